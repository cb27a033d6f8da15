/*
 * Handles the players-bet API reply: it stores the PlayersBet on the activity, takes the first two
 * entries of its team list as the left and right teams, then calls downloadImagesFor with the
 * loading dialog. On error it only dismisses the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.PlayersBet;
import com.zallador.besteleven.api.model.TeamInfoPlayersBet;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class PlayersBetLoadListener implements ApiListener {
    final PlayersBetActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public PlayersBetLoadListener(final PlayersBetActivity activity, final LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(final Object obj) {
        PlayersBetActivity.setPlayersBet(activity, (PlayersBet) obj);
        PlayersBetActivity.setLeftTeam(activity, PlayersBetActivity.getPlayersBet(activity).getAppData().getTeamInfoList().get(0));
        PlayersBetActivity.setRightTeam(activity, PlayersBetActivity.getPlayersBet(activity).getAppData().getTeamInfoList().get(1));
        // Passes true where TournamentLoadListener passes false.
        PlayersBetActivity.downloadImagesFor(activity, loadingDialog, true);
    }

    @Override
    public void onError(final String error) {
        loadingDialog.dismiss();
    }
}
