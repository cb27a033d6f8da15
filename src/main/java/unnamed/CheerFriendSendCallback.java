/*
 * Handles the reply to sending cheers. A CheerFriend result triggers a reload of the friend list,
 * and a sound plays after any success; an error only closes the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CheerFriend;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;
import com.zallador.besteleven.sound.SoundManager;

public class CheerFriendSendCallback implements ApiListener
{
	final CheerFriendActivity activity;

	public CheerFriendSendCallback(CheerFriendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result)
	{
		if (result instanceof CheerFriend)
		{
			CheerFriendActivity.reloadCheerFriends(activity);
		}

		// Plays whatever the result type, including when no reload happened.
		SoundManager.playSound(11, 1);
	}

	@Override
	public void onError(String errorMessage)
	{
		CheerFriendActivity.getLoadingDialog(activity).dismiss();
	}
}
