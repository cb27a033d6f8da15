/*
 * ApiListener for the group list request. On success it closes the dialog, stores the response's
 * app data in the activity and asks the activity to rebuild its list. On error it only closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.cupTeamBattle.model.GroupTournamentResponse;
import com.zallador.besteleven.cupteambattle.groupTournament.CupTeamBattleGroupTournamentActivity;

/**
 * Stores the loaded groups and lists them; either way the loading dialog closes.
 */
public class GroupTournamentResponseCallback implements ApiListener {
    final CupTeamBattleGroupTournamentActivity activity;
    final Dialog dialog;

    public GroupTournamentResponseCallback(CupTeamBattleGroupTournamentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object model) {
        // Dismissed first, so the dialog is gone even if the cast or the list building below
        // throws.
        dialog.dismiss();
        // The model is cast without a check, so any type other than GroupTournamentResponse throws
        // ClassCastException.
        CupTeamBattleGroupTournamentActivity.setGroupTournament(activity, ((GroupTournamentResponse) model).getAppData());
        CupTeamBattleGroupTournamentActivity.callPopulateList(activity);
    }

    @Override
    public void onError(String reason) {
        dialog.dismiss();
    }
}
