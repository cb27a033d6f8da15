/*
 * Background request for a banner-wall click. It calls the action URL and, on HTTP 200, opens the
 * link URL with a view intent from the adapter's context. On any other status or any exception, it
 * logs the error and clears the adapter's pending flag. After a successful open, pending stays set
 * until the adapter's onResume runs.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

class BannerWallLinkTask implements Runnable {
	final BannerWallClickListener clickListener;
	final String userAgent;
	final String actionUrl;
	final String linkUrl;

	BannerWallLinkTask(BannerWallClickListener clickListener, String userAgent, String actionUrl, String linkUrl) {
		this.clickListener = clickListener;
		this.userAgent = userAgent;
		this.actionUrl = actionUrl;
		this.linkUrl = linkUrl;
	}


	@Override
	public void run() {
		try {
			final HttpResponse response = HttpClientUtil.get(userAgent, actionUrl);
			final int responseCode = response.getStatusLine().getStatusCode();
			if (responseCode == HttpStatus.SC_OK) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
				clickListener.adapter.getContext().startActivity(intent);
			}
			else {
				NoahLogger.e(false, "HTTP REQUEST FAILED: " + response.getStatusLine().getStatusCode());
				clickListener.adapter.pending = false;
			}
		}
		catch(Exception e) {
			NoahLogger.e(false, e.getMessage(), e);
			clickListener.adapter.pending = false;
		}
	}
}
