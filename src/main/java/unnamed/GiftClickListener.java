/*
 * Requests one gift when its button is tapped. The button is hidden while the GiftClient call
 * runs. GiftRequestListener then shows it again on error, or leads to the row's removal once the
 * result alert's button is pressed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.GiftClient;
import com.zallador.besteleven.api.model.Gift;
import com.zallador.besteleven.api.model.GiftRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftClickListener implements View.OnClickListener {

   final GiftAdapter adapter;

   private Gift gift;
   /**
    * The row view and list position are kept for GiftAlertButtonListener, which passes them to
    * GiftAdapter.invokeRemoveAt.
    */
   View view;
   int position;

   public GiftClickListener(GiftAdapter adapter, Gift gift, View view, int position){

      this.adapter = adapter;

      this.gift = gift;
      this.view = view;
      this.position = position;
   }

   @Override
   public void onClick(View v) {

      // Assumes the listener is attached to a Button; any other view fails this cast.
      Button button = (Button) v;

      button.setVisibility(View.GONE);

      GiftRequest request = new GiftRequest();
      request.addGiftId(String.valueOf(gift.getGiftId()));


      GiftClient client = new GiftClient(GiftAdapter.getActivity(adapter), Client$Loading.WITHOUT_TIPS, new GiftRequestListener(this, button));

      client.runClient(request);

   }
}
