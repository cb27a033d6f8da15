package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

/**
 * Opens the friendly-match dialog for a returned target; any other result, and any error, shows
 * nothing.
 */
class FriendlyMatchTargetListener implements ApiListener {
    final FriendlyMatchClickListener owner;
    
    FriendlyMatchTargetListener(final FriendlyMatchClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(final Object o) {
        if (o instanceof FriendlyMatchTarget) {
            final FriendlyMatchTarget friendlyMatchTarget = (FriendlyMatchTarget)o;
            // The dialog's finish callback refreshes the adapter's NewBox in the background.
            new FriendlyMatchDialog(FriendlyMatchListAdapter.getSuggestActivity(this.owner.adapter), 1111, friendlyMatchTarget, new FriendlyMatchDialogFinishListener(this)).show();
        }
    }
    
    @Override
    public void onError(final String s) {
    }
}
