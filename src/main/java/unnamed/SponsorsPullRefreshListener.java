/*
 * Connects pull-to-refresh gestures on the sponsors list to page requests. Pulling down calls
 * SponsorsFragment.requestPage with false, and pulling up calls it with true. requestPage is the
 * only place that decides what the flag selects.
 */
package unnamed;

import android.widget.ListView;

import com.zallador.besteleven.sponsor.SponsorsFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class SponsorsPullRefreshListener implements PullToRefreshBase$OnRefreshListener2<ListView> {
    final SponsorsFragment fragment;

    public SponsorsPullRefreshListener(SponsorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        SponsorsFragment.requestPage(fragment, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        SponsorsFragment.requestPage(fragment, true);
    }
}
