/*
 * Passes the copy callbacks made during doInBackground to the UI thread through runOnUiThread,
 * because only that thread may change the task's labels.
 */
package unnamed;

import com.zallador.besteleven.ResourceCopyingListener;

class CopyProgressListener implements ResourceCopyingListener
{
    final CopyFilesTask task;

    CopyProgressListener(CopyFilesTask filesTask){
        this.task = filesTask;
    }

    @Override
    public void onUpdate(final int current, final int total)
    {
        task.activity.runOnUiThread(new CopyProgressUpdater(this, current, total));
    }

    @Override
    public void onFinish()
    {
        task.activity.runOnUiThread(new CopyFinishUpdater(this));
    }
}
