/*
 * Delayed step of the encount animation: when run, it starts the fade it was given on the bottom
 * layout of the parent listener's animation.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import com.zallador.besteleven.inspection.EncountAnimation;

class StartFadeRunnable implements Runnable {
    final EncountAnimationListener parent;
    final AlphaAnimation fadeAnimation;

    StartFadeRunnable(final EncountAnimationListener aParent,
            final AlphaAnimation anAnim) {
        this.parent = aParent;
        this.fadeAnimation = anAnim;
    }

    @Override
    public void run() {
        EncountAnimation.getBottomLayout(parent.animation).startAnimation(
                fadeAnimation);
    }
}
