/*
 * Click handler for one banner-wall row. While no click is pending, it marks the adapter pending
 * and submits a BannerWallLinkTask with the banner's action and link URLs and a WebView user-agent
 * string. If either URL is null or empty, it logs the fact and clears pending at once, so no
 * request is made.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

class BannerWallClickListener implements View.OnClickListener {
	final BannerWallAdapter adapter;
	final Banner2 banner;

	BannerWallClickListener(BannerWallAdapter adapter, Banner2 banner) {
		this.adapter = adapter;
		this.banner = banner;
	}


	@Override
	public void onClick(View v) {
		if(!adapter.pending) {
			adapter.pending = true;
			NoahLogger.v(false,"BannerWall onClick()");
			String userAgent = new WebView(adapter.getContext()).getSettings().getUserAgentString();
			final String actionUrl = banner.getActionUrl();
			final String linkUrl = banner.getLinkUrl();
			if(actionUrl == null || actionUrl.equals("")) {
				NoahLogger.v(false, "BannerWall: action_url is empty.");
				adapter.pending = false;
			}
			else if(linkUrl == null || linkUrl.equals("")) {
				NoahLogger.v(false, "BannerWall: link_url is empty.");
				adapter.pending = false;
			}
			else {
				NoahThreadPool.getThreadPool().submit(new BannerWallLinkTask(this, userAgent, actionUrl, linkUrl));
			}
		}
	}
}
