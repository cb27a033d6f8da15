package unnamed;

import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.PlayerLayout;

/** Let the given listener know about successful drop. */
public class CardDropSuccessRunnableCopy implements Runnable {
	/**
	 * Same behaviour as CardDropSuccessRunnable: the layouts are captured at construction, and the
	 * drop listener is read only when run executes.
	 */
	final CardDragListener listener;
	final PlayerLayout sourceLayout;
	final PlayerLayout targetLayout;

	/**
	 * Construct runnable for the given arguments.
	 *
	 * @param listener		listener to be called for successful drop
	 * @param sourceLayout	source layout of the drop
	 * @param targetLayout	target layout of the drop
	 */
	public CardDropSuccessRunnableCopy(CardDragListener listener, PlayerLayout sourceLayout, PlayerLayout targetLayout) {
		this.listener = listener;
		this.sourceLayout = sourceLayout;
		this.targetLayout = targetLayout;
	}

	/** Let the listener provided know about successful drop. */
	@Override
	public void run() {
		CardDragListener.getSuccessfulDropListener(listener).onSuccessfulDrop(sourceLayout, targetLayout);
	}
}
