/*
 * Handles the tournament game detail reply: it stores the detail on the activity, converts the
 * first two entries of its team list with convertTeam into the left and right teams, then calls
 * downloadImagesFor with the loading dialog. On error it only dismisses the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.TeamInfoTournament;
import com.zallador.besteleven.api.model.TournamentGameDetail;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class TournamentLoadListener implements ApiListener {
    final PlayersBetActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public TournamentLoadListener(final PlayersBetActivity activity, final LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(final Object res) {
        PlayersBetActivity.setTournamentGameDetail(activity, (TournamentGameDetail)res);
        // Tournament teams go through convertTeam so that they fill the same left and right slots
        // that PlayersBetLoadListener sets directly from a PlayersBet.
        PlayersBetActivity.setLeftTeam(activity,
                PlayersBetActivity.convertTeam(activity, PlayersBetActivity.
                        getTournamentGameDetail(activity).getAppData().getTeamInfoList().get(0)));
        PlayersBetActivity.setRightTeam(activity,
                PlayersBetActivity.convertTeam(activity, PlayersBetActivity.
                        getTournamentGameDetail(activity).getAppData().getTeamInfoList().get(1)));
        // Passes false where PlayersBetLoadListener passes true.
        PlayersBetActivity.downloadImagesFor(activity, loadingDialog, false);
    }

    @Override
    public void onError(final String error) {
        loadingDialog.dismiss();
    }
}
