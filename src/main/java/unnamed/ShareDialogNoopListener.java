/*
 * API listener for share-dialog requests whose replies and errors need no action; it ignores both.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class ShareDialogNoopListener implements ApiListener {

    final EventShareDialog dialog;


    public ShareDialogNoopListener(EventShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSuccess(Object response) {
        // Do nothing.
    }


    @Override
    public void onError(String message) {
        // Do nothing.
    }


}
