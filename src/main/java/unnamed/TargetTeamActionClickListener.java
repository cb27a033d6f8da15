/*
 * Toggles the target-team fragment between its team screen and its history screen on each click.
 * In the GameHistoryField mode the click does nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.TargetTeamFragment;

public class TargetTeamActionClickListener implements View.OnClickListener
{
	final TargetTeamFragment fragment;

	public TargetTeamActionClickListener(TargetTeamFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		if (TargetTeamFragment.getScreen(fragment) == TargetTeamMode.TargetTeam)
		{
			TargetTeamFragment.openHistoryScreen(fragment);
		}
		else if (TargetTeamFragment.getScreen(fragment) == TargetTeamMode.GameHistory)
		{
			TargetTeamFragment.openTeamScreen(fragment);
		}
	}
}
