/*
 * Handles the response to a notice page request and takes its index from the fragment's unread
 * client. On success it stores the NewBox, copies the client's start index into the fragment, ends
 * the pull-to-refresh state and redraws the list in the current direction. On failure it only
 * corrects the start index and ends the refresh state.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.NoticeFragment;

public class NoticeRefreshListener implements ApiListener {

    final NoticeFragment fragment;

    public NoticeRefreshListener(final NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        NoticeFragment.setNewBox(fragment, (NewBox) response);
        NoticeFragment.setStartIndex(fragment, NoticeFragment.getUnreadClient(fragment).getStartIndex());
        NoticeFragment.getListView(fragment).onRefreshComplete();
        // refreshData reads back the NewBox stored above, so setNewBox has to run first.
        fragment.refreshData(NoticeFragment.getNewBox(fragment), NoticeFragment.isForward(fragment));
    }

    @Override
    public void onError(String errorMessage) {
        if (NoticeFragment.isForward(fragment)) {
            // Offsets the client's index by 10 against the paging direction. For example, a
            // forward failure at index 30 sets the fragment to 20, and a backward one sets it to
            // 40.
            NoticeFragment.setStartIndex(fragment, NoticeFragment.getUnreadClient(fragment).getStartIndex() - 10);
        } else {
            NoticeFragment.setStartIndex(fragment, NoticeFragment.getUnreadClient(fragment).getStartIndex() + 10);
        }
        NoticeFragment.getListView(fragment).onRefreshComplete();
    }
}
