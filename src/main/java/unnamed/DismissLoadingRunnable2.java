package unnamed;

/**
 * Closes the loading dialog once the deck switch has run.
 */
class DismissLoadingRunnable2 implements Runnable {

	final DeckChangeRunnable2 parentRunnable;

	DismissLoadingRunnable2(DeckChangeRunnable2 parentRunnable) {
		super();
		this.parentRunnable = parentRunnable;
	}

	@Override
	public void run() {
		parentRunnable.loadingDialog.dismiss();
	}

}
