/*
 * Receives the friendly-match target, stores it and its friend detail on the activity, fills the
 * views, and dismisses the loading dialog after either success or error.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;

public class FriendMatchResultListener implements ApiListener{

    final FriendMatchRequestFromUrl activity;

    public FriendMatchResultListener(FriendMatchRequestFromUrl activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Any other reply type leaves the views untouched but still dismisses the dialog.
        if(obj instanceof FriendlyMatchTarget){
            FriendMatchRequestFromUrl.setMatchTarget(activity,(FriendlyMatchTarget)obj);
            // The target is stored first because the friend detail is read back through it.
            FriendMatchRequestFromUrl.setFriendDetail(activity,FriendMatchRequestFromUrl.getMatchTarget(activity).getAppData().getFriendDetail());
            FriendMatchRequestFromUrl.runPopulateViews(activity);
        }
        FriendMatchRequestFromUrl.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onError(String message) {
        FriendMatchRequestFromUrl.getLoadingDialog(activity).dismiss();
    }
}
