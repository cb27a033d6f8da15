/*
 * Click handler that finishes the friend offer activity at once, with no API call or confirmation.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.invite.FriendOfferActivity;

public class FriendOfferCloseClickListener implements View.OnClickListener
{
    final FriendOfferActivity activity;

    public FriendOfferCloseClickListener(FriendOfferActivity friendOfferActivity)
    {
        activity = friendOfferActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        activity.finish();
    }
}
