/*
 * Listens to a resource download started from the inspection screen and acts on three outcomes.
 * When the download completes, it starts an ImageLoadTask with the lists and dialog it was built
 * with. When space runs out or the download fails, it shows an alert whose button finishes the
 * activity. Progress for single items and for blocks is ignored.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceDownloader$OnFinishDownload;
import com.zallador.besteleven.resource.manager.ResourceForDownload;

import java.util.List;

public class DownloadFinishHandler implements ResourceDownloader$OnFinishDownload
{
    final InspectionMainActivity activity;
    final List imageList;
    final List fileList;
    final Dialog dialog;

    public DownloadFinishHandler(InspectionMainActivity activity, List imageList, List fileList, Dialog dialog)
    {
        this.activity = activity;
        this.imageList = imageList;
        this.fileList = fileList;
        this.dialog = dialog;
    }

    @Override
    public void onOneDownload(int position, ResourceForDownload resource)
    {
    }

    @Override
    public void onDownloadBlock(int success, int failed)
    {
    }

    @Override
    public void onCompleteDownload(ResourceForDownload resource)
    {
        // The completed resource argument is not used; the task works only from the lists and
        // dialog stored at construction.
        new ImageLoadTask(activity, imageList, fileList, dialog).execute();
    }

    @Override
    public void onNoEnoughSpace()
    {
        // The no-space alert takes its title and button text from string resources, while the
        // failure alert below has only a button text.
        new AppAlertDialog(activity, activity.getString(2131165475), "",
                activity.getString(2131165268), new NoSpaceDialogButtonListener(this))
                .show();
    }

    @Override
    public void onFailed()
    {
        new AppAlertDialog(activity, "", "",
                activity.getString(2131165268), new FailedDialogButtonListener(this))
                .show();
    }
}
