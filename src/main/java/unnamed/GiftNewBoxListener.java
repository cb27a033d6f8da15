/*
 * Receives refreshed new box data for GiftAdapter. When the result is a NewBox, it pushes it to
 * both the adapter's fragment and its activity; other results and errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftNewBoxListener implements ApiListener {

   final GiftAdapter adapter;

   public GiftNewBoxListener(GiftAdapter adapter){

      this.adapter = adapter;
   }

   @Override
   public void onSuccess(Object o) {

      if(o instanceof NewBox){

         GiftAdapter.getFragment(adapter).updateNewBox((NewBox) o);

         GiftAdapter.getActivity(adapter).setNewBox((NewBox) o);
      }


   }

   @Override
   public void onError(String error) {

   }
}
