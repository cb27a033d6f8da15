/*
 * Posted with a 100 ms delay by ScoutEntranceEndListener. When it runs, it starts the given alpha
 * animation on the detail layout of that listener's scout animation.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import com.zallador.besteleven.inspection.ScoutAnimation;

class ScoutStartAlphaRunnable implements Runnable {

    final ScoutEntranceEndListener owner;
    final AlphaAnimation alphaAnimation;

    ScoutStartAlphaRunnable(ScoutEntranceEndListener owner, AlphaAnimation a) {
        this.owner = owner;
        this.alphaAnimation = a;
    }

    @Override
    public void run() {
        ScoutAnimation.getDetailLayout(owner.animation).startAnimation(alphaAnimation);
    }
}
