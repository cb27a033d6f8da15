/*
 * Holds the team management screen's mode in one process-wide instance: the current screen state,
 * whether players or coaches are shown, and court or list view, plus drag flags. Each setter for
 * the three enums only acts when the value really changes, and then logs it and calls every
 * registered listener in the order they were registered. setState keeps the state it replaces in
 * lastState, which setSell(false) and setEnhance(false) restore. nullifyInstance drops the
 * instance, so the next getInstance builds a fresh one at FIELDS, PLAYERS and COURT with no
 * listeners.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

public class AnimationState {

    private static AnimationState instance;

    public static AnimationState getInstance(){
        if(instance == null){
            instance = new AnimationState();
        }
        return instance;
    }

    public static void nullifyInstance(){
        instance = null;
    }

    public enum GlobalState {
        PLAYERS,
        COACHES
    }

    public enum ViewState {
        COURT,
        LIST
    }

    public enum State {
        FIELDS,
        PLAYER_GRID,
        ENHANCE,
        SELL,
        FORMATION,
        TACTICS
    }

    public interface OnStateChangedListener {
        void onStateChanged(State state);
        void onGlobalStateChanged(GlobalState globalState);
        void onViewStateChanged(ViewState viewState);
    }

    private boolean sell = false;
    private boolean enhance = false;

    private State state = State.FIELDS;
    private State lastState = state;
    private GlobalState globalState = GlobalState.PLAYERS;
    private GlobalState lastGlobalState = globalState;
    private ViewState viewState = ViewState.COURT;
    private ViewState lastViewState = viewState;

    private List<OnStateChangedListener> listeners;

    /**
     * The drag state and the dragging flag are only stored and read back here, and no other member
     * uses them.
     */
    private State startDragState;
    private boolean inDraggingMode;

    /**
     * These calls match the field initialisers, so no change is detected and no notification is
     * sent.
     */
    private AnimationState() {
        listeners = new ArrayList<>();
        inDraggingMode = false;
        setGlobalState(GlobalState.PLAYERS);
        setState(State.FIELDS);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        // The contains check ignores a listener that is already registered; this class has no way
        // to remove one, so listeners stay until the instance is dropped.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    private void notifyStateChanged() {
        LogCS.d("ANIMATION_STATE", "current state: " + getState());
        for (OnStateChangedListener listener : listeners) {
            listener.onStateChanged(getState());
        }
    }

    private void notifyGlobalStateChanged() {
        LogCS.d("ANIMATION_STATE_GLOBAL", "current global state: " + getGlobalState());
        for (OnStateChangedListener listener : listeners) {
            listener.onGlobalStateChanged(getGlobalState());
        }
    }

    private void notifyViewStateChanged() {
        LogCS.d("ANIMATION_STATE_VIEW", "current view state: " + getViewState());
        for (OnStateChangedListener listener : listeners) {
            listener.onViewStateChanged(getViewState());
        }
    }

    public boolean isSell() {
        return sell;
    }

    /**
     * Example: from FIELDS, setSell(true) stores FIELDS in lastState and moves to SELL, and
     * setSell(false) then returns to FIELDS. Because setSell(false) restores whatever lastState
     * holds at that moment, it should follow its setSell(true) with no other state change in
     * between.
     */
    public void setSell(boolean sell) {
        this.sell = sell;
        if (sell) {
            setState(State.SELL);
        } else {
            setState(lastState);
        }
    }

    public boolean isEnhance() {
        return enhance;
    }

    /**
     * Enhance mode works like sell mode, with ENHANCE in place of SELL.
     */
    public void setEnhance(boolean enhance) {
        this.enhance = enhance;
        if (enhance) {
            setState(State.ENHANCE);
        } else {
            setState(lastState);
        }
    }

    public State getState() {
        return state;
    }

    /**
     * The argument must be non-null, because equals is called on it.
     */
    public void setState(State state) {
        if (!state.equals(getState())) {
            lastState = this.state == null ? state : this.state;
            this.state = state;
            notifyStateChanged();
        }
    }

    public GlobalState getGlobalState() {
        return globalState;
    }

    public void setGlobalState(GlobalState globalState) {
        if (!globalState.equals(getGlobalState())) {
            lastGlobalState = this.globalState;
            this.globalState = globalState;
            notifyGlobalStateChanged();
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    /**
     * Unlike the other setters, this one does not record the previous value; lastViewState is only
     * changed through setLastViewState.
     */
    public void setViewState(ViewState viewState) {
        if (!viewState.equals(getViewState())) {
            this.viewState = viewState;
            notifyViewStateChanged();
        }
    }

    public boolean isFieldsState () {
        return getState().equals(State.FIELDS);
    }

    public State getLastState() {
        return lastState;
    }

    public boolean isPlayerGridState() {
        return State.PLAYER_GRID.equals(state);
    }

    public boolean isFormationState() {
        return State.FORMATION.equals(state);
    }

    public boolean isGlobalStatePlayers() {
        return GlobalState.PLAYERS.equals(globalState);
    }

    public boolean isGlobalStateCoaches() {
        return GlobalState.COACHES.equals(globalState);
    }

    public boolean isViewStateList() {
        return ViewState.LIST.equals(viewState);
    }

    public boolean isViewStateCourt() {
        return ViewState.COURT.equals(viewState);
    }

    public ViewState getLastViewState() {
        return lastViewState;
    }

    public void setLastViewState(ViewState lastViewState) {
        this.lastViewState = lastViewState;
    }

    public State getStartDragState() {
        return startDragState;
    }

    public void setStartDragState(State startDragState) {
        this.startDragState = startDragState;
    }

    public boolean isInDraggingMode() {
        return inDraggingMode;
    }

    public void setIsInDraggingMode(boolean isInDraggingMode) {
        this.inDraggingMode = isInDraggingMode;
    }
}
