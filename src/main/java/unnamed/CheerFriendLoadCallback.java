/*
 * Handles the reply to a cheer-friend load request. A CheerFriend result is stored on the activity
 * and the header is redrawn, and the loading dialog is closed on success and on error alike.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CheerFriend;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;

public class CheerFriendLoadCallback implements ApiListener
{
	final CheerFriendActivity activity;

	public CheerFriendLoadCallback(CheerFriendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result)
	{
		// Results of any other type skip the update but still reach the dismiss below.
		if (result instanceof CheerFriend)
		{
			CheerFriendActivity.setCheerFriend(activity, (CheerFriend) result);

			CheerFriendActivity.refreshHeader(activity);
		}

		CheerFriendActivity.getLoadingDialog(activity).dismiss();
	}

	@Override
	public void onError(String errorMessage)
	{
		CheerFriendActivity.getLoadingDialog(activity).dismiss();
	}
}
