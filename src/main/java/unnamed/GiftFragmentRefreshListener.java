/*
 * Turns pull-to-refresh gestures into GiftFragment page loads: pulling down calls loadPage with
 * false, and pulling up calls it with true.
 */
package unnamed;

import com.zallador.besteleven.newbox.GiftFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

/**
 * Holds only the fragment; the PullToRefreshBase passed to each callback is not used.
 */
public class GiftFragmentRefreshListener implements PullToRefreshBase$OnRefreshListener2 {

   final GiftFragment fragment;
   public GiftFragmentRefreshListener(GiftFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

      GiftFragment.loadPage(fragment, false);

   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

      GiftFragment.loadPage(fragment, true);
   }
}
