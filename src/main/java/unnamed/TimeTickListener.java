/*
 * Forwards each tick of a ClockTicker to the time-event animation, which writes the tick's time
 * into the given text view.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.inspection.TimeEventAnimation;
import com.zallador.besteleven.utils.ClockTicker;

public class TimeTickListener
    implements ClockTicker.OnCountListener
{

    public TimeTickListener(TimeEventAnimation animation, TextView textView)
    {
        insAnimation = animation;
        timeText = textView;
    }

    @Override
    public void onTick(ClockTicker.Time time)
    {
        TimeEventAnimation.callUpdateTimeText(insAnimation, time, timeText);
    }

    final TextView timeText;
    final TimeEventAnimation insAnimation;
}
