package unnamed;

import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.PlayerLayout;

/** Let the given listener know about drop success. */
public class CardDropSuccessRunnable implements Runnable {
	/** Listener to get informed about dropped player card. */
	final CardDragListener listener;

	/** Source layout of the drop. */
	final PlayerLayout sourceLayout;

	/** Target layout of the drop. */
	final PlayerLayout targetLayout;

	/**
	 * Construct the runnable for the given arguments.
	 *
	 * @param listener		listener to get informed about dropped player card
	 * @param sourceLayout	source layout of the drop
	 * @param targetLayout	target layout of the drop
	 */
	public CardDropSuccessRunnable(CardDragListener listener, PlayerLayout sourceLayout, PlayerLayout targetLayout) {
		this.listener = listener;
		this.sourceLayout = sourceLayout;
		this.targetLayout = targetLayout;
	}

	/** Let the listener know about successful drop. */
	@Override
	public void run() {
		// The drop listener is fetched only when this executes, while the source and target
		// layouts stay fixed from construction.
		CardDragListener.getSuccessfulDropListener(listener).onSuccessfulDrop(sourceLayout, targetLayout);
	}
}
