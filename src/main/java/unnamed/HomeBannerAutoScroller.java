/*
 * Advances the home banner pager by one page and reposts itself on the fragment's handler 3000 ms
 * later, so a single post starts a repeating three-second cycle.
 */
package unnamed;

import com.zallador.besteleven.home.screen.HomeFragment;
import com.zallador.besteleven.utils.NumberUtils;

public class HomeBannerAutoScroller implements Runnable {
    final HomeFragment fragment;

    public HomeBannerAutoScroller(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // loopValue gets the next index, the last valid index and 0; with 4 banners while on page
        // 3 those are 4, 3 and 0.
        int nextIndex = NumberUtils.loopValue(
                HomeFragment.getBannerPager(fragment).getCurrentItem() + 1,
                HomeFragment.getBannerCount(fragment) - 1,
                0);

        HomeFragment.getBannerPager(fragment).setCurrentItem(nextIndex, true);
        HomeFragment.getHandler(fragment).postDelayed(this, 3000L);
    }
}
