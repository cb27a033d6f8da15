/*
 * Builds an AlertDialogManager from the given dialogs, stores it through Noah.b, shows Noah.o(),
 * then submits AdIdPopupTask to the thread pool.
 */
package unnamed;

import jp.noahapps.sdk.Noah;

public final class DialogsDisplayTask implements Runnable {
	final AlertData[] dialogs;
	
	public DialogsDisplayTask(AlertData[] dialogs) {
		this.dialogs = dialogs;
	}
	
	@Override
	public void run() {
		Noah.b(new AlertDialogManager(Noah.g(), dialogs));
		Noah.o().show();
		
		ThreadPoolManager.getThreadPool().submit(new AdIdPopupTask(this));
	}
}
