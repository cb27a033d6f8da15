/*
 * Maps swipes to home-tab switches: a left swipe calls callSwitchPrevious and a right swipe calls
 * callSwitchNext, each after playing sound 18 at full volume.
 */
package unnamed;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.view.SwipeGestureDetector;

public class HomeScreenSwipeListener implements SwipeGestureDetector.OnSwipeListener {
    final HomeScreenActivity activity;

    public HomeScreenSwipeListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftSwipe() {
        SoundManager.playSound(18, 1f);
        HomeScreenActivity.callSwitchPrevious(activity);
    }

    @Override
    public void onRightSwipe() {
        SoundManager.playSound(18, 1f);
        HomeScreenActivity.callSwitchNext(activity);
    }
}
