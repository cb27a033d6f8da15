/*
 * Turns the two pull-to-refresh gestures into FriendFragment loads: pulling down calls invokeLoad
 * with false, and pulling up calls it with true.
 */
package unnamed;

import com.zallador.besteleven.newbox.FriendFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

/**
 * Both callbacks ignore the PullToRefreshBase argument and use only the stored fragment.
 */
public class FriendFragmentRefreshListener implements PullToRefreshBase$OnRefreshListener2 {

   final FriendFragment fragment;

   public FriendFragmentRefreshListener(FriendFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

      FriendFragment.invokeLoad(fragment, false);

   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

      FriendFragment.invokeLoad(fragment, true);

   }
}
