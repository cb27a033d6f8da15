/*
 * When run, sets the activity's switching-tab flag to the opposite of the stored value: built with
 * true it sets false, built with false it sets true.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaActivity;

public class ToggleFlagRunnable implements Runnable {

    private final GachaActivity activity;
    private final boolean value;

    public ToggleFlagRunnable(GachaActivity activity, boolean value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        GachaActivity.setSwitchingTab(this.activity, !value);
    }
}
