/*
 * Submits one tactics choice from the schedule screen. A click builds a request from the slot, the
 * chosen style's id and its row and column, then sends it with ScheduleTacticsListener handling
 * the reply.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.TeamStyleClient;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.game.schedule.TeamStyleRequest;

public class TeamStyleClickListener implements View.OnClickListener
{
	final ChooseTacticsFragment fragment;
	final int slot;
	/**
	 * Only its team style id goes into the request.
	 */
	final ScheduleUserTeamStyle style;
	final int row;
	final int column;

	public TeamStyleClickListener(ChooseTacticsFragment fragment, int slot, ScheduleUserTeamStyle style, int row, int column)
	{
		this.fragment = fragment;
		this.slot = slot;
		this.style = style;
		this.row = row;
		this.column = column;
	}

	@Override
	public void onClick(View view)
	{
		TeamStyleRequest request = new TeamStyleRequest(slot, style.getTeamStyleId(), row, column);

		// Uses the fragment's activity as context, so the fragment must still be attached when the
		// click arrives.
		new TeamStyleClient(fragment.getActivity(), Client$Loading.WITHOUT_TIPS, new ScheduleTacticsListener(this)).runClient(request);
	}
}
