/*
 * Runs when the connect timer fires: it cancels, purges and clears the timer held in Noah.l(),
 * then sends a message with what 3 to Noah.k().
 */
package unnamed;

import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import jp.noahapps.sdk.Noah;

class ConnectTimeoutTask extends TimerTask {
	final ConnectTask owner;

	ConnectTimeoutTask(final ConnectTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// If the timer was already cleared, nothing is sent.
			if (Noah.l() != null) {
				Noah.l().cancel();
				Noah.l().purge();
				Noah.a((Timer)null);

				Message message = new Message();
				message.what = 3;
				Noah.k().sendMessage(message);

			}
		} catch (Exception e) {
			NoahLogger.e(false, e.getMessage(), e);

			NoahLogger.e(Noah.e(),
					"Failed to notify on 15 minutes.");
		}
	}
}
