/*
 * Close handler for the time-event popup. It hides the main and overlay layouts, stops and
 * releases the clock ticker, and asks the host InspectionMainActivity to refresh its data without
 * a full reload flag.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.TimeEventAnimation;

public class TimeEventCloseClickListener
    implements android.view.View.OnClickListener
{

    public TimeEventCloseClickListener(TimeEventAnimation animation)
    {
        insAnimation = animation;
    }

    @Override
    public void onClick(View view)
    {
        // 4 is View.INVISIBLE.
        TimeEventAnimation.getMainLayout(insAnimation).setVisibility(4);
        TimeEventAnimation.getOverlayLayout(insAnimation).setVisibility(4);
        TimeEventAnimation.readClockTicker(insAnimation).onInactiveView();
        // The ticker is stopped through the current reference before that reference is replaced
        // with null. The refresh on the next line needs the context to be an
        // InspectionMainActivity.
        TimeEventAnimation.setClockTicker(insAnimation, null);
        ((InspectionMainActivity)TimeEventAnimation.getContext(insAnimation)).refreshData(false);
    }

    final TimeEventAnimation insAnimation;
}
