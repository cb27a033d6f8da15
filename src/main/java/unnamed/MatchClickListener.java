/*
 * Handles approve or reject taps on a match request item. Each click builds a MatchRequest for the
 * item's user and a MatchClient that reports to MatchRequestListener. Approving sends no
 * MatchRequest. Instead it stores a new FriendlyMatchTargetRequest and FriendlyMatchTargetClient
 * on the adapter and runs them with NewBoxFriendlyMatchTargetListener. Rejecting opens a
 * confirmation dialog whose MatchDialogListener sends the MatchRequest marked as reject.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendlyMatchTargetClient;
import com.zallador.besteleven.api.MatchClient;
import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.MatchAdapter;

public class MatchClickListener implements View.OnClickListener {

   final MatchAdapter adapter;
   private MatchItem matchItem;
   /**
    * Fixed for each listener; it selects either the friendly-match-target path or the
    * confirm-and-reject path.
    */
   private boolean approve;

   public MatchClickListener(MatchAdapter adapter, MatchItem matchItem, boolean approve){

      this.adapter = adapter;
      this.matchItem = matchItem;

      this.approve = approve;
   }

   @Override
   public void onClick(View v) {

      // Built on every click, although only the reject path sends it.
      MatchRequest matchRequest = new MatchRequest();
      matchRequest.setRequestUserId(matchItem.getUser().getUserId());

      MatchClient client = new MatchClient(MatchAdapter.getNewBoxActivity(adapter), Client$Loading.WITHOUT_TIPS, new MatchRequestListener(this));

      if(approve){

         // The request and client are stored on the adapter, so a later approve click replaces the
         // previous pair.
         MatchAdapter.setTargetRequest(adapter, new FriendlyMatchTargetRequest(matchItem.getUser().getUserId()));
         MatchAdapter.setTargetClient(adapter, new FriendlyMatchTargetClient(MatchAdapter.getNewBoxActivity(adapter), Client$Loading.WITHOUT_TIPS, new NewBoxFriendlyMatchTargetListener(this)));

         MatchAdapter.getTargetClient(adapter).runClient(MatchAdapter.getTargetRequest(adapter));
      }
      else{
         // The dialog title joins the team name with a localized reject-match string.
         String title = matchItem.getUser().getTeamName() + MatchAdapter.getNewBoxActivity(adapter).getString(R.string.title_dialog_reject_match);

         AppAlertDialog dialog;

         dialog = new AppAlertDialog(MatchAdapter.getNewBoxActivity(adapter), title, "", MatchAdapter.getNewBoxActivity(adapter).getString(R.string.title_button_ok), MatchAdapter.getNewBoxActivity(adapter).getString(R.string.title_button_cancel));
         dialog.setButtonsListener(new MatchDialogListener(this, matchRequest, client));
         dialog.show();

      }

   }

}
