/*
 * When rental data arrives, opens a UserRentalDialog built from it together with the activity's
 * current profile and target user id; other result types and errors show nothing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserRental;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.friend.UserRentalDialog;

public class UserRentalLoadListener implements ApiListener{
    final  UserDetailActivity activity;

    public UserRentalLoadListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof UserRental) {
            UserRental resultObj=(UserRental)obj;
            // A new dialog is created and shown on each successful load.
            UserRentalDialog dialog=new UserRentalDialog(activity,resultObj
                    ,UserDetailActivity.getUserProfile(activity),UserDetailActivity.getTargetUserId(activity));
            dialog.show();
        }
    }

    @Override
    public void onError(String message) {

    }
}
