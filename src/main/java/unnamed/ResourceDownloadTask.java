/*
 * Downloads a list of resources one at a time in the background, using the downloader's completed
 * count as the index of the current file. Each task downloads one file. On success or a missing
 * file with more files left, it notifies the listener, increments the count and starts a new task
 * for the next file. After the last file it reports completion. Lack of space or any other result
 * ends the chain with its own listener call.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.resource.manager.ResourceDownloader;
import com.zallador.besteleven.resource.manager.ResourceDownloader$DownloadResult;
import com.zallador.besteleven.resource.manager.ResourceForDownload;
import com.zallador.besteleven.utils.LogCS;

import java.util.ArrayList;

public class ResourceDownloadTask extends AsyncTask<Void, String, ResourceDownloader$DownloadResult> {

    final ResourceDownloader parent;

    /**
     * The same list is handed to every task in a chain; the constructor accepts it as a raw list.
     */
    private ArrayList<ResourceForDownload> resources;

    public ResourceDownloadTask(final ResourceDownloader parent,
                                final ArrayList resourcesFromManager) {
        this.parent = parent;
        this.resources = resourcesFromManager;


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before the download, logging the entry at the current completed
        // count.
        LogCS.v("LOG","Start downloading file: "+resources.get(ResourceDownloader.getCompletedCount(parent)).getFileName());
        LogCS.v("LOG","Url off file: "+resources.get(ResourceDownloader.getCompletedCount(parent)).getUrl());
    }


    @Override
    protected ResourceDownloader$DownloadResult doInBackground(Void... params) {
        LogCS.d("LOG","Downloading file: "+resources.get(ResourceDownloader.getCompletedCount(parent)).getFileName());
        // The count is read once per field, but it changes only in onPostExecute, so all reads
        // pick the same entry.
        return ResourceDownloader.download(parent,
                resources.get(ResourceDownloader.getCompletedCount(parent)).getUrl()
                , resources.get(ResourceDownloader.getCompletedCount(parent)).getFolder()
                ,resources.get(ResourceDownloader.getCompletedCount(parent)).getFileName());
    }

    @Override
    protected void onPostExecute(ResourceDownloader$DownloadResult result) {
        super.onPostExecute(result);
        // FILE_NOT_FOUND is handled like SUCCESS, so a missing file is skipped and the chain
        // continues.
        if (result.equals(ResourceDownloader$DownloadResult.SUCCESS)||result.equals(ResourceDownloader$DownloadResult.FILE_NOT_FOUND)){
            LogCS.d("LOG","Finish downloading file: "+resources.get(ResourceDownloader.getCompletedCount(parent)).getFileName());
            // With 3 resources: after index 0, 3 > 1 and the next task starts. After index 2, 3 >
            // 3 is false and completion is reported.
            if (resources.size() > ResourceDownloader.getCompletedCount(parent)+1){
                // if more files are exist
                ResourceDownloader.getListener(parent).onOneDownload      //notify listener about finishing one download resource
                        (ResourceDownloader.getCompletedCount(parent)  + 1, resources.get(ResourceDownloader.getCompletedCount(parent)));
                // The increment must follow the listener call. Before it, the listener receives
                // count + 1 as the number done and the resource just finished.
                ResourceDownloader.incrementCompletedCount(parent);   //move on to the next file
                // A new task is created because an AsyncTask instance can execute only once.
                new ResourceDownloadTask(parent, resources).execute(new Void[0]);
            }else {
                // A single-item list comes straight here after its one download.
                ResourceDownloader.getListener(parent).onCompleteDownload(resources.get(ResourceDownloader.getCompletedCount(parent)));
            }
        } else if (result ==ResourceDownloader$DownloadResult.NO_ENOUGH_SPACE) {
            ResourceDownloader.getListener(parent).onNoEnoughSpace();  //not enough space in device memory
        }else {
            LogCS.w("LOG","Failed downloading file: "+resources.get(ResourceDownloader.getCompletedCount(parent)).getFileName());
            ResourceDownloader.getListener(parent).onFailed();
        }
    }

}
