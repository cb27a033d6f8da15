/*
 * Shows the user's friends in a pull-to-refresh list, one page of up to pageSize rows at a time.
 * onCreateView must run first, because onActivityCreated uses listView and openButton2.
 * onActivityCreated then reads the first page from the "Friends" argument and builds the adapter
 * and the reusable request. Listener classes elsewhere drive paging through the static accessors:
 * they set startIndex, call loadFriends, store the returned Friends, list and total, and call
 * updateList. The pull direction allowed is always derived from startIndex, pageSize and the
 * server total friendNum. Rows chosen for removal are tracked in the inherited idsForRemove.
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

import unnamed.FriendsAnimateClickListener;
import unnamed.FriendsDeleteListener;
import unnamed.FriendsLoadApiListener;
import unnamed.FriendsPullRefreshListener;

/**
 * Displays the user's friends.
 */
public class FriendsFragment extends FriendBaseFragment {

    /**
     * Holds the most recent server response, first taken from the arguments and later replaced by
     * the load listener.
     */
    private Friends friends;

    private FriendsAdapter adapter;
    private PullToRefreshListView listView;
    private FriendsClient client;
    private FriendsRequest request;

    private FriendActivity activity;

    /**
     * The page currently shown, handed to the adapter by updateList.
     */
    private List<Friend> friendList = new ArrayList<Friend>();

    /**
     * Server offset of the current page, also sent in each request.
     */
    private int startIndex = 0;
    private int pageSize = 25;
    /**
     * Total friend count reported by the server, used to decide whether further pages exist.
     */
    private int friendNum;

    private Button rejectButton2;
    private Button openButton2;

    /**
     * Created with the fragment and attached to the list in onCreateView.
     */
    PullToRefreshBase$OnRefreshListener2 refreshListener = new FriendsPullRefreshListener(this);

    // accessors used by the listeners
    public static int setFriendNumOf(FriendsFragment fragment, int friendNum) {
        fragment.friendNum = friendNum;
        return friendNum;
    }

    public static Button openButtonOf(FriendsFragment fragment) {
        return fragment.openButton2;
    }

    public static Friends setFriendsOf(FriendsFragment fragment, Friends friends) {
        fragment.friends = friends;
        return friends;
    }

