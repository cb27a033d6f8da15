/*
 * Logs a warning, then sets the activity's home-or-back active flag to false; it holds no state
 * beyond the activity.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.utils.LogCS;

public class HomeAndBackRunnable implements Runnable {

    private final GachaActivity activity;

    public HomeAndBackRunnable(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogCS.w("LOG", "r(HOMEANDBACK) unnable execute");
        GachaActivity.setHomeOrBackActive(this.activity, false);
    }
}
