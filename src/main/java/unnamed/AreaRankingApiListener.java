/*
 * Receives the area ranking request result for one activity and its loading dialog. Success stores
 * the ranking before setting up the buttons, so the reward button's click handler can read it; an
 * error only closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AreaRanking;
import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class AreaRankingApiListener implements ApiListener {

    final AreaGameRankingActivity activity;
    final LoadingDialogWithTips dialog;

    public AreaRankingApiListener(AreaGameRankingActivity activity, LoadingDialogWithTips dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object  result) {

        // The cast requires that the request's result class be AreaRanking.
        AreaGameRankingActivity.setRanking(activity, (AreaRanking) result);
        AreaGameRankingActivity.setupButtons(activity);

        dialog.dismiss();
    }

    @Override
    public void onError(String errorMessageStringId) {
        dialog.dismiss();
    }
}
