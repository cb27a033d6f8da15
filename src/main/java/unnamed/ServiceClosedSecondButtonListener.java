/*
 * Forwards a click to the activity's static second-button handler; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedSecondButtonListener implements View.OnClickListener {
    final ServiceClosedActivity activity;

    public ServiceClosedSecondButtonListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceClosedActivity.onSecondButtonClick(activity);
    }
}
