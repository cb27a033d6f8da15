/*
 * Runs on the UI thread after the copy reports finish: the count label shows DONE and the status
 * label names the deletion step that follows.
 */
package unnamed;

class CopyFinishUpdater implements Runnable {
    final CopyProgressListener listener;

    CopyFinishUpdater(CopyProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.task.statusView.setText("Deleting unnecessary files");
        listener.task.countView.setText("DONE");
    }
}
