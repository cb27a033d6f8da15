/*
 * Supplies the banner click handling inherited from BannerOnClickListener with a Context taken
 * from the hosting BannerFragment, so the base class can act on the given banner and cup battle.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.home.screen.BannerFragment;
import com.zallador.besteleven.home.screen.BannerOnClickListener;

public class BannerFragmentClickListener extends BannerOnClickListener {
    final BannerFragment fragment;

    public BannerFragmentClickListener(BannerFragment bannerFragment, Banner banner, CupBattle cupBattle) {
        super(banner, cupBattle);
        this.fragment = bannerFragment;
    }

    /**
     * Resolves the context at call time from the fragment's current activity, which
     * Fragment.getActivity returns as null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return this.fragment.getActivity();
    }
}
