/*
 * Receives a new box response and passes it to the suggestion activity that owns the adapter;
 * errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

public class FriendlyMatchNewBoxListener implements ApiListener
{
    final FriendlyMatchListAdapter adapter;
    
    public FriendlyMatchNewBoxListener(final FriendlyMatchListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onSuccess(final Object o) {
        // Only a NewBox is passed on, so a null or any other result leaves the activity's box as
        // it was.
        if (o != null && o instanceof NewBox) {
            FriendlyMatchListAdapter.getSuggestActivity(this.adapter).setNewBox((NewBox)o);
        }
    }
    
    @Override
    public void onError(final String s) {
    }
}
