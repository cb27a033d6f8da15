/*
 * When a friendly match request dialog finishes, asks the adapter reached through the
 * NewBoxFriendlyMatchTargetListener's own parent to refresh its new box data in the background.
 */
package unnamed;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

class FriendlyMatchResultListener implements FriendlyMatchDialog.RequestResultListener {

   final NewBoxFriendlyMatchTargetListener parent;

   FriendlyMatchResultListener(NewBoxFriendlyMatchTargetListener parent){

      this.parent = parent;
   }

   @Override
   public void onRequestFinish() {
      parent.parent.adapter.updateNewBoxInBackground();
   }
}
