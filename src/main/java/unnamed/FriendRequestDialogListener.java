/*
 * Handles the dialog that confirms a friend request rejection. OK dismisses the dialog, marks the
 * parent's current request as rejected and sends it with the client created at click time. Cancel
 * only dismisses the dialog and sends nothing.
 */
package unnamed;

import com.zallador.besteleven.api.FriendRequestClient;
import com.zallador.besteleven.api.model.FriendRequestRequest;
import com.zallador.besteleven.dialog.AppAlertDialog;

class FriendRequestDialogListener implements AppAlertDialog.ButtonsListener {

   private final FriendRequestClickListener parent;
   private final FriendRequestClient client;

   public FriendRequestDialogListener(FriendRequestClickListener p, FriendRequestClient client){

      this.parent = p;

      this.client = client;
   }

   @Override
   public void onButtonOkClicked(AppAlertDialog source) {

      source.dismiss();

      parent.request.setResponse(FriendRequestRequest.Response.reject);

      client.runClient(parent.request);

   }

   @Override
   public void onButtonCancelClicked(AppAlertDialog source) {
      source.dismiss();
   }
}
