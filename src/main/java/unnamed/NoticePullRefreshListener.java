/*
 * Maps the notice list's two pull gestures onto page requests. Pulling down calls requestPageOf
 * with false and pulling up calls it with true. The refresh view passed in is not used, because
 * the fragment is reached through the stored reference.
 */
package unnamed;

import com.zallador.besteleven.newbox.NoticeFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class NoticePullRefreshListener implements PullToRefreshBase$OnRefreshListener2 {
    final NoticeFragment fragment;

    public NoticePullRefreshListener(final NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        NoticeFragment.requestPageOf(fragment, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        NoticeFragment.requestPageOf(fragment, true);
    }
}
