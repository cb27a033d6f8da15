/*
 * Handles a tap on a friend request's approve or reject control. Each click builds a new
 * FriendRequestRequest for the requesting user, plus a FriendRequestClient that reports to
 * FriendRequestResultListener. Approve sends the request at once. Reject first opens a
 * confirmation dialog, and its FriendRequestDialogListener sets the reject response and sends the
 * same request.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendRequestClient;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.FriendRequestRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.FriendAdapter;
import com.zallador.besteleven.utils.LogCS;

public class FriendRequestClickListener implements View.OnClickListener {

   final FriendAdapter adapter;
   /**
    * Fixed at construction, so every click on this listener takes the same path: send now, or
    * confirm and then reject.
    */
   private boolean approve;
   MatchItem friendRequest;
   /**
    * Rebuilt on each click and read later by the dialog and result listeners, so it always holds
    * the latest click's request.
    */
   FriendRequestRequest request;

   public FriendRequestClickListener(FriendAdapter adapter, MatchItem friendRequest, boolean approve){

      this.adapter = adapter;
      this.friendRequest = friendRequest;

      this.approve = approve;
   }

   @Override
   public void onClick(View v) {

      request = new FriendRequestRequest();
      request.setRequestUserId(friendRequest.getUser().getUserId());

      FriendRequestClient client = new FriendRequestClient(FriendAdapter.getActivity(adapter), Client$Loading.WITHOUT_TIPS, new FriendRequestResultListener(this));

      if(approve){

         request.setResponse(FriendRequestRequest.Response.approve);

         client.runClient(request);
      }
      else{
         // The dialog title is the requester's team name followed by a localized reject string.
         String title = friendRequest.getUser().getTeamName() +FriendAdapter.getActivity(adapter).getString(R.string.title_dialog_reject);

         AppAlertDialog dialog;

         dialog = new AppAlertDialog(FriendAdapter.getActivity(adapter), title, "", FriendAdapter.getActivity(adapter).getString(R.string.title_button_ok), FriendAdapter.getActivity(adapter).getString(R.string.title_button_cancel));
         dialog.setButtonsListener(new FriendRequestDialogListener(this, client));
         dialog.show();

      }

      LogCS.i("FrienRequestRequest", request.toString());

   }


}
