/*
 * Process-wide singleton that tracks the current drag event and whether dragging is allowed, and
 * forwards each new event to registered listeners. setEvent ignores repeats of the current event.
 * An end event posts a delayed DragStateResetRunnable, and any other event sets draggable to false
 * at once.
 */
package com.zallador.besteleven.team.management;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import unnamed.DragEventListener;
import unnamed.DragStateResetRunnable;

public class DragState {

    private static DragState instance;

    private ArrayList<DragEventListener> dragListeners;
    private DragState$Event event;

    private boolean draggable;

    // Sets the draggable flag directly, without the delay applied by setDraggable.
    public static boolean setDraggableOf(DragState state, boolean draggable) {
        state.draggable = draggable;
        return draggable;
    }

    public static boolean applyDraggable(DragState state, boolean draggable) {
        return setDraggableOf(state, draggable);
    }

    public static DragState getInstance() {
        if (instance == null) {
            instance = new DragState();
        }
        return instance;
    }

    /**
     * Drops the singleton; the next getInstance creates a fresh one with no listeners, no event
     * and draggable true.
     */
    public static void nullifyInstance() {
        instance = null;
    }

    private DragState() {
        draggable = true;
    }

    public void setOnDragEventChangedListener(DragEventListener listener) {
        if (dragListeners == null) {
            dragListeners = new ArrayList<DragEventListener>();
        }
        // Duplicates are ignored, so repeated attach calls register a listener only once.
        if (!dragListeners.contains(listener)) {
            dragListeners.add(listener);
        }
    }

    public void removeOnDragEventListener(DragEventListener listener) {
        if (dragListeners != null) {
            dragListeners.remove(listener);
        }
    }

    private void notifyDragListeners(DragState$Event event, View view) {
        if (dragListeners != null) {
            for (DragEventListener listener : dragListeners) {
                listener.onDragEventChanged(event, view);
            }
        }
    }

    public DragState$Event getEvent() {
        return event;
    }

    public void setEvent(DragState$Event event, View view) {
        // Repeats of the current event do nothing; the field starts as null, so the first event
        // always passes.
        if (!event.equals(this.event)) {
            this.event = event;

            setDraggable(this.event.equals(DragState$Event.ENDED)
                    || this.event.equals(DragState$Event.ENDED_WITH_SUCCESS));

            notifyDragListeners(event, view);
        }
    }

    public void setDraggable(boolean draggable) {
        if (!draggable) {
            this.draggable = draggable;
        } else {
            // True is not stored here: a DragStateResetRunnable is posted on a Handler bound to
            // the calling thread's Looper and runs 1000 ms later, while false takes effect
            // immediately.
            new Handler().postDelayed(new DragStateResetRunnable(this), 1000);
        }
    }

    public boolean isDraggable() {
        return draggable;
    }

}
