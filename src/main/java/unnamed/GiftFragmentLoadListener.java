/*
 * Handles a GiftFragment page load. On success it stores the NewBox, copies the client's start
 * index, ends the refresh and replaces the shown data in the current direction. On error it shifts
 * the start index by 10 and ends the refresh.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.GiftFragment;

public class GiftFragmentLoadListener implements ApiListener {

   final GiftFragment fragment;

   public GiftFragmentLoadListener(GiftFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {

      GiftFragment.setNewBox(fragment, (NewBox) o);

      GiftFragment.setStartIndex(fragment, GiftFragment.getClient(fragment).getStartIndex());


      GiftFragment.getListView(fragment).onRefreshComplete();


      GiftFragment.replaceNewBox(fragment, GiftFragment.getNewBox(fragment), GiftFragment.isForward(fragment));

   }

   @Override
   public void onError(String error) {

      // For example, a client index of 20 becomes 10 when loading forward and 30 otherwise.
      if(GiftFragment.isForward(fragment)){
         GiftFragment.setStartIndex(fragment, GiftFragment.getClient(fragment).getStartIndex() - 10);
      }
      else{
         GiftFragment.setStartIndex(fragment, GiftFragment.getClient(fragment).getStartIndex() + 10);
      }

      GiftFragment.getListView(fragment).onRefreshComplete();
   }
}
