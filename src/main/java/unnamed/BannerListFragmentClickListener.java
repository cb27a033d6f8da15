/*
 * Gives the inherited banner click handling a Context drawn from a BannerListFragment, while the
 * banner and cup battle go to the base class.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.home.screen.BannerListFragment;
import com.zallador.besteleven.home.screen.BannerOnClickListener;

public class BannerListFragmentClickListener extends BannerOnClickListener {
    final BannerListFragment fragment;

    public BannerListFragmentClickListener(BannerListFragment bannerListFragment, Banner banner, CupBattle cupBattle) {
        super(banner, cupBattle);
        this.fragment = bannerListFragment;
    }

    /**
     * Looks the activity up on each call instead of caching it, so the activity current at click
     * time is returned; a detached fragment yields null.
     */
    @Override
    public Context getContext() {
        return this.fragment.getActivity();
    }
}
