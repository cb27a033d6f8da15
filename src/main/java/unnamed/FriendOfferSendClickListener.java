/*
 * Click handler that sends the offer by running the activity's invite client with the activity's
 * invite code; each click calls runClient again.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.invite.FriendOfferActivity;

public class FriendOfferSendClickListener implements View.OnClickListener
{
    final FriendOfferActivity activity;

    public FriendOfferSendClickListener(FriendOfferActivity friendOfferActivity)
    {
        activity = friendOfferActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        FriendOfferActivity.getInviteClient(activity).runClient(FriendOfferActivity.getInviteCode(activity));
    }

}
