/*
 * Shows the player's friend list and pending friend requests as two tabs, each tab a fragment
 * placed in friend_container. onResume shows the loading dialog and fetches the friend list
 * through friendsClient. Pending requests are fetched through a second client by
 * loadPendingRequests, which runs from updateListPending or when a child activity returns
 * RESULT_OK for REQUEST_UPDATE_PENDING_REQUESTS. The listener classes reach the activity's state
 * through the static accessors, and the fetched models are kept in friends and pendingFriends so
 * switchTab can hand them to a new fragment. friends must be set before updateFriends runs, since
 * the label reads its maximum from it; updateListFriends sets it and then updates the label, in
 * that order.
 */
package com.zallador.besteleven.friend;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendsClient;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.api.model.FriendsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.FriendListLoadListener;
import unnamed.FriendListRefreshListener;
import unnamed.FriendRetryListener;
import unnamed.FriendTab;
import unnamed.FriendTabTouchListener;
import unnamed.PendingRequestsListener;

public class FriendActivity extends HeaderActivity {

	/**
	 * onActivityResult compares against this code; a child started with it that finishes with
	 * RESULT_OK makes the activity reload pending requests.
	 */
	public static final int REQUEST_UPDATE_PENDING_REQUESTS = 88;

	private LoadingDialogWithTips loadingDialog;

	private Button friendsButton;
	private Button pendingRequestsButton;

	/**
	 * Set to FRIENDS in onCreate and changed only by switchTab.
	 */
	private FriendTab currentTab;

	/**
	 * Null until set through setPendingFriends; while null, switchTab opens the pending fragment
	 * with no arguments.
	 */
	private Friends pendingFriends;

	/**
	 * Null until a friends model is stored; updateFriends dereferences it, so it must be set
	 * before that call.
	 */
	private Friends friends;

	private FriendsClient friendsClient;
	private FriendsRequest friendsRequest;
	/**
	 * A separate client, so pending requests keep their own request, listener and error-dialog
	 * setting.
	 */
	private FriendsClient pendingRequestsClient;
	private FriendsRequest pendingRequestsRequest;

	// Accessors used by the listener classes in the unnamed package
	public static Friends getFriends(FriendActivity activity) {
		return activity.friends;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static Friends setFriends(FriendActivity activity, Friends friends) {
		activity.friends = friends;
		return friends;
	}

	public static void selectTab(FriendActivity activity, FriendTab tab) {
		activity.switchTab(tab);
	}

	public static Button getFriendsButton(FriendActivity activity) {
		return activity.friendsButton;
	}

	public static Friends setPendingFriends(FriendActivity activity, Friends pendingFriends) {
		activity.pendingFriends = pendingFriends;
		return pendingFriends;
	}

	public static Button getPendingRequestsButton(FriendActivity activity) {
		return activity.pendingRequestsButton;
	}

	public static FriendTab getCurrentTab(FriendActivity activity) {
		return activity.currentTab;
	}

	public static FriendsRequest getPendingRequestsRequest(FriendActivity activity) {
		return activity.pendingRequestsRequest;
	}

	public static FriendsClient getPendingRequestsClient(FriendActivity activity) {
		return activity.pendingRequestsClient;
	}

	public static LoadingDialogWithTips getLoadingDialog(FriendActivity activity) {
		return activity.loadingDialog;
	}

	public static Friends getPendingFriends(FriendActivity activity) {
		return activity.pendingFriends;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingDialog = new LoadingDialogWithTips(this, 3);
		setContentView(R.layout.activity_friend, R.id.header);

		setHeaderTitle(getString(R.string.header_title_friend), false);

		// No fragment is placed here, because switchTab is not called in onCreate; the container
		// stays as the layout defines it until a tab is selected.
		currentTab = FriendTab.FRIENDS;

		friendsButton = (Button) findViewById(R.id.friendsButton);
		// Each tab button gets its own listener bound to its tab; switchTab is private, so tab
		// changes from outside go through selectTab.
		friendsButton.setOnTouchListener(new FriendTabTouchListener(this, FriendTab.FRIENDS));

		pendingRequestsButton = (Button) findViewById(R.id.pendingRequestsButton);
		pendingRequestsButton.setOnTouchListener(new FriendTabTouchListener(this, FriendTab.PENDING_REQUESTS));

		// The two requests differ only in view type: Friend for the list and Approached for
		// pending requests.
		friendsRequest = new FriendsRequest(0, 25, FriendsRequest.ViewType.Friend);
		pendingRequestsRequest = new FriendsRequest(0, 25, FriendsRequest.ViewType.Approached);

		friendsClient = new FriendsClient(this, new FriendListLoadListener(this));
		// Only the friends client gets a retry listener.
		friendsClient.setOnClientRetryListener(new FriendRetryListener(this));

		pendingRequestsClient = new FriendsClient(this, new FriendListRefreshListener(this));
		// The pending client shows no error dialog of its own when a request fails.
		pendingRequestsClient.setShowErrorDialog(false);

	}

	@Override
	protected void onResume() {
		super.onResume();

		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);

		// The dialog is shown before the request starts, and the fetch runs on every resume, so
		// the list reloads each time the activity returns to the foreground.
		loadingDialog.show();
		// Get friends
		friendsClient.runClient(friendsRequest);

	}

