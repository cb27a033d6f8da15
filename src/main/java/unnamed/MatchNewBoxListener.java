/*
 * Passes refreshed new box data from a MatchAdapter call to the adapter's fragment and its
 * activity, but only when the result is a non-null NewBox. Errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.MatchAdapter;

public class MatchNewBoxListener implements ApiListener {

   final MatchAdapter adapter;

   public MatchNewBoxListener(MatchAdapter adapter){

      this.adapter = adapter;
   }

   @Override
   public void onSuccess(Object o) {

      if(o != null && o instanceof NewBox){
         MatchAdapter.getFragment(adapter).updateNewBox((NewBox) o);

         MatchAdapter.getNewBoxActivity(adapter).setNewBox((NewBox) o);
      }

   }

   @Override
   public void onError(String error) {


   }
}
