/*
 * Detaches the view returned by Noah.j() from its parent; ConnectTask posts this to the handler
 * from Noah.k().
 */
package unnamed;

import android.view.ViewGroup;

import jp.noahapps.sdk.Noah;

class BannerRemoveTask implements Runnable {
	final ConnectTask owner;

	BannerRemoveTask(final ConnectTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		((ViewGroup) Noah.j().getParent())
				.removeView(Noah.j());
	}
}
