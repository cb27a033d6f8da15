/*
 * When the animation it listens to ends, shows the info layout and the item image, then starts the
 * stored animation set on the item image, chaining the two animations. Start and repeat events do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.zallador.besteleven.inspection.LayDownAnimation;

public class LayDownAnimationListener implements Animation.AnimationListener {

    final LayDownAnimation animation;
    final AnimationSet animationSet;

    public LayDownAnimationListener(LayDownAnimation animation, AnimationSet animationSet) {
        this.animation = animation;
        this.animationSet = animationSet;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // this.animation is the LayDownAnimation field; the parameter of the same name is the
        // finished animation and is not used.
        LayDownAnimation.getInfoLayout(this.animation).setVisibility(View.VISIBLE);
        LayDownAnimation.getItemImage(this.animation).setVisibility(View.VISIBLE);
        LayDownAnimation.getItemImage(this.animation).startAnimation(animationSet);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
