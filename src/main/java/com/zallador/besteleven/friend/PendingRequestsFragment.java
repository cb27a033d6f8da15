/*
 * Lists pending friend requests in the same paged pull-to-refresh layout, sharing FriendsAdapter
 * and the base fragment's removal logic. It differs in reading the "PendingRequests" argument and
 * taking its total from the approached count. It also asks the server for the Approached view type
 * and labels the reject action with the reject strings. Listener classes elsewhere page through
 * the data via the static accessors: they set startIndex, trigger loadFriends, then store results
 * and call updateList. onCreateView must run before onActivityCreated, which relies on listView
 * and openButton3.
 */
package com.zallador.besteleven.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendsClient;
import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.api.model.FriendsRequest;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PendingAnimateClickListener;
import unnamed.PendingDeleteListener;
import unnamed.PendingLoadApiListener;
import unnamed.PendingPullRefreshListener;

public class PendingRequestsFragment extends FriendBaseFragment {

    /**
     * Latest server response for pending requests, replaced by the load listener after each page.
     */
    private Friends friends;

    private FriendsAdapter adapter;
    private PullToRefreshListView listView;
    private FriendsClient client;
    private FriendsRequest request;

    private FriendActivity activity;

    /**
     * Rows of the current page, passed to the adapter on each updateList.
     */
    private List<Friend> friendList = new ArrayList<Friend>();

    /**
     * Offset of the first shown request on the server, copied into every request.
     */
    private int startIndex = 0;
    private int pageSize = 25;
    /**
     * Total pending requests from getApproachedNum, compared with startIndex + pageSize to set the
     * pull mode.
     */
    private int friendNum;

    private Button rejectButton3;
    private Button openButton3;

    /**
     * Constructed with the fragment and bound to the list in onCreateView.
     */
    PullToRefreshBase$OnRefreshListener2 refreshListener = new PendingPullRefreshListener(this);

    // accessors used by the listeners
    public static int setStartIndexOf(PendingRequestsFragment fragment, int startIndex) {
        fragment.startIndex = startIndex;
        return startIndex;
    }

    public static Friends friendsOf(PendingRequestsFragment fragment) {
        return fragment.friends;
    }

    public static Friends setFriendsOf(PendingRequestsFragment fragment, Friends friends) {
        fragment.friends = friends;
        return friends;
    }

    public static List<Friend> setFriendListOf(PendingRequestsFragment fragment, List<Friend> friendList) {
        fragment.friendList = friendList;
        return friendList;
    }

    public static void loadFriendsOf(PendingRequestsFragment fragment, boolean renew) {
        fragment.loadFriends(renew);
    }

    public static int setFriendNumOf(PendingRequestsFragment fragment, int friendNum) {
        fragment.friendNum = friendNum;
        return friendNum;
    }

    public static PullToRefreshListView listViewOf(PendingRequestsFragment fragment) {
        return fragment.listView;
    }

    public static void updateListOf(PendingRequestsFragment fragment, boolean renew) {
        fragment.updateList(renew);
    }

    public static Button openButtonOf(PendingRequestsFragment fragment) {
        return fragment.openButton3;
    }

    public static FriendsAdapter adapterOf(PendingRequestsFragment fragment) {
        return fragment.adapter;
    }

    public static int startIndexOf(PendingRequestsFragment fragment) {
        return fragment.startIndex;
    }

    public static int pageSizeOf(PendingRequestsFragment fragment) {
        return fragment.pageSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_pendingrequests, container, false);

        scaleToFit(view.findViewById(R.id.mainLayout));

        listView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        // Prevents one gesture from reaching two rows at once.
        listView.getRefreshableView().setMotionEventSplittingEnabled(false);
        listView.setOnRefreshListener(refreshListener);

        rejectButton3 = (Button) view.findViewById(R.id.rejectButton);
        setRejectButton(rejectButton3);

        openButton3 = (Button) view.findViewById(R.id.openButton);
        setOpenButton(openButton3);
        openButton3.setOnClickListener(new PendingAnimateClickListener(this));

