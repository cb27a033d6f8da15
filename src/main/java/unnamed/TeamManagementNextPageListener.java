/*
 * Next button for the main pager. It always unlocks paging, then moves one page forward with a
 * sound unless the last page is already showing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementNextPageListener implements View.OnClickListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementNextPageListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        TeamManagementActivity.setPagerLocked(this.activity, false);
        int newPage = TeamManagementActivity.getPager(this.activity).getCurrentItem() + 1;
        // With 3 pages and page 2 showing, newPage is 3 and fails this check. Nothing moves and no
        // sound plays, but the pager has still been unlocked.
        if (newPage < TeamManagementActivity.getPager(this.activity).getAdapter().getCount())
        {
            TeamManagementActivity.getPager(this.activity).setCurrentItem(newPage);
            SoundManager.playSound(21, 1f);
        }
    }
}
