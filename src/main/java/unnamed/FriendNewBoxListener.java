/*
 * Handles the response of an API call made for a friend list: a NewBox result updates both the
 * adapter's fragment and its activity.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.FriendAdapter;

public class FriendNewBoxListener implements ApiListener {
    final FriendAdapter adapter;

    public FriendNewBoxListener(FriendAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result, any other result type and any error are ignored without notice. The
        // fragment is updated before the activity.
        if (result != null) {
            if (result instanceof NewBox) {
                FriendAdapter.getFragment(FriendNewBoxListener.this.adapter).updateNewBox((NewBox) result);
                FriendAdapter.getActivity(FriendNewBoxListener.this.adapter).setNewBox((NewBox) result);
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Nothing
    }
}
