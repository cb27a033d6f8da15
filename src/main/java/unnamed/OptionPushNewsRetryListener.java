/*
 * Undoes the news push setting when the retry prompt is closed. It flips the switch view back
 * through switchWithoutClick and inverts the stored flag to match. Retry does nothing here.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.option.OptionActivity;

public class OptionPushNewsRetryListener implements OnClientRetryListener {

    final OptionActivity activity;

    public OptionPushNewsRetryListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClose() {
        OptionActivity.getPushNewsSwitch(activity).switchWithoutClick();
        OptionActivity.getSettings(activity).setShowPushNews(!OptionActivity.getSettings(activity).getShowPushNews());
    }
}
