/*
 * Animation callback that calls closeBanner on the given BannerView when the close slide ends, so
 * the view is removed only after it has moved out.
 */
package unnamed;

import android.view.animation.Animation;

class CloseAnimationListener implements Animation.AnimationListener {
	final BannerView banner;

	CloseAnimationListener(BannerView banner) {
		this.banner = banner;
	}


	@Override
	public void onAnimationEnd(Animation animation) {
		banner.closeBanner();
	}


	@Override
	public void onAnimationRepeat(Animation animation) {}


	@Override
	public void onAnimationStart(Animation animation) {}
}
