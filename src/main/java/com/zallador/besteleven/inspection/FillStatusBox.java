/*
 * Keeps the header status widgets in step with the player's data: an experience bar with the
 * points left to the next level, plus action point and game point bars that each show either a
 * "full" marker or the clock time at which they heal. setTopProgressBar looks up every view
 * through the Context, which must be an Activity, and caches it in the fields. The update and
 * animate methods reuse those cached views, so setTopProgressBar must have run first with a
 * non-null StatusInfo. The two animate methods post self-repeating runnables on a Handler that
 * step a bar from 0 up to its maximum, keeping their progress in the shared step and value fields.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.DateUtils;

import java.util.Date;

import org.joda.time.DateTime;

public class FillStatusBox {

    /**
     * Filled only by setTopProgressBar; every other method dereferences these without looking them
     * up, so calling them earlier throws a NullPointerException.
     */
    private TextView actionPointText;
    private TextView actionPointLabel;
    private TextView actionPointHealTimeText;
    private TextView actionPointFullText;
    private ProgressBar actionPointBar;

    private TextView gamePointText;
    private TextView gamePointLabel;
    private TextView gamePointHealTimeText;
    private TextView gamePointFullText;
    private ProgressBar gamePointBar;

    private TextView expRemainingText;
    private ProgressBar topExpBar;

    private Context context;
    /**
     * Animation state shared with the inner runnables and the static accessors: the step counts
     * ticks since the last animate call, and the value is the last progress drawn.
     */
    private int actionPointAnimStep = 0;
    private double actionPointAnimValue = 0;

    private int gamePointAnimStep = 0;
    private double gamePointAnimValue = 0;

    // accessors used by the listener classes
    public static int getActionPointAnimStep(FillStatusBox box) { return box.actionPointAnimStep; }
    public static void setActionPointAnimStep(FillStatusBox box, int step) { box.actionPointAnimStep = step; }
    public static double getActionPointAnimValue(FillStatusBox box) { return box.actionPointAnimValue; }
    public static void setActionPointAnimValue(FillStatusBox box, double value) { box.actionPointAnimValue = value; }
    public static ProgressBar getActionPointBar(FillStatusBox box) { return box.actionPointBar; }
    public static TextView getActionPointText(FillStatusBox box) { return box.actionPointText; }
    public static int getGamePointAnimStep(FillStatusBox box) { return box.gamePointAnimStep; }
    public static void setGamePointAnimStep(FillStatusBox box, int step) { box.gamePointAnimStep = step; }
    public static double getGamePointAnimValue(FillStatusBox box) { return box.gamePointAnimValue; }
    public static void setGamePointAnimValue(FillStatusBox box, double value) { box.gamePointAnimValue = value; }
    public static ProgressBar getGamePointBar(FillStatusBox box) { return box.gamePointBar; }
    public static TextView getGamePointText(FillStatusBox box) { return box.gamePointText; }

    /**
     * The context is cast to Activity for every view lookup, so it must be an Activity.
     */
    public FillStatusBox(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when statusInfo is null, which also leaves the cached views unset for the other
     * methods.
     */
    public void setTopProgressBar(StatusInfo statusInfo) {

        if (statusInfo != null) {

            // Top experience bar
            topExpBar = (ProgressBar) ((Activity)context).findViewById(R.id.mainExpBar);
            long latestLevelPoints;
            long nextLeveInfo;

            // Progress is measured from the start of the current level; e.g. prevExp 100, exp 250,
            // nextExp 300 gives max 200, progress 150 and 50 left to show.
            latestLevelPoints = statusInfo.getExp() - statusInfo.getPrevExp();
            nextLeveInfo = statusInfo.getNextExp() - statusInfo.getPrevExp();

            topExpBar.setMax((int) nextLeveInfo);
            topExpBar.setProgress((int) latestLevelPoints);

            expRemainingText = (TextView) ((Activity)context).findViewById(R.id.expRemainingText);
            // Experience at or past nextExp shows "0" instead of a negative remainder.
            if (statusInfo.getNextExp() - statusInfo.getExp() <= 0) {
                expRemainingText.setText("0");
            } else {
                expRemainingText.setText(String.valueOf(statusInfo.getNextExp() - statusInfo.getExp()));
            }

            actionPointBar = (ProgressBar) ((Activity)context).findViewById(R.id.actionPointBar);
            actionPointBar.setMax(statusInfo.getMaxActionPoint());
            actionPointBar.setProgress(statusInfo.getActionPoint());

            actionPointText = (TextView) ((Activity)context).findViewById(R.id.actionPointText);
            actionPointText.setText(statusInfo.getActionPoint() + "/" + statusInfo.getMaxActionPoint());

            actionPointLabel = (TextView) ((Activity)context).findViewById(R.id.actionPointLabel);
            actionPointHealTimeText = (TextView) ((Activity)context).findViewById(R.id.actionPointHealTimeText);
            actionPointFullText = (TextView) ((Activity)context).findViewById(R.id.actionPointFullText);

            // Only an exact match with the maximum counts as full; anything else shows the label
            // and heal time and hides the full marker.
            if (statusInfo.getMaxActionPoint() == statusInfo.getActionPoint()) {
                actionPointLabel.setVisibility(View.GONE);
                actionPointHealTimeText.setVisibility(View.GONE);
                actionPointFullText.setVisibility(View.VISIBLE);
            } else {
                actionPointLabel.setVisibility(View.VISIBLE);
                actionPointHealTimeText.setVisibility(View.VISIBLE);
                actionPointFullText.setVisibility(View.GONE);

                // The displayed clock time is one minute before the parsed heal time, e.g. 14:05
                // is shown as 14 plus hourString, then 4 plus minuteString; minutes are not
                // zero-padded.
                long currentTime = DateUtils.getDateTimeFromString(statusInfo.getActionPointHealTime()).toDate().getTime();
                long oneMinute = 60 * 1000;
                Date newDateAdjusted = new Date(currentTime - oneMinute);
                DateTime healTime = new DateTime(newDateAdjusted);

                int hour = healTime.getHourOfDay();
                int minute = healTime.getMinuteOfHour();
                actionPointHealTimeText.setText(hour + context.getResources().getString(R.string.hourString) +
                        minute + context.getResources().getString(R.string.minuteString));
            }

            gamePointBar = (ProgressBar) ((Activity)context).findViewById(R.id.gamePointBar);
            gamePointBar.setMax(statusInfo.getMaxGamePoint());
            gamePointBar.setProgress(statusInfo.getGamePoint());

            gamePointText = (TextView) ((Activity)context).findViewById(R.id.gamePointText);
            gamePointText.setText(statusInfo.getGamePoint() + "/" + statusInfo.getMaxGamePoint());

            gamePointLabel = (TextView) ((Activity)context).findViewById(R.id.gamePointLabel);
            gamePointHealTimeText = (TextView) ((Activity)context).findViewById(R.id.gamePointHealTimeText);
            gamePointFullText = (TextView) ((Activity)context).findViewById(R.id.gamePointFullText);

            if (statusInfo.getMaxGamePoint() == statusInfo.getGamePoint()) {
                gamePointLabel.setVisibility(View.GONE);
                gamePointHealTimeText.setVisibility(View.GONE);
                gamePointFullText.setVisibility(View.VISIBLE);
            } else {
                gamePointLabel.setVisibility(View.VISIBLE);
                gamePointHealTimeText.setVisibility(View.VISIBLE);
                gamePointFullText.setVisibility(View.GONE);
                // The game point heal time is shown exactly as parsed, with no minute subtracted.
                DateTime healTime = DateUtils.getDateTimeFromString(statusInfo.getGamePointHealTime());

                int hour = healTime.getHourOfDay();
                int minute = healTime.getMinuteOfHour();

                gamePointHealTimeText.setText(hour + context.getResources().getString(R.string.hourString) +
                        minute + context.getResources().getString(R.string.minuteString));

            }

        }

    }

    /**
     * Redraws the same widgets from caller-supplied live values, while maxima, level bounds and
     * heal times still come from statusInfo; relies on the views cached by setTopProgressBar.
     */
    public void updateTopProgress(StatusInfo statusInfo, long myCurrentTotalExp, long actionPoints, long gamePoint) {

        long latestLevelPoints;
        long nextLevelPoints;

        latestLevelPoints = myCurrentTotalExp - statusInfo.getPrevExp();
        nextLevelPoints = statusInfo.getNextExp() - statusInfo.getPrevExp();

        topExpBar.setMax((int) nextLevelPoints);
        topExpBar.setProgress((int) latestLevelPoints);

        if (statusInfo.getNextExp() - myCurrentTotalExp <= 0) {
            expRemainingText.setText("0");
        } else {
            expRemainingText.setText(String.valueOf(statusInfo.getNextExp() - myCurrentTotalExp));
        }

        actionPointBar.setMax(statusInfo.getMaxActionPoint());
        actionPointBar.setProgress((int) actionPoints);
        actionPointText.setText(actionPoints + "/" + statusInfo.getMaxActionPoint());

        // The int maximum is widened to long for the comparison, so full means exactly equal.
        if (statusInfo.getMaxActionPoint() == actionPoints) {
            actionPointLabel.setVisibility(View.GONE);
            actionPointHealTimeText.setVisibility(View.GONE);
            actionPointFullText.setVisibility(View.VISIBLE);
        } else {
            actionPointLabel.setVisibility(View.VISIBLE);
            actionPointHealTimeText.setVisibility(View.VISIBLE);
            actionPointFullText.setVisibility(View.GONE);

            // Unlike setTopProgressBar, the parsed heal time is shown here without subtracting a
            // minute.
            DateTime healTime = DateUtils.getDateTimeFromString(statusInfo.getActionPointHealTime());
            int hour = healTime.getHourOfDay();
            int minute = healTime.getMinuteOfHour();
            actionPointHealTimeText.setText(hour + context.getResources().getString(R.string.hourString) +
                    minute + context.getResources().getString(R.string.minuteString));
        }

        gamePointBar.setMax(statusInfo.getMaxGamePoint());
        gamePointBar.setProgress((int) gamePoint);
        gamePointText.setText(gamePoint + "/" + statusInfo.getMaxGamePoint());

        if (statusInfo.getMaxGamePoint() == gamePoint) {
            gamePointLabel.setVisibility(View.GONE);
            gamePointHealTimeText.setVisibility(View.GONE);
            gamePointFullText.setVisibility(View.VISIBLE);
        } else {
            gamePointLabel.setVisibility(View.VISIBLE);
            gamePointHealTimeText.setVisibility(View.VISIBLE);
            gamePointFullText.setVisibility(View.GONE);

            DateTime healTime = DateUtils.getDateTimeFromString(statusInfo.getGamePointHealTime());
            int hour = healTime.getHourOfDay();
            int minute = healTime.getMinuteOfHour();
            gamePointHealTimeText.setText(hour + context.getResources().getString(R.string.hourString) +
                    minute + context.getResources().getString(R.string.minuteString));

        }

    }
    
    /**
     * Same as updateTopProgress for experience and game points only; the action point widgets keep
     * whatever they last showed.
     */
    public void updateTopProgressExpAndGame(StatusInfo statusInfo, long myCurrentTotalExp, long gamePoint) {
        long latestLevelPoints;
        long nextLevelPoints;

        latestLevelPoints = myCurrentTotalExp - statusInfo.getPrevExp();
        nextLevelPoints = statusInfo.getNextExp() - statusInfo.getPrevExp();

        topExpBar.setMax((int) nextLevelPoints);
        topExpBar.setProgress((int) latestLevelPoints);

        if (statusInfo.getNextExp() - myCurrentTotalExp <= 0) {
            expRemainingText.setText("0");
        } else {
            expRemainingText.setText(String.valueOf(statusInfo.getNextExp() - myCurrentTotalExp));
        }

        gamePointBar.setMax(statusInfo.getMaxGamePoint());
        gamePointBar.setProgress((int) gamePoint);
        gamePointText.setText(gamePoint + "/" + statusInfo.getMaxGamePoint());

        if (statusInfo.getMaxGamePoint() == gamePoint) {
            gamePointLabel.setVisibility(View.GONE);
            gamePointHealTimeText.setVisibility(View.GONE);
            gamePointFullText.setVisibility(View.VISIBLE);
        } else {
            gamePointLabel.setVisibility(View.VISIBLE);
            gamePointHealTimeText.setVisibility(View.VISIBLE);
            gamePointFullText.setVisibility(View.GONE);

            DateTime healTime = DateUtils.getDateTimeFromString(statusInfo.getGamePointHealTime());
            int hour = healTime.getHourOfDay();
            int minute = healTime.getMinuteOfHour();
            gamePointHealTimeText.setText(hour + context.getResources().getString(R.string.hourString) +
                    minute + context.getResources().getString(R.string.minuteString));

        }

    }

    /**
     * Resets the action point bar to 0 and switches to the "full" marker at once, then fills the
     * bar up to the maximum with a sound.
     */
    public void animateActionPointProgressBar(StatusInfo statusInfo) {
        actionPointBar.setMax(statusInfo.getMaxActionPoint());
        actionPointBar.setProgress(0);
        actionPointText.setText("0/" + statusInfo.getMaxActionPoint());


        actionPointLabel.setVisibility(View.GONE);
        actionPointHealTimeText.setVisibility(View.GONE);
        actionPointFullText.setVisibility(View.VISIBLE);

        int targetProgress = statusInfo.getMaxActionPoint();
        actionPointAnimStep = 0;

        Handler handler = new Handler();

        SoundManager.playSound(12, 1.0f);
        // Each tick adds 5% of the target, so a fill takes about 20 ticks of 15 ms whatever the
        // maximum; e.g. max 60 gives a step size of 3.0.
        handler.postDelayed(new FillStatusRunnable(5.0 * (targetProgress / 100.0), targetProgress, handler), 15);

    }

    // Steps the action point bar up until it reaches the target value
    class FillStatusRunnable implements Runnable {
        /**
         * Per-tick increment, final value and the Handler used to repost this runnable.
         */
        double hold;
        int targetProgress;
        Handler handler;

        FillStatusRunnable(double hold, int targetProgress, Handler handler) {
            this.hold = hold;
            this.targetProgress = targetProgress;
            this.handler = handler;
        }

        public void run() {
            // The step is incremented before use, so the first tick draws hold * 1 rather than 0.
            actionPointAnimStep++;

            // Trace for target 60, hold 3.0: steps 1 to 20 draw 3, 6 … 60; at step 21 the value 60
            // is no longer below 60, so the else branch draws 60/60 and stops. Non-integer values
            // are truncated when drawn, e.g. 1.5 shows as 1.
            if (actionPointAnimValue < targetProgress) {
                actionPointAnimValue = hold * actionPointAnimStep;
                actionPointBar.setProgress((int) actionPointAnimValue);
                actionPointText.setText((int) actionPointAnimValue + "/" + targetProgress);

                // Reposts itself every 15 ms; the chain ends only through the else branch.
                handler.postDelayed(this, 15);
            } else {
                actionPointBar.setProgress(targetProgress);
                actionPointText.setText(targetProgress + "/" + targetProgress);
            }

        }
    }

    /**
     * Game point counterpart of animateActionPointProgressBar, with the same 5% steps and sound.
     */
    public void animateGamePointProgressBar(StatusInfo statusInfo) {
        gamePointBar.setMax(statusInfo.getMaxGamePoint());
        gamePointBar.setProgress(0);
        gamePointText.setText("0/" + statusInfo.getMaxGamePoint());

        gamePointLabel.setVisibility(View.GONE);
        gamePointHealTimeText.setVisibility(View.GONE);
        gamePointFullText.setVisibility(View.VISIBLE);

        int targetProgress = statusInfo.getMaxGamePoint();
        gamePointAnimStep = 0;

        Handler handler = new Handler();

        SoundManager.playSound(12, 1.0f);
        // Same rule as for action points: about 20 ticks of 5% of the maximum each.
        handler.postDelayed(new FillStatusProgressRunnable(5.0 * (targetProgress / 100.0), targetProgress, handler), 15);


    }

    // Steps the game point bar up until it reaches the target value
    class FillStatusProgressRunnable implements Runnable {
        double hold;
        int targetProgress;
        Handler handler;

        FillStatusProgressRunnable(double hold, int targetProgress, Handler handler) {
            this.hold = hold;
            this.targetProgress = targetProgress;
            this.handler = handler;
        }

        public void run() {
            // Mirrors FillStatusRunnable.run, reading and writing the game point step and value
            // fields.
            gamePointAnimStep += 1;

            if (gamePointAnimValue < targetProgress) {
                gamePointAnimValue = hold * gamePointAnimStep;
                gamePointBar.setProgress((int) gamePointAnimValue);
                gamePointText.setText((int) gamePointAnimValue + "/" + targetProgress);

                handler.postDelayed(this, 15);
            } else {
                gamePointBar.setProgress(targetProgress);
                gamePointText.setText(targetProgress + "/" + targetProgress);
            }
        }
    }

    /**
     * Shows the clock time at which all action points will have healed, counted from now rather
     * than from a server heal time.
     */
    public void updateActionPointHealTime(String nextActionPointTimeFromResponse, int secondsHealedForOneAction, long actionPointsFromResponse, long maxActionPointFromResponse) {
        long timeTillAllPoints;
        long totalActionPoints;
        long currentActionPoints;

        totalActionPoints = maxActionPointFromResponse;
        currentActionPoints = actionPointsFromResponse;
        // The cast covers only the missing-point count; e.g. max 10, current 7, 180 seconds per
        // point adds 3 * 180 * 1000 = 540000 ms, so the text shows the hour and minute nine
        // minutes from now.
        timeTillAllPoints = DateTime.now().getMillis() + (int) (totalActionPoints - currentActionPoints) * secondsHealedForOneAction * 1000;

        DateTime dateTimeForAllActionPointsHeal = new DateTime(timeTillAllPoints);
        actionPointHealTimeText.setText(dateTimeForAllActionPointsHeal.getHourOfDay() + context.getResources().getString(R.string.hourString) + dateTimeForAllActionPointsHeal.getMinuteOfHour() +
                context.getResources().getString(R.string.minuteString));
    }

}
