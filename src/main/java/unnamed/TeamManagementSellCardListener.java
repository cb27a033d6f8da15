/*
 * Handles the sell API result for a multi-card sale started by TeamManagementSellMultiListener. On
 * success it notes which kinds of cards were selected, clears the selection and its views, and
 * notifies all of the activity's listeners. When the data is a SellCard, it shows a result dialog
 * with a sound. It then calls executeTeamInfoApi(false). Errors do nothing here.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.SellCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

class TeamManagementSellCardListener implements ApiListener
{
    final TeamManagementSellMultiListener owner;
    
    TeamManagementSellCardListener(TeamManagementSellMultiListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(Object arg_data)
    {
        // The flags record whether the selection held field players, coach cards or both. They
        // must be gathered before the list is cleared below, which is why this loop comes first.
        boolean isFieldPlayer = false;
        boolean isCoach = false;
        for (Object c : TeamManagementActivity.getSelectedCards(owner.activity))
        {
            if (c instanceof FieldPlayer)
            {
                isFieldPlayer = true;
            }
            else if (c instanceof TeamInfoUserCoachCard)
            {
                isCoach = true;
            }
        }
        // Cleared before the views are updated, so the views are redrawn from an empty selection.
        TeamManagementActivity.getSelectedCards(owner.activity).clear();
        TeamManagementActivity.updateSelectedCardViews(owner.activity, TeamManagementActivity.getSelectedCards(owner.activity));
        owner.activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);
        // show the result of the sale
        if (arg_data instanceof SellCard)
        {
            SellCard sellCard = (SellCard) arg_data;
            String message = "";
            // Selling two field players and one coach sets both flags and picks the combined
            // message. A selection with neither kind leaves the message empty.
            if (isFieldPlayer && isCoach)
            {
                message = owner.activity.getString(2131165867);
            } else if (isFieldPlayer)
            {
                message = owner.activity.getString(2131165868);
            } else if (isCoach)
            {
                message = owner.activity.getString(2131165866);
            }
            String message2 = "名声pt" + sellCard.getAppData().getBeforeFamePoint()
                    + "→" + sellCard.getAppData().getAfterFamePoint()
                    + "\n運営pt" + sellCard.getAppData().getBeforeCostPoint() + "→"
                    + sellCard.getAppData().getAfterCostPoint();
            
            AppAlertDialog appAlertDialog = new AppAlertDialog(owner.activity, message, message2);
            appAlertDialog.show();
            SoundManager.playSound(20, 1f);
            appAlertDialog.setOnDismissListener(new EnhanceDismissListener(this));
        }
        // Runs whether or not the data was a SellCard.
        owner.activity.executeTeamInfoApi(false);
    }
    
    @Override
    public void onError(String arg_errorMsg)
    {
    }
}
