/*
 * When a friendly match dialog reports that its request has finished, asks the list adapter,
 * reached through FriendlyMatchTargetListener and its FriendlyMatchClickListener, to update the
 * new box in the background.
 */
package unnamed;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

class FriendlyMatchDialogFinishListener implements FriendlyMatchDialog.RequestResultListener
{
    final FriendlyMatchTargetListener owner;
    
     FriendlyMatchDialogFinishListener(final FriendlyMatchTargetListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onRequestFinish() {
        owner.owner.adapter.updateNewBoxInBackground();
    }
}
