/*
 * Forwards a click to the activity's static first-button handler; the clicked view is not
 * consulted and no other state is kept.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedFirstButtonListener implements View.OnClickListener {
    final ServiceClosedActivity activity;

    public ServiceClosedFirstButtonListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceClosedActivity.onFirstButtonClick(activity);
    }
}
