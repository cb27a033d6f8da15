/*
 * Handles the reply to the save-deck request that TacticsSaveClickListener sends. On success it
 * asks the activity to reload team info and shows an alert naming the saved offence or defence
 * tactics. It then reselects the matching attack or defense tab. On error it shows an alert with
 * the tactics name.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.FormationTacticsTab$Selection;
import com.zallador.besteleven.team.management.TeamManagementActivity;

class SaveDeckCallback implements ApiListener
{
    final TacticsSaveClickListener owner;

    SaveDeckCallback(final TacticsSaveClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response)
    {
        ((TeamManagementActivity) owner.fragment.getActivity()).executeTeamInfoApi(false);
        // For an offence tactic named X, the message is the offence-save string, a newline, X, a
        // newline and the update-recommended-players string; the dialog's third argument is empty.
        String message = (owner.fragment.isOffence ? (owner.fragment.getResources().getString(R.string.dialog_offence_tactic_save) + "\n") :
                (owner.fragment.getResources().getString(R.string.dialog_defence_tactic_save) + "\n"));
        message += owner.fragment.tactics.getTacticsName() + "\n" + owner.fragment.getResources().getString(R.string.dialog_update_recommended_players);
        new AppAlertDialog(owner.fragment.getActivity(), message, "").show();

        // The same isOffence flag picks the tab, so the tab selected matches the kind named in the
        // message.
        if (owner.fragment.isOffence)
        {
            ((TeamManagementActivity) owner.fragment.getActivity()).mOnTabSelectionListener.onTabSelected(FormationTacticsTab$Selection.ATTACK);
        }
        else
        {
            ((TeamManagementActivity) owner.fragment.getActivity()).mOnTabSelectionListener.onTabSelected(FormationTacticsTab$Selection.DEFENSE);
        }
    }

    @Override
    public void onError(String error)
    {
        new AppAlertDialog(owner.fragment.getActivity(), "ERROR TACTICS", owner.fragment.tactics.getTacticsName()).show();
    }
}
