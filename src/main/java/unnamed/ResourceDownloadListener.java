/*
 * Receives ResourceDownloader events for the patch download. Each finished file stores its
 * timestamp twice: under its URL in the patch preference and under its JSON name in the resource
 * preference. The last file also moves progress to the full count and starts SoundManager, whose
 * init callback opens TitleActivity. Failure and lack of space both clear the pending list and
 * show the alert with a null message.
 */
package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.resource.manager.ResourceDownloader$OnFinishDownload;
import com.zallador.besteleven.resource.manager.ResourceForDownload;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;

import java.util.ArrayList;

class ResourceDownloadListener implements ResourceDownloader$OnFinishDownload
{
	final PatchListener patchListener;
	/**
	 * Raw list of top images that TitleStartListener later puts into the TitleActivity intent.
	 */
	final ArrayList topImages;

	ResourceDownloadListener(PatchListener patchListener, ArrayList topImages)
	{
		this.patchListener = patchListener;
		this.topImages = topImages;
	}

	@Override
	public void onDownloadBlock(int downloaded, int size)
	{
		int baseSize = 1024;

		// Integer division truncates: for example, 1536 and 2047 both become 1, and anything under
		// 1024 becomes 0.
		downloaded /= baseSize;
		size /= baseSize;
		ResourceDownloadActivity.resetProgress(this.patchListener.activity, downloaded, size);
	}

	@Override
	public void onOneDownload(int num, ResourceForDownload r)
	{
		ResourceDownloadActivity.getPatchPreference(this.patchListener.activity).setResource(r.getUrl(), r.getTimestamp());
		ResourceDownloadActivity.getResourcePreference(this.patchListener.activity).setResource(r.getNameFromJson(), r.getTimestamp());
		LogCS.d("LOG", "Saving to preference " + r.getNameFromJson() + " - " + r.getTimestamp());

		ResourceDownloadActivity.updateProgress(this.patchListener.activity, num, true);
	}

	@Override
	public void onCompleteDownload(ResourceForDownload r)
	{

		ResourceDownloadActivity.getPatchPreference(this.patchListener.activity).setResource(r.getUrl(), r.getTimestamp());
		ResourceDownloadActivity.getResourcePreference(this.patchListener.activity).setResource(r.getNameFromJson(), r.getTimestamp());
		LogCS.d("LOG", "Saving to preference real " + r.getNameFromJson() + " - " + r.getTimestamp());

		// Progress is set to the full pending count rather than a counted number, so the bar ends
		// full.
		ResourceDownloadActivity.updateProgress(this.patchListener.activity, ResourceDownloadActivity.getResourcesToDownload(this.patchListener.activity).size(), true);

		// TitleActivity is started only after SoundManager reports init through
		// TitleStartListener.
		SoundManager.execute(this.patchListener.activity, new TitleStartListener(this));

	}

	@Override
	public void onFailed()
	{
		ResourceDownloadActivity.getResourcesToDownload(this.patchListener.activity).clear();
		ResourceDownloadActivity.showAlert(this.patchListener.activity, null);

	}

	@Override
	public void onNoEnoughSpace()
	{
		ResourceDownloadActivity.getResourcesToDownload(this.patchListener.activity).clear();
		ResourceDownloadActivity.showAlert(this.patchListener.activity, null);
	}
}
