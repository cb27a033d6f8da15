/*
 * Click handler for the banner's close button that closes the banner at once, with no slide.
 */
package unnamed;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
	final BannerView banner;

	CloseClickListener2(BannerView banner) {
		this.banner = banner;
	}


	@Override
	public void onClick(View v) {
		NoahLogger.v(false,"Banner close button was clicked");
		banner.closeBanner();
	}
}
