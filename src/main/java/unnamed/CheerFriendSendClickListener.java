/*
 * Sends cheers when clicked, but only if the list adapter reports at least one selected row;
 * otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.CheerFriendActivity;

public class CheerFriendSendClickListener implements View.OnClickListener
{
	final CheerFriendActivity activity;

	public CheerFriendSendClickListener(CheerFriendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (CheerFriendActivity.getFriendListAdapter(activity).atLeastOneMatchIsSelected())
		{
			CheerFriendActivity.sendCheers(activity);
		}
	}
}
