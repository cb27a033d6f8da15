/*
 * Runnable that dismisses the dialog held by a HomeScreenApiListener. If that fails, it logs a
 * warning under the HomeScreenActivity tag.
 */
package unnamed;

import com.zallador.besteleven.utils.LogCS;

class HomeDismissDialogRunnable implements Runnable {
	final HomeScreenApiListener listener;
	HomeDismissDialogRunnable(HomeScreenApiListener listener){
		this.listener = listener;
	}

    /**
     * Dismiss can throw if the window is already gone, so this logs instead of crashing.
     */
    public void run(){
        try {
            // Reads the listener's dialog field when run, not when built.
            listener.dialog.dismiss();
        } catch (Exception e){
            LogCS.w("HomeScreenActivity", "error on dismissing dialog");
        }
    }
}
