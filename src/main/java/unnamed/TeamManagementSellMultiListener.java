/*
 * Button handler for the multi-sell dialog. Sell marks the dialog hidden and splits the selected
 * cards into field player card ids and coach card ids. It sends both arrays in one request whose
 * result goes to TeamManagementSellCardListener, then dismisses the dialog. Cancel clears the
 * selection unless the animation state reports a sell, then hides and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.SellCardClient;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SellMultiDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeamManagementSellMultiListener implements SellMultiDialog.OnClickListener
{
    final TeamManagementActivity activity;
    final SellMultiDialog dialog;
    
    public TeamManagementSellMultiListener(TeamManagementActivity activity, SellMultiDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClickSell(View view)
    {
        TeamManagementActivity.setSellDialogVisible(this.activity, false);
        // Two lists, because the client takes field player ids and coach ids as separate arrays.
        // Selected objects of any other type are skipped.
        List<Long> userCardIds = new ArrayList<>();
        List<Long> userCoachCardIds = new ArrayList<>();
        for(Object selectedCard : TeamManagementActivity.getSelectedCards(this.activity))
        {
            if(selectedCard instanceof FieldPlayer)
            {
                FieldPlayer player = (FieldPlayer) selectedCard;
                userCardIds.add(Long.valueOf(player.userCard.getUserCardId()));
            }
            else if(selectedCard instanceof TeamInfoUserCoachCard)
            {
                TeamInfoUserCoachCard card = (TeamInfoUserCoachCard) selectedCard;
                userCoachCardIds.add(Long.valueOf(card.getUserCoachCardId()));
            }
        }
        // The result listener receives this object, which gives it the same activity and so the
        // same selection list.
        SellCardClient client = new SellCardClient(this.activity, new TeamManagementSellCardListener(this));
        client.runClient(Utils.longListAsArray(userCardIds), Utils.longListAsArray(userCoachCardIds));
        this.dialog.dismiss();
    }
    
    @Override
    public void onClickCancel(View view)
    {
        // While the animation state reports a sell, the selection is kept rather than cleared.
        if(!AnimationState.getInstance().isSell())
        {
            TeamManagementActivity.getSelectedCards(this.activity).clear();
        }
        TeamManagementActivity.setSellDialogVisible(this.activity, false);
        this.dialog.dismiss();
        return;
    }
}
