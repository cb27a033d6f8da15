/*
 * Sequences steps that may finish asynchronously. index points at the next action to run. Each
 * action must call next() when it is done, or the chain stops there. When next() finds no action
 * left, including on an empty chain, it tells the finish listener, or does nothing if none is set.
 */
package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its actions one after another. Each action calls next() on the chain when it is done; after
 * the last one the finish listener is told.
 */
public class ActionChain {

	public interface Action {
		void run(ActionChain chain);
	}

	public interface OnFinishListener {
		void onFinish(ActionChain chain);
	}

	private final List<Action> actions = new ArrayList<Action>();
	private OnFinishListener onFinishListener;
	private int index;

	public void add(Action action) {
		actions.add(action);
	}

	public void setOnFinishListenr(OnFinishListener listener) {
		this.onFinishListener = listener;
	}

	/**
	 * Starts again from the first action.
	 */
	public void start() {
		index = 0;
		next();
	}

	public void next() {
		if (index < actions.size()) {
			// index moves before run, so an action that calls next() at once goes straight on to
			// the following action.
			actions.get(index++).run(this);
		} else if (onFinishListener != null) {
			onFinishListener.onFinish(this);
		}
	}
}
