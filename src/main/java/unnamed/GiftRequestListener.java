/*
 * Handles the result of a gift request started by GiftClickListener. An ApiResponse triggers a
 * background new box refresh and an alert whose button runs GiftAlertButtonListener. An error only
 * makes the hidden button visible again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.GiftAdapter;

class GiftRequestListener implements ApiListener {

   final GiftClickListener parent;
   final Button button;

   GiftRequestListener(GiftClickListener parent, Button button){

      this.parent = parent;
      this.button = button;
   }

   @Override
   public void onSuccess(Object o) {

      // Other successful result types leave the button hidden.
      if(o instanceof ApiResponse){

         parent.adapter.updateNewBoxInBackground();

         ApiResponse apiResponse = (ApiResponse) o;

         AppAlertDialog dialog = new AppAlertDialog(GiftAdapter.getActivity(parent.adapter), apiResponse.getMessage(), "");
         dialog.setButtonListener(new GiftAlertButtonListener(this));
         dialog.show();

      }

   }

   @Override
   public void onError(String error) {

      button.setVisibility(View.VISIBLE);

   }
}
