/* Stand-in for the pull-to-refresh library's PullToRefreshBase.OnRefreshListener2: told when the list
 * is pulled down from its start or up from its end. */
package com.zallador.besteleven.view.pulltorefresh;

import android.view.View;

public interface PullToRefreshBase$OnRefreshListener2<V extends View> {

    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