        // The base class builds the click handler from the reject confirmation and result texts.
        rejectButton3.setOnClickListener(onRejectClickListener(getString(R.string.friend_reject),
                getString(R.string.friend_rejected)));

        RelativeLayout footer = (RelativeLayout) view.findViewById(R.id.footerBar);
        footer.setMotionEventSplittingEnabled(false);

        // Selections are also cleared here, before any data is bound.
        idsForRemove.clear();

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Missing arguments leave adapter and request null.
        if (bundle != null) {

            activity = (FriendActivity) getActivity();

            // The initial page arrives serialized in the fragment arguments under
            // "PendingRequests".
            friends = (Friends) (bundle.getSerializable("PendingRequests"));

            // The total uses the approached count rather than the friend count.
            friendNum = friends.getAppData().getApproachedNum();
            friendList = friends.getAppData().getFriendList();

            // Example with 30 requests: start 0 gives 25<30, so PULL_FROM_END. Start 25 gives
            // 50>=30, so PULL_FROM_START. With 20 requests at start 0, no rule matches, so the
            // list is DISABLED.
            if ((startIndex > 0) && ((startIndex + pageSize) < friendNum)) {
                listView.setMode(PullToRefreshBase$Mode.BOTH);
            } else if (((startIndex == 0) && ((startIndex + pageSize) < friendNum))) {
                listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
            } else if (((startIndex > 0) && ((startIndex + pageSize) >= friendNum))) {
                listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase$Mode.DISABLED);
            }
            // Resets any refresh in progress on the list.
            listView.onRefreshComplete();

            // An empty request list gets the folded-down open-button background.
            if (friendNum == 0) {
                openButton3.setBackgroundResource(R.drawable.background_folder_down);
            }

            adapter = new FriendsAdapter(activity, friendList);
            listView.setAdapter(adapter);

            // The base class calls this listener when it removes the selected requests.
            setListenerOnDeleteFriends(new PendingDeleteListener(this));

            adapter.setOnchangeCheckBoxListener(setOnCheckBoxListener());

            // Built once and reused; loadFriends only updates the start index.
            request = new FriendsRequest();
            request.setCount(pageSize);
            // Approached selects the pending-request view on the server side.
            request.setViewType(FriendsRequest.ViewType.Approached);

            // Clears the removal ids and every row's checkbox flag together.
            idsForRemove.clear();
            if (adapter != null) {
                adapter.checkSelected(idsForRemove);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // set data to list view
    private void updateList(boolean renew) {

        // The mode follows the startIndex the listener just stored.
        if ((startIndex > 0) && ((startIndex + pageSize) < friendNum)) {
            listView.setMode(PullToRefreshBase$Mode.BOTH);
        } else if (((startIndex == 0) && ((startIndex + pageSize) < friendNum))) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        } else if (((startIndex > 0) && ((startIndex + pageSize) >= friendNum))) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        } else {
            listView.setMode(PullToRefreshBase$Mode.DISABLED);
        }

        // Refills the adapter, restores checked rows from idsForRemove and updates openButton3,
        // then redraws.
        adapter.setData(friendList);
        adapter.checkSelected(idsForRemove);
        checkSelected(openButton3);
        adapter.notifyDataSetChanged();

        // renew moves to the last row; otherwise the list returns to the first.
        if (renew) {
            listView.getRefreshableView().setSelection(friendList.size() - 1);
        } else {
            listView.getRefreshableView().setSelection(0);
        }
        listView.onRefreshComplete();

    }

    // requests pending requests from the server, starting at startIndex
    private void loadFriends(boolean renew) {

        // The dialog is shown now and handed to the response listener together with renew.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();

        // Each load builds a fresh client bound to a new response listener.
        client = new FriendsClient(getActivity(), new PendingLoadApiListener(this, loadingDialog, renew));

        // startIndex must already hold the wanted offset, because it is copied into the shared
        // request here.
        request.setStartIndex(startIndex);

        client.runClient(request);
    }
}
