/*
 * Start handler for a time event. It stops and releases the clock ticker, makes both popup buttons
 * unclickable, launches InspectionMainActivity with a Duty built from the event, and finishes the
 * current activity. The time-event animation's context must be an Activity for the finish call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.model.Duty;
import com.zallador.besteleven.api.model.TimeZoneEvent;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.TimeEventAnimation;

public class TimeEventStartClickListener
    implements android.view.View.OnClickListener
{

    public TimeEventStartClickListener(TimeEventAnimation animation, Button closeButton, Button startButton, TimeZoneEvent event)
    {
        insAnimation = animation;
        closeBtn = closeButton;
        startEventBtn = startButton;
        timeZoneEvent = event;
    }

    @Override
    public void onClick(View view)
    {
        // The buttons are made unclickable so further taps cannot launch the activity again while
        // this one is finishing.
        closeBtn.setClickable(false);
        TimeEventAnimation.readClockTicker(insAnimation).onInactiveView();
        TimeEventAnimation.setClockTicker(insAnimation, null);
        startEventBtn.setClickable(false);
        closeBtn.setClickable(false);
        // The Duty combines the event's duty id and background image list and travels under the
        // dutyHome extra; eventId is passed as 0.
        TimeEventAnimation.getContext(insAnimation).startActivity((new Intent(TimeEventAnimation.getContext(insAnimation), InspectionMainActivity.class)).putExtra("dutyHome", new Duty(timeZoneEvent.getDutyId(), timeZoneEvent.getDutyBackgroundImageList())).putExtra("eventId", 0));
        ((Activity)TimeEventAnimation.getContext(insAnimation)).finish();
    }

    final Button closeBtn;
    final TimeEventAnimation insAnimation;
    final Button startEventBtn;
    final TimeZoneEvent timeZoneEvent;
}
