/*
 * Handles the result of a FriendFragment page load. On success it stores the returned NewBox,
 * copies the client's start index into the fragment, ends the pull-to-refresh and hands the data
 * and direction to invokeRefresh. On error it shifts the start index by 10 and ends the refresh.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.FriendFragment;

public class FriendFragmentLoadListener implements ApiListener {

   final FriendFragment fragment;

   public FriendFragmentLoadListener(FriendFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {

      FriendFragment.setNewBox(fragment, (NewBox) o);

      FriendFragment.setStartIndex(fragment, FriendFragment.getClient(fragment).getStartIndex());


      FriendFragment.getRefreshList(fragment).onRefreshComplete();


      FriendFragment.invokeRefresh(fragment, FriendFragment.getNewBox(fragment), FriendFragment.isLoadForward(fragment));
   }

   @Override
   public void onError(String error) {

      // Moves the index 10 against the load direction: a client index of 30 gives 20 when loading
      // forward and 40 otherwise.
      if(FriendFragment.isLoadForward(fragment)){
         FriendFragment.setStartIndex(fragment, FriendFragment.getClient(fragment).getStartIndex() - 10);
      }
      else{
         FriendFragment.setStartIndex(fragment, FriendFragment.getClient(fragment).getStartIndex() + 10);
      }

      FriendFragment.getRefreshList(fragment).onRefreshComplete();

   }
}
