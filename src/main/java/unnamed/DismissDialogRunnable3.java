package unnamed;

/**
 * Closes the dialog held by the listener that posted it.
 */
class DismissDialogRunnable3 implements Runnable {
    final MissionApiListener parent;

    DismissDialogRunnable3(MissionApiListener parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        this.parent.dialog.dismiss();
    }
}
