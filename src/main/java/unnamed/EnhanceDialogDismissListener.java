/*
 * Runs after the enhance dialog closes. It rebuilds the field players from current team data and
 * rebinds the stored base enhance player to the rebuilt object with the same user card id. It then
 * turns enhance mode off and either starts a new enhance or breakthrough round or resets enhance
 * state. The shared button flag is re-enabled at the end of every path.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.List;

public class EnhanceDialogDismissListener implements DialogInterface.OnDismissListener {

    final TeamManagementActivity activity;

    public EnhanceDialogDismissListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        // Set field player base card
        List<FieldPlayer> fieldPlayerList = FieldPlayer.generateFieldPlayerList(activity,
                TeamInformation.getInstance(activity).getTeamInfo().getAppData());
        // Matching is by user card id, so the stored base player is swapped for the rebuilt
        // instance with fresh card data; if no id matches, the old instance stays.
        for (FieldPlayer player : fieldPlayerList) {
            if (player.userCard.getUserCardId() == TeamInformation
                    .getInstance(activity).getBaseEnhanceFieldPlayer().userCard.getUserCardId()) {
                TeamInformation.getInstance(activity).setBaseEnhanceFieldPlayer(player);
                break;
            }
        }

        TeamManagementActivity.setEnhanceActive(activity, false);

        TeamInformation teamInfo = TeamInformation.getInstance(activity);
        FieldPlayer baseFieldPlayer = teamInfo.getBaseEnhanceFieldPlayer();

        // Cards that can break through are checked against the breakthrough material list, all
        // others against the enhance list. In both branches a failed check shows its own notice
        // and resets enhance state, and so does a false return from prepareEnhance.
        if (baseFieldPlayer.userCard.isCanBreakthrough()) {
            if (teamInfo.checkCardListForBreakthroughBaseCard(activity, baseFieldPlayer)) {
                if (!activity.prepareEnhance(baseFieldPlayer)) {
                    TeamManagementActivity.setEnhanceActiveAndReset(activity, false, true);
                }
            } else {
                teamInfo.showCantBreakthroughDialog(activity);
                TeamManagementActivity.setEnhanceActiveAndReset(activity, false, true);
            }
        } else {
            if (teamInfo.checkCardListForEnhanceBaseCard(activity, baseFieldPlayer)) {
                if (!activity.prepareEnhance(baseFieldPlayer)) {
                    TeamManagementActivity.setEnhanceActiveAndReset(activity, false, true);
                }
            } else {
                teamInfo.showEmptyCardForEnhanceDialog(activity);
                TeamManagementActivity.setEnhanceActiveAndReset(activity, false, true);
            }
        }

        // Reached after every branch above, including the reset ones.
        TeamInformation.enableButtons();
    }

}
