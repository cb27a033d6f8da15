/*
 * Pull to refresh handler for the schedule tab. Each pull moves the activity's schedule page by 3
 * and then fetches that page with the SCHEDULE type, whose reply GameScheduleResponseListener
 * handles.
 */
package unnamed;

import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class ScheduleRefreshListener implements PullToRefreshBase$OnRefreshListener2
{
    final GameScheduleActivity activity;
    
    public ScheduleRefreshListener(final GameScheduleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase pullToRefreshBase) {
        // The page is changed on the activity first, so the fetch reads the new value; pulling
        // down moves back by 3, so page 6 becomes 3.
        GameScheduleActivity.decreaseSchedulePage(this.activity, 3);
        this.activity.executeScheduleApi(GameScheduleClient$Type.SCHEDULE, GameScheduleActivity.getSchedulePage(this.activity));
    }
    
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase pullToRefreshBase) {
        // Pulling up moves forward by 3, so page 3 becomes 6, and then that page is fetched.
        GameScheduleActivity.increaseSchedulePage(this.activity, 3);
        this.activity.executeScheduleApi(GameScheduleClient$Type.SCHEDULE, GameScheduleActivity.getSchedulePage(this.activity));
    }
}
