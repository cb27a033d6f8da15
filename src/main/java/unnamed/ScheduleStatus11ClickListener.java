/*
 * Tab button handler that shows tab 11 of the schedule screen.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class ScheduleStatus11ClickListener implements View.OnClickListener
{
    final GameScheduleActivity activity;
    
    public ScheduleStatus11ClickListener(final GameScheduleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // Clicking the tab that is already current does nothing, so showTab is not run again for
        // it.
        if (GameScheduleActivity.getCurrentTab(this.activity) != 11) {
            GameScheduleActivity.showTab(this.activity, 11);
        }
    }
}
