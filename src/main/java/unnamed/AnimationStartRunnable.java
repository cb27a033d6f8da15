/*
 * Runnable that starts two animations together when it runs: the prepared animation set on the
 * image view, and a fade of the frame layout through the animation helper. All five references are
 * fixed at construction, so the set must be fully built before the runnable is posted.
 */
package unnamed;

import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;
import com.zallador.besteleven.v2game.AnimationClass;

public class AnimationStartRunnable implements Runnable {
	final FormationOrTacticsAnimation animation;
	final ImageView imageView;
	final AnimationSet animationSet;
	final AnimationClass animationHelper;
	final FrameLayout frameLayout;
	
	
    public AnimationStartRunnable(FormationOrTacticsAnimation aAnimation, ImageView aImageView,
            AnimationSet aAnimationSet,
            AnimationClass aAnimationHelper,
            final FrameLayout aFrameLayout) {
        this.animation = aAnimation;
        this.imageView = aImageView;
        this.animationSet = aAnimationSet;
        this.animationHelper = aAnimationHelper;
        this.frameLayout = aFrameLayout;
    }

    @Override
    public void run() {
        imageView.startAnimation(animationSet);
        // Alpha goes from 0 to 1 with 200 as the duration argument, and the finish callback is
        // built with this runnable as its argument.
        animationHelper.alphaAnimation(frameLayout, 0.0f, 1.0f, 200,
                new ViewRevealOnFinish(this));
    }
}
