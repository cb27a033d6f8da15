/*
 * Once the API call for a notice succeeds, refreshes the adapter's new box and opens
 * NoticeActivity with the notice attached under the "Notice" extra. On an error nothing happens,
 * so no screen opens.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Notice;
import com.zallador.besteleven.newbox.NoticeActivity;
import com.zallador.besteleven.newbox.NoticeAdapter;

public class NoticeOpenListener implements ApiListener {

    final NoticeAdapter adapter;
    final Notice notice;

    public NoticeOpenListener(final NoticeAdapter adapter, final Notice notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    @Override
    public void onSuccess(Object response) {
        NoticeAdapter.refreshNewBox(adapter);
        Intent intent = new Intent(NoticeAdapter.getActivity(adapter), NoticeActivity.class);
        intent.putExtra("Notice", notice);
        NoticeAdapter.getActivity(adapter).startActivity(intent);
    }

    @Override
    public void onError(String errorMessage) {
    }
}
