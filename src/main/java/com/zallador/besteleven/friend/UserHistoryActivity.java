/*
 * Shows a paged list of a player's history entries. onCreate sends the first request with a client
 * that shows loading tips. Results come back through onHistoryLoaded, which installs the
 * pull-to-refresh listener, fills the list and swaps in a WITHOUT_TIPS client for later pages.
 * fetchPage moves startIndex by pageSize and resends the shared request, and updateHistoryList
 * replaces the adapter and sets the pull directions the response allows. A favourite-trophy change
 * reported by the adapter marks the screen, so leaving it returns should_reload to
 * UserDetailActivity.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UserHistoryClient;
import com.zallador.besteleven.api.model.UserHistory;
import com.zallador.besteleven.api.model.UserHistoryRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import unnamed.UserHistoryCountListener;
import unnamed.UserHistoryPageListener;
import unnamed.UserHistoryRefreshListener;

public class UserHistoryActivity extends HeaderActivity implements OnFavoriteTrophyChangeListener {

    /**
     * Request code the caller passes to startActivityForResult and checks in onActivityResult.
     */
    public final static int USER_HISTORY_ACTIVITY_REQUEST = 57050;
    
    private PullToRefreshListView historyListView;
    private UserHistoryAdapter historyAdapter;
    private UserHistoryClient userHistoryClient;
    private UserHistoryRequest userHistoryRequest;

    private long targetUserId;
    /**
     * Offset of the current page; starts at 0 and moves by pageSize in fetchPage.
     */
    private int startIndex = 0;
    /**
     * Direction of the last fetchPage call, exposed through isLoadingNext.
     */
    private boolean loadingNext = true;
    private int pageSize = 10;
    /**
     * Set once a favourite trophy changes and never cleared; read when leaving the screen.
     */
    private boolean shouldReload = false;

    private UserHistory userHistory;

    // Static access to the activity's private state
    public static int getPageSize(UserHistoryActivity activity) {
        return activity.pageSize;
    }

    public static int setPageSize(UserHistoryActivity activity, int pageSize) {
        activity.pageSize = pageSize;
        return pageSize;
    }

    public static void onHistoryLoaded(UserHistoryActivity activity, UserHistory response) {
        activity.onHistoryLoaded(response);
    }

    public static void updateHistoryList(UserHistoryActivity activity, UserHistory response, boolean reset) {
        activity.updateHistoryList(response, reset);
    }

    public static void fetchPage(UserHistoryActivity activity, boolean next) {
        activity.fetchPage(next);
    }

    public static int setStartIndex(UserHistoryActivity activity, int startIndex) {
        activity.startIndex = startIndex;
        return startIndex;
    }

    public static UserHistoryClient getUserHistoryClient(UserHistoryActivity activity) {
        return activity.userHistoryClient;
    }

    public static PullToRefreshListView getHistoryListView(UserHistoryActivity activity) {
        return activity.historyListView;
    }

    public static boolean isLoadingNext(UserHistoryActivity activity) {
        return activity.loadingNext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_history, R.id.historyHeaderLayout);

        setHeaderTitle(getString(R.string.user_history_title), false);

        // Without extras, no list view is looked up and no request is sent.
        if (getIntent().getExtras() != null) {
            targetUserId = getIntent().getLongExtra("TargetUserId", BestElevenApp.getPreferences().getUserId());
            historyListView = (PullToRefreshListView) findViewById(R.id.user_history_list);
            userHistoryRequest = new UserHistoryRequest(targetUserId, startIndex);
            // Only this first load shows loading tips.
            userHistoryClient = new UserHistoryClient(this, Client$Loading.WITH_TIPS, new UserHistoryCountListener(this));
            userHistoryClient.runClient(userHistoryRequest);
        }

    }

    @Override
    protected void onResume() {

        // Plays the track UserDetailActivity passes as extra_music_type, or the top BGM file if it
        // is absent.
        if(getIntent().hasExtra("extra_music_type")) {
            MusicManager.start(this, getIntent().getStringExtra("extra_music_type"), true, true, true);
        }
        else {
            MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        }

        super.onResume();
    }

    /**
     * After the first page, runClient calls report to UserHistoryPageListener instead of the count
     * listener.
     */
    private void onHistoryLoaded(UserHistory response) {
        userHistory = response;
        historyListView.setOnRefreshListener(refreshListener);
        resetHistoryList();
        userHistoryClient = new UserHistoryClient(this, Client$Loading.WITHOUT_TIPS, new UserHistoryPageListener(this));
    }

    /**
     * Set up by the field initializers, so it exists before onCreate runs.
     */
    PullToRefreshBase$OnRefreshListener2 refreshListener = new UserHistoryRefreshListener(this);

    /**
     * Example with pageSize 10: a startIndex of 20 becomes 30 for next and 10 for previous. No
     * bound is applied here; the pull mode limits which directions the user can pull.
     */
    private void fetchPage(boolean next) {
        loadingNext = next;

        if (next)
            startIndex += pageSize;
        else
            startIndex -= pageSize;

        userHistoryRequest.setStartIndex(startIndex);
        // The one request object is changed and sent again, so it always carries the latest
        // offset.
        userHistoryClient.runClient(userHistoryRequest);
    }

    private void resetHistoryList() {
        // Returns the offset to the first page and scrolls to the top.
        startIndex = 0;
        updatePullMode(historyListView, userHistory);
        historyAdapter = new UserHistoryAdapter(this, targetUserId, userHistory.getAppData().getTargetHistoryList());
        historyAdapter.setOnFavoriteTrophyChangedListener(this);
        historyListView.getRefreshableView().setAdapter(historyAdapter);
        historyListView.getRefreshableView().setSelection(0);
    }

    /**
     * The adapter is replaced rather than appended to, so the list shows only the returned page.
     */
    private void updateHistoryList(UserHistory response, boolean reset) {

        userHistory = response;

        updatePullMode(historyListView, response);

        historyAdapter = new UserHistoryAdapter(this, targetUserId, response.getAppData().getTargetHistoryList());
        historyAdapter.setOnFavoriteTrophyChangedListener(this);
        historyListView.getRefreshableView().setAdapter(historyAdapter);

        if (reset) {
            historyListView.getRefreshableView().setSelection(0);
        } else {
            // Scrolls to the position equal to the page's item count, e.g. 10 for a full page of
            // ten.
            historyListView.getRefreshableView().setSelection(response.getAppData().getTargetHistoryList().size());
        }
    }

    /**
     * The mode depends only on the two flags in the response, so it must be recomputed for every
     * new page.
     */
    private void updatePullMode(PullToRefreshListView historyView, UserHistory response) {
        boolean canFetchPrevious = response.getAppData().isCanFetchPrevious();
        boolean canFetchNext = response.getAppData().isCanFetchNext();

        if (canFetchNext && canFetchPrevious) {
            historyView.setMode(PullToRefreshBase$Mode.BOTH);
        } else if (canFetchNext) {
            historyView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        } else if (canFetchPrevious) {
            historyView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        } else {
            historyView.setMode(PullToRefreshBase$Mode.DISABLED);
        }
    }

    @Override
    public void onPreviousScreenClick() {
        // Only a changed favourite produces RESULT_OK with should_reload; otherwise no result is
        // set here.
        if(shouldReload) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("should_reload", true);
            setResult(Activity.RESULT_OK, resultIntent);
        }
        super.onPreviousScreenClick();
    }

    @Override
    public void onFavoriteTrophyChanged() {
        // Reached through UserHistoryAdapter.invokeListener.
        shouldReload = true;
    }
    
}
