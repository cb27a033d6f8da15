/*
 * Handles the reply to a friendly match cancel. Success shows the dialog held by the
 * RequestNameClickListener that started the chain, and errors are ignored here.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;

class FriendlyMatchCancelResponseListener implements ApiListener {
    
    final FriendlyMatchCancelButtonsListener owner;
    
     FriendlyMatchCancelResponseListener(final FriendlyMatchCancelButtonsListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(final Object o) {
        this.owner.owner.dialog.show();
    }
    
    @Override
    public void onError(final String s) {
    }
}
