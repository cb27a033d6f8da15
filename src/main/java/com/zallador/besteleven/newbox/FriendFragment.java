/*
 * Pages through the friend entries of a NewBox in a pull-to-refresh list, ten at a time.
 * onActivityCreated reads the NewBox argument and takes the unread friend count and friend list
 * from its app data. It then builds a FriendAdapter and prepares a reusable Friend-type request
 * and NewBoxClient. loadPage, reached through invokeLoad, moves startIndex by one page and runs
 * the client. rebuildList, reached through invokeRefresh, swaps in a new NewBox. updateRefreshMode
 * allows pulling from the start only past the first page, and from the end only while unread
 * entries remain beyond the current page.
 */
package com.zallador.besteleven.newbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendFragmentLoadListener;
import unnamed.FriendFragmentRefreshListener;

public class FriendFragment extends BaseFragment {

    /**
     * Serves both as the request count and as the step applied to startIndex.
     */
    public static final int FRIEND_PER_PAGE = 10;

    private NewBoxActivity activity;
    private NewBox newBox;
    /**
     * Unread friend total from the NewBox app data; it is compared with startIndex +
     * FRIEND_PER_PAGE to decide whether a later page exists.
     */
    private long unreadCount;
    /**
     * Starts empty so the field is non-null before the arguments are read; it is later replaced by
     * the NewBox list.
     */
    private List<MatchItem> friends = new ArrayList<MatchItem>();
    private FriendAdapter adapter;
    private PullToRefreshListView refreshList;
    private int startIndex = 0;
    /**
     * Direction of the last loadPage call, exposed to the listeners through isLoadForward.
     */
    private boolean loadForward = true;
    private NewBoxRequest request;
    private NewBoxClient client;

    // Accessors used by the listener classes
    public static NewBox setNewBox(FriendFragment fragment, NewBox newBox) {
        fragment.newBox = newBox;
        return newBox;
    }

    public static NewBox getNewBox(FriendFragment fragment) {
        return fragment.newBox;
    }

    public static int setStartIndex(FriendFragment fragment, int startIndex) {
        fragment.startIndex = startIndex;
        return startIndex;
    }

    public static NewBoxClient getClient(FriendFragment fragment) {
        return fragment.client;
    }

    public static PullToRefreshListView getRefreshList(FriendFragment fragment) {
        return fragment.refreshList;
    }

    public static boolean isLoadForward(FriendFragment fragment) {
        return fragment.loadForward;
    }

    public static void invokeLoad(FriendFragment fragment, boolean forward) {
        fragment.loadPage(forward);
    }

    public static void invokeRefresh(FriendFragment fragment, NewBox newBox, boolean setFirstPositionOnList) {
        fragment.rebuildList(newBox, setFirstPositionOnList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_friend, container, false);
        scaleToFit(view.findViewById(R.id.fragment_friend_container));

        refreshList = (PullToRefreshListView)view.findViewById(R.id.friend_list);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments this returns early and leaves activity, request and client null, so
        // loadPage must not be reached in that state.
        if (getArguments() == null) return;

        activity = (NewBoxActivity)getActivity();

        // Expects a Serializable NewBox under the key NewBox; a missing entry makes the next line
        // throw.
        newBox = (NewBox)getArguments().getSerializable("NewBox");
        unreadCount = newBox.getAppData().getUnreadFriendCount();
        friends = newBox.getAppData().getFriendList();

        refreshList.setOnRefreshListener(refreshListener);

        resetList();

        // Built once and reused by every loadPage call; only its start index changes between
        // calls.
        request = new NewBoxRequest();
        request.setCount(FRIEND_PER_PAGE);
        request.setType(NewBoxRequest.Type.Friend);

        client = new NewBoxClient(getActivity(), Client$Loading.WITHOUT_TIPS, new FriendFragmentLoadListener(this));
    }

    private void loadPage(boolean forward){
        loadForward = forward;

        // startIndex 10 becomes 20 going forward or 0 going back. There is no lower bound here,
        // but updateRefreshMode turns off pull-from-start at index 0, so a backward load is not
        // offered on the first page.
        if (loadForward) startIndex += FRIEND_PER_PAGE;
        else startIndex -= FRIEND_PER_PAGE;

        request.setStartIndex(startIndex);
        request.setCount(FRIEND_PER_PAGE);

        client.runClient(request);
    }

    /**
     * This initialiser runs when the fragment is constructed, before onActivityCreated attaches
     * the listener to refreshList.
     */
    PullToRefreshBase$OnRefreshListener2 refreshListener = new FriendFragmentRefreshListener(this);


    /**
     * Resets from a fresh NewBox: goes back to the first page, recomputes the refresh mode,
     * replaces the adapter and scrolls to the top.
     */
    public void updateNewBox(NewBox newBox){
        this.newBox = newBox;
        startIndex = 0;
        unreadCount = newBox.getAppData().getUnreadFriendCount();
        friends = newBox.getAppData().getFriendList();

        // Must follow the startIndex and unreadCount updates, because the mode is derived from
        // both.
        updateRefreshMode(refreshList, unreadCount);

        adapter = new FriendAdapter(activity, FriendFragment.this, friends);
        refreshList.getRefreshableView().setAdapter(adapter);
        refreshList.getRefreshableView().setSelection(0);
    }

    /**
     * Same steps as updateNewBox but uses the fields already set instead of a new NewBox.
     */
    private void resetList(){
        startIndex = 0;

        updateRefreshMode(refreshList, unreadCount);

        adapter = new FriendAdapter(activity, FriendFragment.this, friends);
        refreshList.getRefreshableView().setAdapter(adapter);
        refreshList.getRefreshableView().setSelection(0);
    }


    /**
     * Unlike updateNewBox, this keeps startIndex, so the page chosen by loadPage stays in effect.
     */
    private void rebuildList(NewBox newBox, boolean setFirstPositionOnList){

        this.newBox = newBox;

        updateRefreshMode(refreshList, unreadCount);

        unreadCount = newBox.getAppData().getUnreadFriendCount();
        friends = newBox.getAppData().getFriendList();

        adapter = new FriendAdapter(activity, FriendFragment.this, friends);
        refreshList.getRefreshableView().setAdapter(adapter);

        // true selects the first row; otherwise friends.size() is selected, which is the end of
        // the new list.
        if(setFirstPositionOnList) {
            refreshList.getRefreshableView().setSelection(0);
        }        
        else {
            refreshList.getRefreshableView().setSelection(friends.size());
        }
    }

    private void updateRefreshMode(PullToRefreshListView list, long unreadCount){
        boolean topEnabled;
        boolean bottomEnabled;

        // With 25 unread: startIndex 0 gives PULL_FROM_END, 10 gives BOTH, and 20 gives
        // PULL_FROM_START because 25 <= 30. With 8 unread at index 0 both directions are off,
        // giving DISABLED.
        if (startIndex <= 0) topEnabled = false;
        else topEnabled = true;

        if (unreadCount <= (startIndex + FRIEND_PER_PAGE)) bottomEnabled = false;
        else bottomEnabled = true;

        if (topEnabled && bottomEnabled) list.setMode(PullToRefreshBase$Mode.BOTH);
        else if (bottomEnabled) list.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        else if (topEnabled) list.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        else list.setMode(PullToRefreshBase$Mode.DISABLED);
    }
}
