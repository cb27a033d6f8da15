/*
 * On a successful friend-match request, it builds an alert whose title and subtitle each start
 * with the friend's team name followed by a success string, shows it, and wires its button to
 * close the activity.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchRequest;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;

public class FriendMatchAlertListener implements ApiListener {

    final FriendMatchRequestFromUrl activity;

    public FriendMatchAlertListener(FriendMatchRequestFromUrl activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {

        if(obj instanceof FriendlyMatchRequest){
        }

        // The team name comes from the friend detail that FriendMatchResultListener stored on the
        // activity.
        String title = FriendMatchRequestFromUrl.getFriendDetail(activity).getTeamName() + activity.getString(R.string.fri_request_success_text1);
        String subTitle = FriendMatchRequestFromUrl.getFriendDetail(activity).getTeamName() + activity.getString(R.string.fri_request_success_text2);

        AppAlertDialog appAlertDialog = new AppAlertDialog(activity,title,subTitle);
        appAlertDialog.setSubtitleColor(AppAlertDialog.Color.RED);
        appAlertDialog.show();
        // The button listener is attached after show(); a press finishes the activity.
        appAlertDialog.setButtonListener(new FriendMatchAlertButtonListener(this));
    }

    @Override
    public void onError(String message) {

    }
}
