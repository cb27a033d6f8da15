/*
 * Drop callback that moves the post-drop update onto the UI thread, where
 * TeamManagementDropRunnable clears the source layout's dragging state.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.PlayerLayout;

public class TeamManagementDropUiListener implements CardDragListener.OnCardDragEventSuccessfulDropListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementDropUiListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccessfulDrop(PlayerLayout source, PlayerLayout target)
    {
        // Only the source layout is passed on; the drop target is not used here.
        this.activity.runOnUiThread(new TeamManagementDropRunnable(this, source));
    }
}
