/*
 * Shows the dialog from Noah.n() when one is present; ConnectTask posts this after a successful
 * connect.
 */
package unnamed;

import jp.noahapps.sdk.Noah;

class DialogShowTask implements Runnable {
	final ConnectTask owner;

	DialogShowTask(final ConnectTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (Noah.n() != null) {
			Noah.n().show();
		}
	}
}
