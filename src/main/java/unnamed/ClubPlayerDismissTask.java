/*
 * Delayed task that closes the club screen's tips dialog after a player or coach screen is opened.
 */
package unnamed;

class ClubPlayerDismissTask implements Runnable {

	final ClubFinishListener listener; 

	ClubPlayerDismissTask(ClubFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.tips.dismiss();
	}
}
