/*
 * On tap plays sound 22, starts the activity's animate-in, and then calls disableThenEnableView
 * with 1000, after the animation has been started.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.sound.SoundManager;

public class HomeScreenAnimateInClickListener implements View.OnClickListener {
    final HomeScreenActivity activity;

    public HomeScreenAnimateInClickListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(22, 1f);
        activity.animateIn();
        activity.disableThenEnableView(1000);
    }
}
