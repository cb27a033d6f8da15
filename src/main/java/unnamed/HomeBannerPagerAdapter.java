/*
 * Supplies the home banner pages: for each position it builds a new BannerFragment whose arguments
 * carry that banner and the cup-battle data from the home fragment's data. The page count follows
 * the banner list passed in, which is kept by reference.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.home.screen.BannerFragment;
import com.zallador.besteleven.home.screen.HomeFragment;

import java.util.List;

public class HomeBannerPagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;
    private List<Banner> banners;

    public HomeBannerPagerAdapter(HomeFragment fragment, FragmentManager fm, List banners) {
        super(fm);
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int i) {
        // This local shadows the field, which is why the home fragment is reached as this.fragment
        // below.
        Fragment fragment = new BannerFragment();
        Bundle args = new Bundle();

        args.putSerializable("banner_image", banners.get(i));
        // getHome2 must return non-null whenever the pager asks for a page.
        args.putSerializable("cup_battle", HomeFragment.getHome2(this.fragment).getAppData().getCupBattle());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
