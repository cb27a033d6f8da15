/*
 * Handles the friendly-match push switch, but only when SettingManager allows an update. In that
 * case it stores the new value, registers the activity's music retry listener and sends the push
 * settings. Otherwise nothing is stored or sent.
 */
package unnamed;

import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.option.SettingManager;
import com.zallador.besteleven.view.MaskedSwitchView;

public class OptionPushFriendlyMatchSwitchListener implements MaskedSwitchView.OnSwitchListener {

    final OptionActivity activity;

    public OptionPushFriendlyMatchSwitchListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(MaskedSwitchView view, boolean isChecked) {
        if (SettingManager.canUpdateSettings()) {
            OptionActivity.getSettings(activity).setShowPushFriendlyMatch(isChecked);
            // The retry listener is set before the update is sent, so it is already in place if
            // the request needs a retry.
            SettingManager.setOnClientRetryListener(OptionActivity.getMusicRetryListener(activity));

            SettingManager.updatePushSettings();
        }
    }
}
