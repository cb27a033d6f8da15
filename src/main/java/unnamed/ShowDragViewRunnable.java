package unnamed;

import android.view.View;

import com.zallador.besteleven.view.CardDragListener;

/** Make the dragged view visible. */
public class ShowDragViewRunnable implements Runnable {
	/** Listener responsible for restoring visibility. */
	final CardDragListener listener;

	/**
	 * Construct runnable for given listener.
	 * @param listener listener responsible for drag gesture
	 */
	public ShowDragViewRunnable(CardDragListener listener) {
		this.listener = listener;
	}

	/**
	 * Make the dragged view visible again.
	 */
	public void run() {
		// The dragged view is looked up when this runs, not at construction, so it reflects the
		// listener's current drag.
		CardDragListener.getDraggedView(listener).setVisibility(View.VISIBLE);
	}
}
