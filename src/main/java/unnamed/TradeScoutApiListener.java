/*
 * Callback for the trade scout execute request that leaves the loading dialog open on success and
 * hands the response's app data and that dialog on to the image download step; on error it only
 * closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.tradescout.model.ApiResponseExecute;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class TradeScoutApiListener
        implements ApiListener {

    final TradeScoutPlayerSelectActivity activity;
    final LoadingDialog dialog;

    public TradeScoutApiListener(TradeScoutPlayerSelectActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is assumed to be an ApiResponseExecute; any other type throws
        // ClassCastException.
        ApiResponseExecute response = (ApiResponseExecute) result;
        TradeScoutPlayerSelectActivity.downloadExecuteImages(activity, response.getAppData(), dialog);
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
    }
    
}
