/*
 * Handles the local profile API reply: an ApiResponseLocalProfile has its app data stored on the
 * activity and saved under Profile, and then the activity's onDataLoaded is called.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.profile.api.response.ApiResponseLocalProfile;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedProfileApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedProfileApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof ApiResponseLocalProfile) {
            ApiResponseLocalProfile profile = (ApiResponseLocalProfile) response;
            ServiceClosedActivity.setProfile(activity, profile.getAppData());
            // The saved value is read back through getProfile, so it is what the activity holds
            // after setProfile; a failed save clears the save-result flag, but loading goes on.
            if (!UserInfoManager.save(activity, "Profile", ServiceClosedActivity.getProfile(activity))) {
                ServiceClosedActivity.setSaveResult(activity, false);
            }
            ServiceClosedActivity.onDataLoaded(activity);
        }
    }

    @Override
    public void onError(String s) {
    }
}
