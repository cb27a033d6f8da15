/*
 * Sends a scene click to the contact-us handler when the activity's scene type is ContactUs, and
 * to the general scene handler otherwise.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;

public class ServiceClosedSceneClickListener implements View.OnClickListener {
    final ServiceClosedActivity activity;

    public ServiceClosedSceneClickListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // sceneType is read at click time, so a scene change made after the listener is set is
        // honored.
        if (activity.sceneType == ServiceClosedActivity$SceneType.ContactUs) {
            ServiceClosedActivity.onContactUsClick(activity);
        } else {
            ServiceClosedActivity.onSceneClick(activity);
        }
    }
}
