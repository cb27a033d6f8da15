/*
 * Runs on the UI thread after a successful drop and clears the dragging state of the dragged
 * player layout by passing false to the activity's setter.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerLayout;

class TeamManagementDropRunnable implements Runnable
{
    final TeamManagementDropUiListener owner;
    final PlayerLayout layout;
    
    TeamManagementDropRunnable(TeamManagementDropUiListener owner, PlayerLayout layout)
    {
        this.owner = owner;
        this.layout = layout;
    }
    
    @Override
    public void run()
    {
        TeamManagementActivity.setPlayerDragging(this.owner.activity, this.layout, false);
    }
}
