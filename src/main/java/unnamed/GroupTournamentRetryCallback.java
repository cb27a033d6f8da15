/*
 * Retry listener for the group list request. onRetry shows the held dialog again, and onClose
 * finishes the group activity.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.cupteambattle.groupTournament.CupTeamBattleGroupTournamentActivity;

/**
 * Retry shows the same dialog again. Close ends the group list.
 */
public class GroupTournamentRetryCallback implements OnClientRetryListener {
    final CupTeamBattleGroupTournamentActivity activity;
    /**
     * The same dialog instance is shown again on every retry.
     */
    final Dialog dialog;

    public GroupTournamentRetryCallback(final CupTeamBattleGroupTournamentActivity aActivity, final Dialog aDialog) {
        this.activity = aActivity;
        this.dialog = aDialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
