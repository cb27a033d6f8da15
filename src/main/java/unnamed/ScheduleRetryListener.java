/*
 * Retry prompt handler for a failed schedule request. Retrying shows the loading dialog again, if
 * the activity has one, and repeats the same call; closing finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class ScheduleRetryListener implements OnClientRetryListener
{
    final GameScheduleActivity activity;
    /**
     * The type and index are those of the failed call, so a retry fetches exactly the same list
     * and page.
     */
    final GameScheduleClient$Type type;
    final int index;
    
    public ScheduleRetryListener(final GameScheduleActivity activity, final GameScheduleClient$Type type, final int index) {
        this.activity = activity;
        this.type = type;
        this.index = index;
    }
    
    @Override
    public void onRetry() {
        // The loading dialog may be null, which is also allowed by the response listener's own
        // checks.
        if (GameScheduleActivity.getLoadingDialog(this.activity) != null) {
            GameScheduleActivity.getLoadingDialog(this.activity).show();
        }
        this.activity.executeScheduleApi(this.type, this.index);
    }
    
    @Override
    public void onClose() {
        this.activity.finish();
    }
}
