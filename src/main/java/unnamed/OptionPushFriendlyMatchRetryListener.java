/*
 * Undoes the friendly-match push setting when the retry prompt is closed. It flips the switch view
 * back through switchWithoutClick and inverts the stored flag to match. Retry does nothing here.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.option.OptionActivity;

public class OptionPushFriendlyMatchRetryListener implements OnClientRetryListener {

    final OptionActivity activity;

    public OptionPushFriendlyMatchRetryListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClose() {
        OptionActivity.getFriendlyMatchSwitch(activity).switchWithoutClick();
        OptionActivity.getSettings(activity).setShowPushFriendlyMatch(!OptionActivity.getSettings(activity).getShowPushFriendlyMatch());
    }
}
