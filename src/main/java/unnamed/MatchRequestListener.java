/*
 * Handles the reply to a match reject request. On a Match result, it refreshes new box data in the
 * background and shows an alert built from the target team name and a localized friendly-request
 * string. Other results and errors do nothing.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Match;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.MatchAdapter;

class MatchRequestListener implements ApiListener {

   final MatchClickListener parent;

   MatchRequestListener(MatchClickListener parent){
      this.parent = parent;
   }

   @Override
   public void onSuccess(Object o) {

      if(o instanceof Match){

         Match match = (Match) o;

         parent.adapter.updateNewBoxInBackground();

         String message = match.getAppData().getTargetTeamName() + MatchAdapter.getNewBoxActivity(parent.adapter).getString(R.string.label_friendly_request_send_dialog_info);

         new AppAlertDialog(MatchAdapter.getNewBoxActivity(parent.adapter), message, "").show();
      }

   }

   @Override
   public void onError(String error) {

   }
}
