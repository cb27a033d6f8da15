/*
 * Result handler for a friendly-match request from FriendlyMatchDialog. Success closes the dialog,
 * shows an alert whose title and red subtitle each start with the friend's team name, and records
 * in preferences that a request was made. Error only closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendlyMatchDialog;

public class FriendMatchRequestApiListener implements ApiListener {
    final FriendlyMatchDialog dialog;

    public FriendMatchRequestApiListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        dialog.dismiss();

        // Team name and resource text are joined with no separator, so any spacing has to come
        // from the resource strings.
        String title = FriendlyMatchDialog.getFriendDetail(dialog).getTeamName() + FriendlyMatchDialog.getActivity(dialog).getString(R.string.friyend_match_accept_have_matches);
        String subtitle = FriendlyMatchDialog.getFriendDetail(dialog).getTeamName() + FriendlyMatchDialog.getActivity(dialog).getString(R.string.accept_match_dialod_subtitle);
        AppAlertDialog alert = new AppAlertDialog(FriendlyMatchDialog.getActivity(dialog), title, subtitle);
        alert.setSubtitleColor(AppAlertDialog.Color.RED);
        alert.show();

        BestElevenApp.getPreferences().setFriendMatchRequest(true);
    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
    }
}
