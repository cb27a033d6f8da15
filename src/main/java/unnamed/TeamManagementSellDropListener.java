/*
 * Drop callback for the sell area. A layout carrying a data tag is offered to the activity's sell
 * list, and a sound plays only when the activity accepts it.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.PlayerLayout;

public class TeamManagementSellDropListener implements CardDragListener.OnCardDragEventSuccessfulDropListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementSellDropListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccessfulDrop(PlayerLayout source, PlayerLayout target)
    {
        // play a sound when we add a new player to the sell list
        if(source.getDataTag() != null && this.activity.addPlayerToSell(source, target))
        {
            // Because the null check short-circuits, addPlayerToSell is never called for an
            // untagged layout.
            SoundManager.playSound(18, 1f);
        }
    }
}
