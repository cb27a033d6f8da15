/*
 * Animation callback that calls attachBanner on the given BannerView when an animation ends, so
 * the next banner appears only after the outgoing slide finishes.
 */
package unnamed;

import android.view.animation.Animation;

class AttachAnimationListener implements Animation.AnimationListener {
	final BannerView banner;

	AttachAnimationListener(BannerView banner) {
		this.banner = banner;
	}


	@Override
	public void onAnimationEnd(Animation animation) {
		banner.attachBanner();
	}


	@Override
	public void onAnimationRepeat(Animation animation) {}


	@Override
	public void onAnimationStart(Animation animation) {}
}
