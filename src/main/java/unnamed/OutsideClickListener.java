/*
 * Click handler set on the banner view itself. It closes the banner only when the current banner
 * is large size, and ignores clicks when there is no banner or a smaller one.
 */
package unnamed;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {
	final BannerView banner;

	OutsideClickListener(BannerView banner) {
		this.banner = banner;
	}


	@Override
	public void onClick(View v) {
		if(banner.currentBanner != null && banner.currentBanner.isLargeSize()) {
			NoahLogger.v(false,"Outside of the banner was clicked");
			banner.closeBanner();
		}
	}
}
