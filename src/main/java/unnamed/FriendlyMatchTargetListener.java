package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.friend.UserDetailActivity;

/**
 * Shows the friendly match dialog for a loaded target; other result types and errors are ignored.
 */
public class FriendlyMatchTargetListener implements ApiListener{

    final  UserDetailActivity activity;


    public FriendlyMatchTargetListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof FriendlyMatchTarget) {
            FriendlyMatchTarget resultObj=(FriendlyMatchTarget) obj;
            // 999 is passed to FriendlyMatchDialog unchanged.
            FriendlyMatchDialog dialog=new FriendlyMatchDialog(activity
            ,999,resultObj);
            dialog.show();
        }
    }

    @Override
    public void onError(String message) {

    }
}