	private void switchTab(FriendTab newTab) {
		currentTab = newTab;
		Fragment fragment = null;

		// Each case marks its own button selected in the info_title colour, resets the other
		// button to white, then builds a fresh fragment.
		switch (newTab) {
			case FRIENDS:
				friendsButton.setSelected(true);
				friendsButton.setTextColor(getResources().getColor(
						R.color.info_title));

				pendingRequestsButton.setSelected(false);
				pendingRequestsButton.setTextColor(getResources().getColor(
						android.R.color.white));

				fragment = new FriendsFragment();
				// With no model yet the fragment gets no arguments, so getArguments() in that
				// fragment returns null.
				if (friends != null) {
					// Pass data model
					Bundle bundle = new Bundle();
					bundle.putSerializable("Friends",
							friends);
					fragment.setArguments(bundle);
				}

				break;

			case PENDING_REQUESTS:
				friendsButton.setSelected(false);
				friendsButton.setTextColor(getResources().getColor(
						android.R.color.white));

				pendingRequestsButton.setSelected(true);
				pendingRequestsButton.setTextColor(getResources().getColor(
						R.color.info_title));

				fragment = new PendingRequestsFragment();
				if (pendingFriends != null) {
					// Pass data model
					Bundle bundle = new Bundle();
					bundle.putSerializable(
							"PendingRequests",
							pendingFriends);
					fragment.setArguments(bundle);
				}
				break;
		}

		// Show fragment
		if (fragment != null) {
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			ft.replace(R.id.friend_container, fragment);
			// Every switch is pushed onto the back stack, so Back undoes tab switches one at a
			// time before it leaves the activity.
			ft.addToBackStack(null);
			ft.commit();
		}
	}

	public void updateFriends(int number) {
		String friendsText = "";
		friendsText = getString(R.string.text_tab_friends);
		// Every "0" in the template becomes the count and every "-" the maximum; a template "0/-"
		// with 12 friends and a maximum of 50 reads "12/50".
		friendsText = friendsText.replace("0", String.valueOf(number));
		friendsText = friendsText.replace("-",
				String.valueOf(friends.getAppData().getMaxFriendNum()));

		friendsButton.setText(friendsText);
	}

	public void updatePendingRequests(int number) {
		String pendingText = "";
		pendingText = getString(R.string.text_tab_pending);
		// Only "0" is replaced here, with the pending count; no maximum is shown.
		pendingText = pendingText.replace("0", String.valueOf(number));
		pendingRequestsButton.setText(pendingText);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any other request code, or a result other than RESULT_OK, is left to the superclass
		// alone.
		if (requestCode == REQUEST_UPDATE_PENDING_REQUESTS && resultCode == RESULT_OK) {
			loadPendingRequests();
		}
	}

	public void updateListFriends(Friends friends) {
		this.friends = friends;
		updateFriends(this.friends.getAppData().getFriendNum());
	}

	public void updateListPending(Friends pending) {
		loadPendingRequests();
	}

	private void loadPendingRequests() {
		pendingRequestsClient.setLoading(Client$Loading.WITHOUT_TIPS);
		// Before each run this replaces the listener given in onCreate, so this run's result goes
		// to a new PendingRequestsListener.
		pendingRequestsClient.setApiListener(new PendingRequestsListener(this));
		pendingRequestsClient.runClient(pendingRequestsRequest);
	}
}
