/* Stand-in for the pull-to-refresh library's PullToRefreshBase.Mode: which ends of the list may be pulled. */
package com.zallador.besteleven.view.pulltorefresh;

public enum PullToRefreshBase$Mode {
    /**
     * Lacks the library's MANUAL_REFRESH_ONLY mode.
     */
    DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

    boolean pullsFromStart() {
        return this == PULL_FROM_START || this == BOTH;
    }

    boolean pullsFromEnd() {
        return this == PULL_FROM_END || this == BOTH;
    }
}
