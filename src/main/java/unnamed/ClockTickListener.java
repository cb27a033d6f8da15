/*
 * Countdown callback that forwards each tick's time and the target TextView to the inspection
 * activity, which writes the countdown text; the listener keeps no state beyond those two
 * references.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.utils.ClockTicker;

public class ClockTickListener implements ClockTicker.OnCountListener {

    final InspectionMainActivity activity;
    final TextView view;

    public ClockTickListener(InspectionMainActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTick(ClockTicker.Time time) {
        InspectionMainActivity.callUpdateCountdownText(activity, time, view);
    }
}
