/*
 * Send-button handler: it builds a friendly-match request with status "request" for the current
 * friend's user id, stores it on the activity, then starts the send.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.FriendlyMatchRequestRequest;
import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;

public class FriendMatchSendClickListener implements View.OnClickListener {

    final FriendMatchRequestFromUrl activity;

    public FriendMatchSendClickListener(FriendMatchRequestFromUrl activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FriendMatchRequestFromUrl.setMatchRequest(activity, new FriendlyMatchRequestRequest(FriendMatchRequestFromUrl.getFriendDetail(activity).getUserId(), FriendlyMatchRequestRequest.Status.request));
        // The request is stored before the send runs, and the send receives only the activity.
        FriendMatchRequestFromUrl.runSendMatchRequest(activity);
    }
}
