/*
 * Receives the scout execution reply for the result screen. On success it clears the image memory
 * cache, stores the reply, starts card image downloads and re-enables the action button. On error
 * or an exceeded cost point, it closes the loading dialog and re-enables the button.
 */
package unnamed;

import com.zallador.besteleven.api.GachaApiListener;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.utils.ImageLoader;

public class GachaResultApiListener  implements GachaApiListener {

    public GachaResultApiListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object response) {
        ImageLoader.getImageLoader().clearMemoryCache();
        // The cast throws if the response is not a ScoutExecute.
        GachaResultActivity.setScoutExecute(parent, (ScoutExecute) response);
        GachaResultActivity.startCardImageDownload(parent);
        GachaResultActivity.getActionButton(parent).setEnabled(true);
    }

    /**
     * Unlike success, both failure paths close the loading dialog here.
     */
    @Override
    public void onError(String s) {
        GachaResultActivity.getLoadingDialog(parent).dismiss();
        GachaResultActivity.getActionButton(parent).setEnabled(true);
    }

    @Override
    public void onCostPointExceed() {
        GachaResultActivity.getLoadingDialog(parent).dismiss();
        GachaResultActivity.getActionButton(parent).setEnabled(true);
    }

    final GachaResultActivity parent;
}
