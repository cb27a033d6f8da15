/*
 * Handles the reply to a GiftFragment gift request. If the reply is an ApiResponse, it refreshes
 * the adapter's new box data in the background and shows the response message in an alert. Other
 * results and errors do nothing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.GiftFragment;

public class GiftFragmentResultListener implements ApiListener {

   final GiftFragment fragment;
   public GiftFragmentResultListener(GiftFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {

      if(o instanceof ApiResponse){

         GiftFragment.getAdapter(fragment).updateNewBoxInBackground();

         ApiResponse apiResponse = (ApiResponse) o;

         AppAlertDialog dialog = new AppAlertDialog(GiftFragment.getNewBoxActivity(fragment), apiResponse.getMessage(), "");
         dialog.show();

      }

   }

   @Override
   public void onError(String error) {

   }
}
