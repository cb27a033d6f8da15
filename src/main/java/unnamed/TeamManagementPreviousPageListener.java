/*
 * Previous button for the main pager: it unlocks paging, moves one page back and plays a sound.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementPreviousPageListener implements View.OnClickListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementPreviousPageListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // Unlocking comes before the page change, in the same order as the next-page listener.
        TeamManagementActivity.setPagerLocked(this.activity, false);
        TeamManagementActivity.getPager(this.activity).setCurrentItem(TeamManagementActivity.getPager(this.activity).getCurrentItem() - 1);
        SoundManager.playSound(21, 1f);
    }
}
