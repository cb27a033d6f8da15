/*
 * Handles the news push switch, but only when SettingManager allows an update. In that case it
 * stores the new value, registers the activity's sound retry listener and sends the push settings.
 * Otherwise nothing is stored or sent.
 */
package unnamed;

import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.option.SettingManager;
import com.zallador.besteleven.view.MaskedSwitchView;

public class OptionPushNewsSwitchListener implements MaskedSwitchView.OnSwitchListener {

    final OptionActivity activity;

    public OptionPushNewsSwitchListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(MaskedSwitchView view, boolean isChecked) {
        if (SettingManager.canUpdateSettings()) {
            OptionActivity.getSettings(activity).setShowPushNews(isChecked);
            // The retry listener is set before the update is sent, so it is in place if the
            // request needs a retry.
            SettingManager.setOnClientRetryListener(OptionActivity.getSoundRetryListener(activity));
            SettingManager.updatePushSettings();
        }
    }
}
