/*
 * When the ResourceManager reports that all its work is finished, this refreshes
 * EventGameStartActivity's data and schedules a delayed task with the value 200.
 */
package unnamed;

import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class ResourceFinishListener implements ResourceManager.FinishAll
{
    final EventGameStartActivity activity;

    public ResourceFinishListener(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean success)
    {
        // The success flag is not read, so a failed run takes the same path as a successful one.
        EventGameStartActivity.refreshDataFor(activity);
        EventGameStartActivity.scheduleDelayedTaskFor(activity, 200);
    }
}
