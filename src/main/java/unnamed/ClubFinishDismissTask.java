/*
 * Delayed task that closes the club screen's tips dialog held by its ClubFinishListener.
 */
package unnamed;

class ClubFinishDismissTask implements Runnable {

	final ClubFinishListener listener;

	ClubFinishDismissTask(ClubFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.tips.dismiss();

	}
}
