/*
 * Result handler for a match request: success casts the response to Match, shows the result
 * through FriendlyMatchDialog and then dismisses the dialog; error calls the result listener's
 * onRequestFinish, if one is set, before dismissing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Match;
import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class MatchRequestApiListener implements ApiListener {
    final FriendlyMatchDialog dialog;

    public MatchRequestApiListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here.
        Match match = (Match) response;
        FriendlyMatchDialog.showResult(dialog, match, FriendlyMatchDialog.getActivity(dialog));
        dialog.dismiss();
    }

    @Override
    public void onError(String errorMessage) {
        if (FriendlyMatchDialog.getResultListener(dialog) != null) {
            FriendlyMatchDialog.getResultListener(dialog).onRequestFinish();
        }

        dialog.dismiss();
    }
}
