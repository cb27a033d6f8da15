/*
 * Handles the patch API reply. It saves the tip list to a file and in the app instance, then
 * builds download resources from the top images and tutorial images and queues them on
 * ResourceDownloadActivity. If nothing is left to download, it opens TitleActivity at once with
 * the top images. Otherwise it sets up the progress bar and text and starts a ResourceDownloader,
 * and ResourceDownloadListener carries the flow on from there. A missing or empty top image list,
 * or an API error, ends in showAlert.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Patch;
import com.zallador.besteleven.api.model.Resource;
import com.zallador.besteleven.api.model.Tip;
import com.zallador.besteleven.api.model.TopImage;
import com.zallador.besteleven.api.model.TutorialImage;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.resource.manager.ResourceDownloader;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PatchListener implements ApiListener
{
    final ResourceDownloadActivity activity;

    public PatchListener(ResourceDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resultObject)
    {
        // A null reply is allowed: every later access checks patch and its app data first.
        Patch patch = (Patch) resultObject;

        // Starts as an empty list, so tips are always saved and set, even when the patch carries
        // none.
        List<Tip> tips = new ArrayList<Tip>();

        if (patch != null && patch.getAppData() != null && patch.getAppData().getTipList() != null)
        {
            tips = patch.getAppData().getTipList();
        }

        // Declared as ArrayList so it can go into an Intent extra as a Serializable; it is empty
        // when the patch has no top images.
        ArrayList<TopImage> topImageArray = new ArrayList<TopImage>();

        if (patch != null && patch.getAppData() != null && patch.getAppData().getTopImageList() != null)
        {
            topImageArray.addAll(patch.getAppData().getTopImageList());
        }

        // save tips to file
        Utils.createAndSaveJsonTips(tips);

        // save in memory
        BestElevenApp.getInstance().setTips(tips);

        List<Resource> resources = new ArrayList<Resource>();

        // Top images gate the whole download step: with none, tutorial images are ignored and
        // showAlert runs with a null message, although tips were already saved.
        if (patch != null && patch.getAppData() != null && patch.getAppData().getTopImageList() != null
                && patch.getAppData().getTopImageList().size() > 0)
        {
            for (TopImage topImage : patch.getAppData().getTopImageList())
            {
                // Each URL is the fixed base plus the image path, with the revision as a query
                // value, so a new revision yields a different URL; the image timestamp goes with
                // it.
                resources.add(new Resource("http://media.resources.example/"
                        + topImage.getImage().getImagePath() + "?rev="
                        + topImage.getImage().getRevision(), topImage.getImage().getTimestamp()));
            }

            if (patch.getAppData() != null && patch.getAppData().getTutorialImageList() != null
                    && patch.getAppData().getTutorialImageList().size() > 0)
            {
                // Tutorial images are appended after the top images and use the same URL scheme.
                for (TutorialImage topImage : patch.getAppData().getTutorialImageList())
                {
                    resources.add(
                            new Resource("http://media.resources.example/" + topImage.getImage().getImagePath()
                                    + "?rev="
                                    + topImage.getImage().getRevision(), topImage.getImage().getTimestamp()));
                }
            }

            // Set resources to download
            ResourceDownloadActivity.queueResources(activity, resources, null);
            // Update ui

            ResourceDownloadActivity.getLoadingBar(activity).setVisibility(View.GONE);

            // Logs the processed and skipped counts that ResourceDownloadActivity keeps after
            // queueing.
            LogCS.d("LOG", "Number off patch files => " + ResourceDownloadActivity.getProcessedCount(
                    activity));
            LogCS.d("LOG", "Number off finished patch files => " + ResourceDownloadActivity.getSkippedCount(
                    activity));
            
            // The pending list is read after queueResources. An empty list means there is nothing
            // to fetch, so TitleActivity opens with the top images and this activity finishes.
            if(ResourceDownloadActivity.getResourcesToDownload(activity).size() == 0){
            	Intent intent = new Intent(activity, TitleActivity.class);
				intent.putExtra("extra_top_image_list", topImageArray);
				activity.startActivity(intent);
				activity.finish();
            }else {
	            // The bar's maximum is the number of pending resources; for example, 5 pending
	            // gives a 0..5 bar and the text "0/5".
	            ResourceDownloadActivity.getDownloadProgress(activity).setMax(ResourceDownloadActivity.getResourcesToDownload(activity).size());
	            ResourceDownloadActivity.getDownloadProgress(activity).setProgress(0);
	            ResourceDownloadActivity.getProgressText(activity).setText(0 + "/" + ResourceDownloadActivity.getResourcesToDownload(activity).size());
	            ResourceDownloadActivity.getProgressText(activity).setVisibility(View.VISIBLE);
	            // A new downloader is stored on the activity before its listener is set and the
	            // download starts; the listener keeps topImageArray for the later TitleActivity
	            // start.
	            ResourceDownloadActivity.setResourceDownloader(activity, new ResourceDownloader());

	            ResourceDownloadActivity.getResourceDownloader(activity).setListener(
	            		new ResourceDownloadListener(this, topImageArray));

	            ResourceDownloadActivity.getResourceDownloader(activity).downLoadArrayOffFiles(
	            		ResourceDownloadActivity.getResourcesToDownload(activity));
            }

        } else
        {
            ResourceDownloadActivity.showAlert(activity, null);
        }

    }

    @Override
    public void onError(String errorMessage)
    {
        // The pending list is cleared before the alert, so no resources from this attempt remain
        // queued.
        ResourceDownloadActivity.getLoadingBar(activity).setVisibility(View.GONE);
        ResourceDownloadActivity.getResourcesToDownload(activity).clear();
        ResourceDownloadActivity.showAlert(activity, errorMessage);
    }

}
