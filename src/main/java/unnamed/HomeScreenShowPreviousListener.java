/*
 * On tap plays sound 18 and calls callSwitchNext on the activity, the same sound and call the
 * swipe listener uses for a right swipe.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.sound.SoundManager;

public class HomeScreenShowPreviousListener implements View.OnClickListener {
    final HomeScreenActivity activity;

    public HomeScreenShowPreviousListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(18, 1f);
        HomeScreenActivity.callSwitchNext(activity);
    }
}
