/*
 * Handles a MatchFragment page load. On success it stores the NewBox, copies the client's start
 * index, ends the refresh and replaces the shown data in the current direction. On error it shifts
 * the start index by 10 and ends the refresh.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.MatchFragment;

public class MatchFragmentLoadListener implements ApiListener {

   final MatchFragment fragment;

   public MatchFragmentLoadListener(MatchFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {

      MatchFragment.setNewBox(fragment, (NewBox) o);

      MatchFragment.setStartIndex(fragment, MatchFragment.getClient(fragment).getStartIndex());


      MatchFragment.getListView(fragment).onRefreshComplete();


      MatchFragment.replaceNewBox(fragment, MatchFragment.getNewBox(fragment), MatchFragment.isForward(fragment));

   }

   @Override
   public void onError(String error) {

      // For example, a client index of 40 becomes 30 when loading forward and 50 otherwise.
      if(MatchFragment.isForward(fragment)){
         MatchFragment.setStartIndex(fragment, MatchFragment.getClient(fragment).getStartIndex() - 10);
      }
      else{
         MatchFragment.setStartIndex(fragment, MatchFragment.getClient(fragment).getStartIndex() + 10);
      }

      MatchFragment.getListView(fragment).onRefreshComplete();
   }
}
