/*
 * As a Runnable, handles a web-banner click: GETs the action URL with the given user agent and, on
 * HTTP 200, may notify the banner's handler with result 902 before opening the link URL from the
 * banner's context. Other statuses and any exception are logged and reset the banner's clicked
 * flag.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.NoahWebBanner;

import org.apache.http.HttpResponse;

public class WebBannerClickTask implements Runnable {
	final NoahWebBanner banner;
	final String userAgent;
	final String actionUrl;
	final String linkUrl;

	public WebBannerClickTask(NoahWebBanner banner, String ua,
			String actUrl, String lnkUrl) {
		this.banner = banner;
		this.userAgent = ua;
		this.actionUrl = actUrl;
		this.linkUrl = lnkUrl;
	}

	public void run() {
		try {
			HttpResponse response =
					HttpClientUtil.get(this.userAgent, this.actionUrl);
			if (response.getStatusLine().getStatusCode() == 200) {
				// API type 2 gets no notice, nor does a banner without a handler; type 1 uses what
				// 4 and every other type what 5.
				if (this.banner.getSdkApiType() != 2 &&
						NoahWebBanner.getHandler(this.banner) != null) {
					Message msg = new Message();
					Bundle bundle = new Bundle();
					if (this.banner.getSdkApiType() == 1) {
						msg.what = 4;
					} else {
						msg.what = 5;
					}
					bundle.putInt("result", 902);
					msg.setData(bundle);
					NoahWebBanner.getHandler(this.banner).sendMessage(msg);
				}
				Intent in = new Intent(
						Intent.ACTION_VIEW, Uri.parse(this.linkUrl));
				this.banner.getContext().startActivity(in);
			} else {
				NoahLogger.e(false, "HTTP REQUEST FAILED: " +
						response.getStatusLine().getStatusCode());
				NoahWebBanner.setClicked(this.banner, false);
			}
		} catch (Exception ex) {
			NoahLogger.e(false, ex.getMessage(), ex);
			NoahWebBanner.setClicked(this.banner, false);
		}
	}
}
