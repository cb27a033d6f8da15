/*
 * Handles a friend search reply: stores the found friend on the activity, clears the code input
 * and opens FriendOfferActivity with the friend and the entered code as extras. Replies that are
 * not SearchFriend, and errors, leave the screen unchanged.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.SearchFriend;
import com.zallador.besteleven.invite.FriendOfferActivity;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeSearchFriendApiListener implements ApiListener
{
    final InviteCodeActivity activity;

    public InviteCodeSearchFriendApiListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        if(responseObject instanceof SearchFriend)
        {
            InviteCodeActivity.setSearchFriend(activity, (SearchFriend)responseObject);
            InviteCodeActivity.getCodeInput(activity).setText("");

            Intent friendOfferActivity = new Intent(activity, FriendOfferActivity.class);

            // The keys "SearchFriend" and "InviteCode" are the names under which the opened
            // activity must look these values up.
            friendOfferActivity.putExtra("SearchFriend", InviteCodeActivity.getSearchFriend(activity));
            friendOfferActivity.putExtra("InviteCode", InviteCodeActivity.getInputCode(activity));

            activity.startActivity(friendOfferActivity);
        }
    }

    @Override
    public void onError(String errorMessage)
    {
    }

}