    public static FriendsAdapter setAdapterOf(FriendsFragment fragment, FriendsAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static List<Friend> setFriendListOf(FriendsFragment fragment, List<Friend> friendList) {
        fragment.friendList = friendList;
        return friendList;
    }

    public static void loadFriendsOf(FriendsFragment fragment, boolean renew) {
        fragment.loadFriends(renew);
    }

    public static int setStartIndexOf(FriendsFragment fragment, int startIndex) {
        fragment.startIndex = startIndex;
        return startIndex;
    }

    public static Button rejectButtonOf(FriendsFragment fragment) {
        return fragment.rejectButton2;
    }

    public static void updateListOf(FriendsFragment fragment, boolean renew) {
        fragment.updateList(renew);
    }

    public static Friends friendsOf(FriendsFragment fragment) {
        return fragment.friends;
    }

    public static PullToRefreshListView listViewOf(FriendsFragment fragment) {
        return fragment.listView;
    }

    public static FriendsAdapter adapterOf(FriendsFragment fragment) {
        return fragment.adapter;
    }

    public static FriendActivity activityOf(FriendsFragment fragment) {
        return fragment.activity;
    }

    public static List<Friend> friendListOf(FriendsFragment fragment) {
        return fragment.friendList;
    }

    public static int friendNumOf(FriendsFragment fragment) {
        return fragment.friendNum;
    }

    public static int startIndexOf(FriendsFragment fragment) {
        return fragment.startIndex;
    }

    public static int pageSizeOf(FriendsFragment fragment) {
        return fragment.pageSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_friends, container, false);

        scaleToFit(view.findViewById(R.id.mainLayout));

        listView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        // Stops the list from splitting one gesture across several rows, so only one row receives
        // a multi-touch sequence.
        listView.getRefreshableView().setMotionEventSplittingEnabled(false);
        listView.setOnRefreshListener(refreshListener);

        rejectButton2 = (Button) view.findViewById(R.id.rejectButton);
        setRejectButton(rejectButton2);

        openButton2 = (Button) view.findViewById(R.id.openButton);
        setOpenButton(openButton2);
        openButton2.setOnClickListener(new FriendsAnimateClickListener(this));

        // Hands the confirm and "rejected/deleted" texts to the base class, which builds the
        // reject handler.
        rejectButton2.setOnClickListener(onRejectClickListener(getString(R.string.friend_ok),
                getString(R.string.friend_rejected_delete)));

        RelativeLayout footer = (RelativeLayout) view.findViewById(R.id.footerBar);
        footer.setMotionEventSplittingEnabled(false);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments nothing is set up, and adapter and request stay null.
        if (bundle != null) {

            activity = (FriendActivity) getActivity();

            friends = (Friends) (getArguments().getSerializable("Friends"));

            friendNum = friends.getAppData().getFriendNum();
            friendList = friends.getAppData().getFriendList();

            // Worked example with friendNum 60: start 0 gives 25<60, so PULL_FROM_END. Start 25
            // gives 50<60, so BOTH. Start 50 gives 75>=60, so PULL_FROM_START. With friendNum 10
            // and start 0, no rule matches, so DISABLED.
            if ((startIndex > 0) && ((startIndex + pageSize) < friendNum)) {
                listView.setMode(PullToRefreshBase$Mode.BOTH);
            } else if (((startIndex == 0) && ((startIndex + pageSize) < friendNum))) {
                listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
            } else if (((startIndex > 0) && ((startIndex + pageSize) >= friendNum))) {
                listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase$Mode.DISABLED);
            }
            // Clears any refresh state the list may be showing before data arrives.
            listView.onRefreshComplete();

            // With no friends at all, the open button shows the folded-down background.
            if (friendNum == 0) {
                openButton2.setBackgroundResource(R.drawable.background_folder_down);
            }

            adapter = new FriendsAdapter(activity, friendList);
            listView.setAdapter(adapter);

            setListenerOnDeleteFriends(new FriendsDeleteListener(this));

            // The base class supplies the listener that reacts to checkbox toggles in the rows.
            adapter.setOnchangeCheckBoxListener(setOnCheckBoxListener());

            // The request is built once and reused. loadFriends only updates its start index
            // before each call.
            request = new FriendsRequest();
            request.setCount(pageSize);
            request.setViewType(FriendsRequest.ViewType.Friend);

            // Starts with nothing marked for removal and clears every row's checkbox flag to
            // match.
            idsForRemove.clear();
            if (adapter != null) {
                adapter.checkSelected(idsForRemove);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // set data to list view
    private void updateList(boolean renew) {

        // The pull mode is recomputed from the startIndex the listener just set, using the same
        // rules as onActivityCreated.
        if ((startIndex > 0) && ((startIndex + pageSize) < friendNum)) {
            listView.setMode(PullToRefreshBase$Mode.BOTH);
        } else if (((startIndex == 0) && ((startIndex + pageSize) < friendNum))) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        } else if (((startIndex > 0) && ((startIndex + pageSize) >= friendNum))) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        } else {
            listView.setMode(PullToRefreshBase$Mode.DISABLED);
        }

        // setData clears all flags and checkSelected restores them from idsForRemove. The notify
        // comes last, so rows redraw with the final selection.
        adapter.setData(friendList);
        adapter.checkSelected(idsForRemove);
        checkSelected(openButton2);
        adapter.notifyDataSetChanged();

        // renew scrolls to the last row of the new page; otherwise the list returns to the top.
        if (renew) {
            listView.getRefreshableView().setSelection(friendList.size() - 1);
        } else {
            listView.getRefreshableView().setSelection(0);
        }
        listView.onRefreshComplete();
    }

    // requests friends from the server, starting at startIndex
    private void loadFriends(boolean renew) {

        // The dialog is shown before the request starts and is passed, with renew, to the response
        // listener.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();

        client = new FriendsClient(getActivity(), new FriendsLoadApiListener(this, loadingDialog, renew));

        // Callers must set startIndex before calling, because it is copied into the shared request
        // here.
        request.setStartIndex(startIndex);

        client.runClient(request);
    }
}
