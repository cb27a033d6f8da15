/*
 * Cycles one friend row's selection state, which is stored in the adapter's static map keyed by
 * user id, and then redraws the list.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.FriendCheer;
import com.zallador.besteleven.game.schedule.CheerFriendListAdapter;

public class CheerFriendToggleClickListener implements View.OnClickListener
{
	final CheerFriendListAdapter adapter;
	/**
	 * Index into the adapter's cheer list, fixed when the listener is created for a row.
	 */
	final int position;

	public CheerFriendToggleClickListener(CheerFriendListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		int state;

		FriendCheer cheer = CheerFriendListAdapter.getCheerFriends(adapter).get(position);

		// States 0 and 1 swap with each other, while 2 falls through into default, so 2 or any
		// other value becomes 2. The map must already hold this user id, since its value is
		// unboxed for the switch.
		switch (CheerFriendListAdapter.getSelectionStates().get(cheer.getUserId()))
		{
		case 0:
		{
			state = 1;

			break;
		}
		case 1:
		{
			state = 0;

			break;
		}
		case 2:
		{
		}
		default:
		{
			state = 2;

			break;
		}
		}

		CheerFriendListAdapter.getSelectionStates().remove(cheer.getUserId());
		CheerFriendListAdapter.getSelectionStates().put(cheer.getUserId(), state);

		adapter.refresh();
	}
}
