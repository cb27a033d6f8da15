/*
 * Next button for the tab pager: it moves one tab forward with a sound, but only when a next tab
 * exists.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementNextTabListener implements View.OnClickListener
{
	final TeamManagementActivity activity;
	
	public TeamManagementNextTabListener(TeamManagementActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		int nextPage = TeamManagementActivity.getTabPager(this.activity).getCurrentItem() +1;
		// On the last of 4 tabs, index 3, nextPage is 4 and equals the count, so the click plays
		// nothing and stays put.
		if(nextPage < TeamManagementActivity.getTabPager(this.activity).getAdapter().getCount())
		{
			SoundManager.playSound(21, 1f);
			TeamManagementActivity.getTabPager(this.activity).setCurrentItem(nextPage);
		}
	}
}
