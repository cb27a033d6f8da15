/*
 * Runnable that dismisses the MissionApiListener's dialog when run, reading that field at that
 * moment.
 */
package unnamed;

/**
 * Closes the dialog held by the listener that posted it.
 */
class MissionDismissDialogRunnable implements Runnable {
    final MissionApiListener parent;

    MissionDismissDialogRunnable(MissionApiListener parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        this.parent.dialog.dismiss();
    }
}
