/*
 * Background task run for a banner click. It requests the action URL over HTTP and, only on a 200
 * response, may notify the banner's callback handler and then opens the link URL with a view
 * intent. On any other status, or on any exception, it logs the error and clears the banner's
 * click-pending state, so a later click can try again.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.NoahBanner;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class BannerLinkTask implements Runnable {
	final NoahBanner banner;
	final String userAgent;
	final String actionUrl;
	final String linkUrl;

	public BannerLinkTask(NoahBanner banner, String userAgent, String actionUrl, String linkUrl) {
		this.banner = banner;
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
				// No message is sent when the API type is 2 or no callback handler is registered.
				// Otherwise what is 4 for API type 1 and 5 for any other type, with result 902 in
				// the data bundle.
				if (banner.getSdkApiType() != 2 && NoahBanner.getCallbackHandler(banner) != null) {
					Message m = new Message();
					Bundle data = new Bundle();
					if(banner.getSdkApiType() == 1) {
						m.what = 4;
					}
					else {
						m.what = 5;
					}
					data.putInt("result", 902);
					m.setData(data);
					NoahBanner.getCallbackHandler(banner).sendMessage(m);
				}
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
				banner.getContext().startActivity(intent);
			}
			else {
				NoahLogger.e(false, "HTTP REQUEST FAILED: " + response.getStatusLine().getStatusCode());
				NoahBanner.setClickPending(banner, false);
			}
		}
		catch(Exception e) {
			NoahLogger.e(false, e.getMessage(), e);
			NoahBanner.setClickPending(banner, false);
		}
	}
}
