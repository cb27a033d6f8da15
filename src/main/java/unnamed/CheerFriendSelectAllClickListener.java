/*
 * Flips the activity's all-selected flag on each click, then pushes the new value to the list
 * adapter's checkboxes, the select-all button's selected state and the send button's enabled
 * state.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.CheerFriendActivity;

public class CheerFriendSelectAllClickListener implements View.OnClickListener
{
	final CheerFriendActivity activity;

	public CheerFriendSelectAllClickListener(CheerFriendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The flag is toggled first, so the three reads below all see the new value. For example,
		// false becomes true, which checks every row and enables send.
		CheerFriendActivity.setAllSelectedFlag(activity, !CheerFriendActivity.isAllSelected(activity));

		CheerFriendActivity.getFriendListAdapter(activity).setAllChecked(CheerFriendActivity.isAllSelected(activity));

		CheerFriendActivity.getSelectAllButton(activity).setSelected(CheerFriendActivity.isAllSelected(activity));
		CheerFriendActivity.getSendButton(activity).setEnabled(CheerFriendActivity.isAllSelected(activity));
	}
}
