/*
 * Runs when the sale result dialog from SingleSellFinishedListener closes. With no base enhance
 * field player nothing happens. Otherwise it runs the team information's card-list check for that
 * player. If the check fails, it opens the empty-card dialog that matches whether the player can
 * break through.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.LogCS;

class BaseEnhanceDismissListener implements DialogInterface.OnDismissListener
{
    final SingleSellFinishedListener owner;
    
    BaseEnhanceDismissListener(SingleSellFinishedListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onDismiss(DialogInterface arg0)
    {
        LogCS.e("besteleven", "onDismiss");
        TeamInformation info = TeamInformation.getInstance(owner.activity);
        FieldPlayer bestPlayer = owner.information.getBaseEnhanceFieldPlayer();
        if (bestPlayer != null)
        {
            // Both branches run the same card-list check. They differ only in which empty-card
            // dialog follows a failed check: breakthrough or enhance.
            if (bestPlayer.userCard.isCanBreakthrough())
            {
                if (!info.checkCardListForEnhanceBaseCard(owner.activity, bestPlayer))
                {
                    info.showEmptyCardForBreakthrough(owner.activity);
                }
            }
            else
            {
                if (!info.checkCardListForEnhanceBaseCard(owner.activity, bestPlayer))
                {
                    info.showEmptyCardForEnhanceDialog(owner.activity);
                }
            }
        }
    }
}
