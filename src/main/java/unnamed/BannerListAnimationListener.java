/*
 * Hides the banner list fragment's banner container once an animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.home.screen.BannerListFragment;

public class BannerListAnimationListener extends AnimatorListenerAdapter {
    final BannerListFragment fragment;

    public BannerListAnimationListener(BannerListFragment bannerListFragment) {
        this.fragment = bannerListFragment;
    }

    /**
     * Runs after the animation's last frame; 4 is View.INVISIBLE, so the container stops drawing
     * but keeps its space in the layout, unlike GONE.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        BannerListFragment.getBannerContainer(this.fragment).setVisibility(4);
    }
}
