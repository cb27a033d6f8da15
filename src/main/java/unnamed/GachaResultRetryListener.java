/*
 * Reacts to the network client's retry prompt. Retrying shows the loading dialog again, and
 * closing the prompt re-enables the action button.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.scout.GachaResultActivity;

public class GachaResultRetryListener implements OnClientRetryListener {

    public GachaResultRetryListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        GachaResultActivity.getLoadingDialog(parent).show();
    }

    @Override
    public void onClose() {
        GachaResultActivity.getActionButton(parent).setEnabled(true);
    }

    final GachaResultActivity parent;
}
