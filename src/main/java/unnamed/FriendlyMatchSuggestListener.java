/*
 * Handles the new box response for the suggestion screen. A NewBox is stored on the activity and
 * the screen is refreshed; null, other results and errors change nothing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;

public class FriendlyMatchSuggestListener implements ApiListener
{
    final FriendlyMatchSuggestActivity activity;
    
    public FriendlyMatchSuggestListener(final FriendlyMatchSuggestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(final Object o) {
        if (o != null && o instanceof NewBox) {
            // The box is stored before the refresh, so the refresh already sees it.
            FriendlyMatchSuggestActivity.storeNewBox(this.activity, (NewBox)o);
            FriendlyMatchSuggestActivity.refresh(this.activity);
        }
    }
    
    @Override
    public void onError(final String s) {
    }
}
