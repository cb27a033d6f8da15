/*
 * Drop callback for the enhance area. A layout carrying a data tag is offered to the activity's
 * enhance list, and a sound plays only when the activity accepts it.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.PlayerLayout;

public class TeamManagementEnhanceDropListener implements CardDragListener.OnCardDragEventSuccessfulDropListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementEnhanceDropListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccessfulDrop(PlayerLayout source, PlayerLayout target)
    {
        // play a sound when we add a new player to the enhance list
        if(source.getDataTag() != null && this.activity.addPlayerToEnhance(source, target))
        {
            // Because the null check short-circuits, addPlayerToEnhance is never called for an
            // untagged layout.
            SoundManager.playSound(18, 1f);
        }
    }
}
