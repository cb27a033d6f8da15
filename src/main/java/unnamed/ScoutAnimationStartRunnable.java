/*
 * Runnable built with everything it needs. It begins the scout image's AnimationSet and a 200 ms
 * fade of the main layout from transparent to opaque together. The finish listener receives this
 * runnable, so it can reach the stored views and the ScoutAnimation.
 */
package unnamed;

import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.v2game.AnimationClass;

/**
 * Starts the scout image animation and fades the main layout in at the same time.
 */
public class ScoutAnimationStartRunnable
    implements Runnable
{

    public ScoutAnimationStartRunnable(ScoutAnimation animation, ImageView imageView, AnimationSet animationSet, AnimationClass animClass, FrameLayout frameLayout)
    {
        scoutAnimation = animation;
        scoutImage = imageView;
        scoutAnimSet = animationSet;
        animationClass = animClass;
        mainLayout = frameLayout;
    }

    @Override
    public void run()
    {
        // startAnimation returns at once, so the fade below starts in the same pass rather than
        // after the image set ends.
        scoutImage.startAnimation(scoutAnimSet);
        // The layout is set VISIBLE only once this fade finishes, through AlphaFinishListener.
        animationClass.alphaAnimation(mainLayout, 0.0F, 1F, 200, new AlphaFinishListener(this));
    }

    /**
     * Fields are package-visible, so AlphaFinishListener, which receives this runnable, can read
     * them.
     */
    final ScoutAnimation scoutAnimation;
    final ImageView scoutImage;
    final AnimationSet scoutAnimSet;
    final AnimationClass animationClass;
    final FrameLayout mainLayout;

}
