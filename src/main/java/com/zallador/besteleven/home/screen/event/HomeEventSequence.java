/*
 * Runs queued home events one at a time, in the order they were added. addEvent registers the
 * sequence as each event's finish listener. startNextEvent polls events off the queue, drops those
 * whose canStart is false, and starts the first one that can run. When an event finishes, onFinish
 * either moves to the next event or reports the end of the sequence to its own listener.
 */
package com.zallador.besteleven.home.screen.event;

import com.zallador.besteleven.api.model.AppDataHome;

import java.util.LinkedList;
import java.util.Queue;

import unnamed.HomeEventFinishListener;

public class HomeEventSequence implements HomeEventFinishListener {

    /**
     * Events leave the queue when polled, whether they are started or skipped.
     */
    private Queue<HomeEvent> pendingEvents;
    /**
     * Non-null while an event runs; startNextEvent does nothing until onFinish clears it.
     */
    private HomeEvent activeEvent;
    private AppDataHome appDataHome;
    private HomeEventSequence$OnFinishListener onFinishListener;

    public HomeEventSequence(AppDataHome appDataHome) {
        this.appDataHome = appDataHome;
        pendingEvents = new LinkedList<>();
    }

    public void addEvent(HomeEvent event) {
        event.setOnFinishListener(this);
        pendingEvents.add(event);
    }

    public void setOnFinishListener(HomeEventSequence$OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public HomeEvent getActiveEvent() {
        return activeEvent;
    }

    public void startNextEvent() {
        if (activeEvent != null) {
            return;
        }

        HomeEvent nextEvent = pendingEvents.poll();

        while (nextEvent != null) {
            if (nextEvent.canStart()) {
                activeEvent = nextEvent;
                nextEvent.start();
                return;
            }

            nextEvent = pendingEvents.poll();
        }

        // Queue exhausted: the sequence ends with no reload requested, including when no event
        // could start.
        notifySequenceFinished(false);
    }

    /**
     * Looks at the queued events without removing them; canStart is evaluated again on each call.
     */
    public boolean hasNextEvent() {
        for (HomeEvent pending : pendingEvents) {
            if (pending.canStart()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onFinish(HomeEvent event, boolean isReloadRequired, boolean isShowingAnotherDialog) {
        // Cleared first so that startNextEvent below is not blocked by the finished event.
        activeEvent = null;

        if (isShowingAnotherDialog) {
            startNextEvent();
            return;
        }

        // An event that requires a reload ends the sequence and passes on the flag it finished
        // with. For example, CupBattleAnimationEvent finishes with true and keeps the default
        // isReloadRequired of true, so the listener receives true.
        if (event.isReloadRequired()) {
            notifySequenceFinished(isReloadRequired);
            return;
        }

        // Reached only for events whose isReloadRequired is false. Finishing without a reload
        // continues with the next event. Finishing with a reload leaves the sequence stopped
        // without notifying its listener.
        if (!isReloadRequired) {
            startNextEvent();
        }
    }

    /**
     * True if any queued event that can start also needs a reload; queued events are not removed.
     */
    public boolean isReloadRequired() {
        for (HomeEvent pending : pendingEvents) {
            if (pending.canStart() && pending.isReloadRequired()) {
                return true;
            }
        }

        return false;
    }

    private void notifySequenceFinished(boolean isReloadRequired) {
        if (onFinishListener != null) {
            onFinishListener.onFinish(this, isReloadRequired);
        }
    }

}
