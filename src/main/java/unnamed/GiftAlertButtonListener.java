/*
 * Runs when the button on the gift result alert is pressed. It dismisses the alert, shows the
 * clicked button again with the done background, and has GiftAdapter remove the gift row using the
 * view and position saved at click time.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.GiftAdapter;

class GiftAlertButtonListener implements AppAlertDialog.ButtonListener {

   final GiftRequestListener parent;

   GiftAlertButtonListener(GiftRequestListener parent){

      this.parent = parent;
   }

   @Override
   public void onButtonClicked(AppAlertDialog source) {

      source.dismiss();

      parent.button.setVisibility(View.VISIBLE);

      parent.button.setBackgroundResource(R.drawable.newbox_gift_request_icon_done);

      GiftAdapter.invokeRemoveAt(parent.parent.adapter, parent.parent.view, parent.parent.position);

   }
}
