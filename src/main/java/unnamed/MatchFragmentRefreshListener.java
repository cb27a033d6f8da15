/*
 * Turns pull-to-refresh gestures into MatchFragment page loads: pulling down calls loadPage with
 * false, and pulling up calls it with true.
 */
package unnamed;

import com.zallador.besteleven.newbox.MatchFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

/**
 * Holds only the fragment; the PullToRefreshBase passed to each callback is not used.
 */
public class MatchFragmentRefreshListener implements PullToRefreshBase$OnRefreshListener2 {

   final MatchFragment fragment;
   public MatchFragmentRefreshListener(MatchFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

      MatchFragment.loadPage(fragment, false);

   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

      MatchFragment.loadPage(fragment, true);
   }
}
