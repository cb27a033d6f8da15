/*
 * Turns left and right swipes on the cup battle screen into a sound, a raise of the front flipper
 * and a rotation of the animation helper: clockwise for left swipes and counter-clockwise for
 * right swipes.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.view.SwipeGestureDetector;

public class SwipeNavigationListener implements SwipeGestureDetector.OnSwipeListener {

    final CupBattleActivity activity;

    public SwipeNavigationListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftSwipe() {

        SoundManager.playSound(24, 1);
        // The front flipper is raised before the rotation starts; the right swipe below follows
        // the same order.
        CupBattleActivity.bringFrontFlipperToFront(this.activity);
        CupBattleActivity.getAnimationHelper(this.activity).animateClockWise();
    }

    @Override
    public void onRightSwipe() {

        SoundManager.playSound(24, 1);
        CupBattleActivity.bringFrontFlipperToFront(this.activity);
        CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
    }
}
