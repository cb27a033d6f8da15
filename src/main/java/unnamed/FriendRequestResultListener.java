/*
 * Reacts to a completed friend request call. It refreshes the adapter's new box data in the
 * background, then shows an alert that names the requester's team with an approved or rejected
 * label. Errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendRequestRequest;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.FriendAdapter;

class FriendRequestResultListener implements ApiListener {
   private final FriendRequestClickListener parent;

   public FriendRequestResultListener(FriendRequestClickListener p){

      this.parent = p;
   }

   @Override
   public void onSuccess(Object object) {

      parent.adapter.updateNewBoxInBackground();

      // Stays empty if the parent's request carries neither approve nor reject.
      String message = "";

      // The response is read from the parent's request, which the parent replaces on every click.
      if(parent.request.getResponseEnum() == FriendRequestRequest.Response.approve)
         message = parent.friendRequest.getUser().getTeamName() + FriendAdapter.getActivity(parent.adapter).getString(R.string.label_approved);


      if(parent.request.getResponseEnum() == FriendRequestRequest.Response.reject)
         message = parent.friendRequest.getUser().getTeamName() + FriendAdapter.getActivity(parent.adapter).getString(R.string.label_rejected);

      new AppAlertDialog(FriendAdapter.getActivity(parent.adapter), message, "").show();

   }

   @Override
   public void onError(String error) {

   }
}
