/*
 * SoundManager init callback that ends the download flow. It starts TitleActivity with
 * ResourceDownloadListener's top images as "extra_top_image_list", then finishes the download
 * activity so Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.sound.SoundManager.OnInitFinishListener;

class TitleStartListener implements OnInitFinishListener
{
	final ResourceDownloadListener downloadListener;

	TitleStartListener(ResourceDownloadListener downloadListener)
	{
		this.downloadListener = downloadListener;
	}

	@Override
	public void onInit()
	{
		this.downloadListener.patchListener.activity.startActivity(new Intent(this.downloadListener.patchListener.activity, TitleActivity.class).putExtra("extra_top_image_list", this.downloadListener.topImages));
		this.downloadListener.patchListener.activity.finish();
	}
}
