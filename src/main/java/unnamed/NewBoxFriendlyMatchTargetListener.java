/*
 * ApiListener for a friendly match target request made from the new box screen. On success it
 * opens a FriendlyMatchDialog on the new box activity, which it reaches through the adapter of the
 * parent click listener. The dialog gets a FriendlyMatchResultListener built on this object.
 * onError takes no action.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.newbox.MatchAdapter;

class NewBoxFriendlyMatchTargetListener implements ApiListener {

   /**
    * The click listener that sent the request. Its adapter supplies the activity the dialog opens
    * on.
    */
   final MatchClickListener parent;

   NewBoxFriendlyMatchTargetListener(MatchClickListener parent){

      this.parent = parent;
   }

   @Override
   public void onSuccess(Object o) {

      // The result is cast without a check, so only a FriendlyMatchTarget may arrive here.
      FriendlyMatchTarget target = (FriendlyMatchTarget) o;

      // The dialog reports back through FriendlyMatchResultListener, which refreshes the new box.
      FriendlyMatchDialog dialog = new FriendlyMatchDialog(MatchAdapter.getNewBoxActivity(parent.adapter), 1111, target, new FriendlyMatchResultListener(this));

      // Shown right away on the callback that delivered the target.
      dialog.show();

   }

   @Override
   public void onError(String error) {

   }
}
