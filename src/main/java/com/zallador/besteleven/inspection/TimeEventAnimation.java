/*
 * Shows a time-limited event panel. setTimeEventAnimation fills the panel from a TimeZoneEvent,
 * plays its entrance animation and a sound, starts a countdown to the event's end time, and wires
 * the close and start buttons. Helper listener classes receive this instance and use the static
 * accessors to reach the layouts, read or replace the ClockTicker, update the countdown text, and
 * fade the overlay. clockTicker is only set when the end time parses, so anything reading it must
 * allow for null.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TimeZoneEvent;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.ClockTicker;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.Date;

import org.joda.time.DateTime;

import unnamed.TimeEventCloseClickListener;
import unnamed.TimeEventStartClickListener;
import unnamed.TimeTickListener;
import unnamed.TimeEventAnimationListener;
import unnamed.TimeEventFadeOutListener;

public class TimeEventAnimation {

    private RelativeLayout mainLayout;
    private RelativeLayout overlayLayout;
    private Context context;
    private ClockTicker clockTicker;

    // accessors used by the listener classes
    public static Context getContext(TimeEventAnimation a) { return a.context; }
    public static RelativeLayout getMainLayout(TimeEventAnimation a) { return a.mainLayout; }
    public static RelativeLayout getOverlayLayout(TimeEventAnimation a) { return a.overlayLayout; }
    public static ClockTicker readClockTicker(TimeEventAnimation a) { return a.clockTicker; }
    public static void setClockTicker(TimeEventAnimation a, ClockTicker clockTicker) { a.clockTicker = clockTicker; }
    public static void callUpdateTimeText(TimeEventAnimation a, ClockTicker.Time time, TextView view) { a.updateTimeText(time, view); }
    public static void callFadeOutOverlay(TimeEventAnimation a) { a.fadeOutOverlay(); }

    /**
     * The context must be an InspectionMainActivity, because of the cast. Home and back are
     * disabled here; this method never turns them back on.
     */
    public void setTimeEventAnimation(Context con, TimeZoneEvent event) {
        context = con;
        ((InspectionMainActivity) context).disableHomeAndBack(true);

        // animations
        ScaleAnimation scaleAnim = new ScaleAnimation(1,1, 0.5f,1,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(200);
        // Drops in from 20% of the panel's own height above, starting at 180 ms and ending at 380
        // ms. The 350 ms fade from 0.2 to 1 overlaps it, so the whole entrance takes about 380 ms.
        TranslateAnimation timeEventAnim = createTranslateAnimation(0.0f, 0.0f, -0.2f, 0.0f, 200, 180, null);
        AlphaAnimation fadeInAnim = new AlphaAnimation(0.2f, 1.0f);
        fadeInAnim.setDuration(350);
        // Passing true makes the children share the set's interpolator, so accelerate-decelerate
        // applies to all three animations.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(timeEventAnim);
        animSet.addAnimation(fadeInAnim);

        mainLayout = (RelativeLayout) ((Activity) context).findViewById(R.id.timeEventLayout);
        overlayLayout = (RelativeLayout) ((Activity) context).findViewById(R.id.timeEventOverlayLayout);
        animSet.setAnimationListener(createEndListener());

        // The views are filled before the animation starts, so the panel appears with its content
        // already in place.
        updateEventViews(event);
        mainLayout.startAnimation(animSet);
        SoundManager.playSound(14, 1.0f);

        // close button
        Button closeButton = (Button) ((Activity) context).findViewById(R.id.timeEventCloseButton);
        closeButton.setText(event.getNegativeButtonName());
        closeButton.setOnClickListener(new TimeEventCloseClickListener(this));

        Button startButton = (Button) ((Activity) context).findViewById(R.id.timeEventStartButton);
        startButton.setText(event.getPositiveButtonName());
        // The start listener receives both buttons and the event, so it can act on all of them
        // when pressed.
        startButton.setOnClickListener(new TimeEventStartClickListener(this, closeButton, startButton, event));
    }

    private void updateEventViews(TimeZoneEvent event) {
        TextView timeText = (TextView) ((Activity) context).findViewById(R.id.remainTimeText);
        startCountdownFromDate(timeText, event.getEndTime());
        TextView descriptionText = (TextView) ((Activity) context).findViewById(R.id.timeEventDescription);
        descriptionText.setText(event.getBonusTitle());
        ImageView bonusImage = (ImageView) ((Activity) context).findViewById(R.id.timeEventBonusImage);
        Utils.displayImage(event.getBonusImage(), bonusImage);
        RelativeLayout remainTimeLayout = (RelativeLayout) ((Activity) context).findViewById(R.id.remainTimeLayout);
        Utils.displayBackground(event.getRemainTimeImage(), remainTimeLayout);
    }

    /**
     * The string is the event's end time. If it does not parse, no countdown starts and
     * clockTicker keeps its previous value. An end time five minutes ahead gives 300000 ms; an end
     * time already passed gives a negative value.
     */
    private void startCountdownFromDate(TextView timeText, String startDateForCountdown1) {
        DateTime endDateFromString = DateUtils.getDateTimeFromString(startDateForCountdown1);
        if (endDateFromString != null) {
            Date nowDate = new Date();
            long timeDiff1 = endDateFromString.toDate().getTime() - nowDate.getTime();
            startCountdown(timeDiff1, timeText);
        }
    }

    private void startCountdown(long milis, TextView timeEventCountdown) {
        // Each call replaces the field with a new ticker, and the tick listener is registered
        // before start so the first tick is not missed.
        clockTicker = new ClockTicker();
        clockTicker.setOnCountListener(new TimeTickListener(this, timeEventCountdown));
        clockTicker.start(milis);
    }

    public ClockTicker getClockTicker() {
        return clockTicker;
    }

    /**
     * Shows mm:ss while time remains. Once nothing is left it shows the finished string and calls
     * onInactiveView.
     */
    private void updateTimeText(ClockTicker.Time time, TextView timeEventCountdown) {
        if (time.isEmpty()) {
            timeEventCountdown.setText(context.getResources().getString(R.string.finished));
            // clockTicker is set in startCountdown before its tick listener is registered, so it
            // is available here when ticks arrive.
            clockTicker.onInactiveView();
        } else {
            timeEventCountdown.setText(time.getMinutesTwoCharacter() + ":" + time.getSecondsTwoCharacter());
        }
    }

    private Animation.AnimationListener createEndListener() {
        return new TimeEventAnimationListener(this);
    }

    private TranslateAnimation createTranslateAnimation(float initialX, float newX, float initialY, float newY, int duration, int startOffset, Object interpolator) {
        // Unlike the parent-relative helper in ProgressBarAnimation, these fractions are relative
        // to the animated view itself.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, initialX, Animation.RELATIVE_TO_SELF, newX, Animation.RELATIVE_TO_SELF, initialY, Animation.RELATIVE_TO_SELF, newY);
        translateAnimation1.setDuration(duration);
        if (startOffset != 0) {
            translateAnimation1.setStartOffset(startOffset);
        }
        if (interpolator != null) {
            translateAnimation1.setInterpolator((Interpolator) interpolator);
        }
        return translateAnimation1;
    }

    /**
     * Runs a 200 ms alpha animation on the overlay. Whatever follows it is handled by
     * TimeEventFadeOutListener.
     */
    private void fadeOutOverlay() {
        AlphaAnimation fadeout = new AlphaAnimation(0,1);
        fadeout.setDuration(200);
        overlayLayout.startAnimation(fadeout);
        fadeout.setAnimationListener(new TimeEventFadeOutListener(this));
    }
}
