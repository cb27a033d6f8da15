/*
 * On a successful API response, casts it to NewBox and passes it to the adapter's fragment and
 * also to the adapter's activity. Errors are ignored, so both keep their old data.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.NoticeAdapter;

public class NewBoxUpdateListener implements ApiListener {

    final NoticeAdapter adapter;

    public NewBoxUpdateListener(final NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object response) {
        NoticeAdapter.getFragment(adapter).updateNewBox((NewBox)response);
        NoticeAdapter.getActivity(adapter).setNewBox((NewBox)response);
    }

    @Override
    public void onError(String errorMessage) {
    }
}
