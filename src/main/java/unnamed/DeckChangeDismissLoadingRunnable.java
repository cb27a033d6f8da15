/*
 * Runnable that closes the loading dialog held by the ActiveDeckChangeRunnable that made it,
 * reading that field when it runs rather than at construction.
 */
package unnamed;

/**
 * Closes the loading dialog once the deck switch has run.
 */
class DeckChangeDismissLoadingRunnable implements Runnable {

	final ActiveDeckChangeRunnable parentRunnable;

	DeckChangeDismissLoadingRunnable(ActiveDeckChangeRunnable parentRunnable) {
		super();
		this.parentRunnable = parentRunnable;
	}

	@Override
	public void run() {
		parentRunnable.loadingDialog.dismiss();
	}

}
