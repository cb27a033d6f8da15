/*
 * Keeps the HomeFragment's banner indicator in step with the pager: each time the pager selects a
 * page, its index is passed to setBannerIndicator, while scroll progress and scroll-state changes
 * are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.home.screen.HomeFragment;

public class HomeBannerPageListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    public HomeBannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        HomeFragment.setBannerIndicator(fragment, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
