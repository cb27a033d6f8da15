/*
 * Handles the dialog that confirms a match rejection. OK dismisses the dialog, sets the reject
 * response on the MatchRequest built at click time and sends it through the MatchClient, which
 * reports to MatchRequestListener. Cancel only dismisses the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.MatchClient;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.model.MatchRequest$Response;
import com.zallador.besteleven.dialog.AppAlertDialog;

class MatchDialogListener implements AppAlertDialog.ButtonsListener {

   final MatchClickListener parent;
   final MatchRequest request;
   final MatchClient client;

   MatchDialogListener(MatchClickListener parent, MatchRequest request, MatchClient client){

      this.parent = parent;
      this.request = request;
      this.client = client;
   }

   @Override
   public void onButtonOkClicked(AppAlertDialog source) {

      source.dismiss();

      request.setResponse(MatchRequest$Response.reject);

      client.runClient(request);

   }

   @Override
   public void onButtonCancelClicked(AppAlertDialog source) {
      source.dismiss();
   }
}
