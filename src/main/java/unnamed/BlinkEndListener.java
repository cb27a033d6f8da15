/*
 * End listener for the blink that FadeInEndListener starts; nothing happens when that blink ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlinkEndListener extends AnimatorListenerAdapter {
    final FadeInEndListener parent;

    BlinkEndListener(FadeInEndListener parent){
        this.parent = parent;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        //nothing
    }
}
