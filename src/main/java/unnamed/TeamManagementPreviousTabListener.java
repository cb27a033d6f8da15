/*
 * Previous button for the tab pager: it plays a sound and moves one tab back. Unlike the main
 * pager buttons, it does not touch the pager lock.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementPreviousTabListener implements View.OnClickListener
{
	final TeamManagementActivity activity;
	
	public TeamManagementPreviousTabListener(TeamManagementActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		SoundManager.playSound(21, 1f);
		TeamManagementActivity.getTabPager(this.activity).setCurrentItem(TeamManagementActivity.getTabPager(this.activity).getCurrentItem() - 1);
	}
}
