/*
 * Shows the friends a player can cheer for in a scheduled match and sends cheers for the ones
 * ticked. onCreate reads four integer extras that parameterize the load request. onResume shows
 * the loading dialog and starts the load each time the screen comes to the front. The fetched data
 * is stored through setCheerFriend, and refreshHeader then rebuilds the list header and adapter
 * from it. The adapter's selection states drive whether the select-all and send buttons are
 * enabled, and sendCheers posts the user ids the adapter reports as selected.
 */
package com.zallador.besteleven.game.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheerForFriendsClient;
import com.zallador.besteleven.api.CheerFriendClient;
import com.zallador.besteleven.api.model.CheerFriend;
import com.zallador.besteleven.api.model.UserIdList;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;

import unnamed.CheerFriendLoadCallback;
import unnamed.CheerFriendSendCallback;
import unnamed.CheerFriendSelectAllClickListener;
import unnamed.CheerFriendSendClickListener;

public class CheerFriendActivity extends HeaderActivity {

    /**
     * Request parameters for the friend load; each stays 0 when the intent has no extras, and
     * getIntExtra also yields 0 for any single missing key.
     */
    int scheduleId = 0;
    int scheduleDetailId = 0;
    int startIndex = 0;
    int count = 0;
    private CheerFriend cheerFriend;
    private ListView friendListView;
    private CheerFriendListAdapter friendListAdapter;
    /**
     * Whether every selectable row is ticked; reset to false whenever a new adapter is built, and
     * shown on the select-all button by setAllAreSelected.
     */
    private boolean allSelected = false;
    private View headerView;
    private ImageView selectAllButton;
    private BaseButton sendButton;
    private TextView cheerPointText;
    private LoadingDialogWithTips loadingDialog;

    @Override
    public void onResume() {

        super.onResume();
        MusicManager.start(this, "sound/mp3/15_bgm_game_date.mp3", true, true, true);

        // The dialog already exists here because onCreate builds it in initViews before any
        // onResume; the load runs on every resume, so returning to the screen refetches the list.
        loadingDialog.show();
        loadCheerFriends();
    }

    @Override
    public void onPause() {

        MusicManager.checkFinish(this);
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cheer_friend_layout, 2131558430);
        setHeaderTitle(getString(R.string.title_activity_support_friend_team), false);

        Intent intent = getIntent();

        // getExtras() is null when the launching intent carried no extras at all, and then all
        // four request fields keep their initial 0.
        if (intent.getExtras() != null) {
            scheduleId = intent.getIntExtra("scheduleId", 0);
            scheduleDetailId = intent.getIntExtra("scheduleDetailId", 0);
            startIndex = intent.getIntExtra("startIndex", 0);
            count = intent.getIntExtra("count", 0);
        }

        initViews();
    }

    private void loadCheerFriends() {

        // A new client and callback are built on every call, and the callback is handed this
        // activity.
        CheerFriendClient cheerFriendClient = new CheerFriendClient(this, new CheerFriendLoadCallback(this));
        cheerFriendClient.runClient(scheduleId, scheduleDetailId, startIndex, count);
    }

    private void sendCheers() {

        loadingDialog.show();
        CheerForFriendsClient cheerForFriendsClient = new CheerForFriendsClient(this, new CheerFriendSendCallback(this));
        UserIdList userIdList = new UserIdList();
        // The ids come from the adapter's shared state map, so only rows in state 1 are sent; rows
        // in state 0 or 2 are left out.
        userIdList.setUserIdList(friendListAdapter.getUserIdList());
        cheerForFriendsClient.runClient(userIdList);

    }

    private void initViews() {

        friendListView = (ListView) findViewById(R.id.friendListView);
        cheerPointText = (TextView) findViewById(R.id.cheerPointText);
        loadingDialog = new LoadingDialogWithTips(this, 3);
    }

    private void showCheerFriends() {

        // A non-zero hasCheerPoint wins, and cheerPoint is used only when it is 0; e.g.
        // hasCheerPoint 0 and cheerPoint 30 shows "30pt". cheerFriend is assigned only by
        // setCheerFriend, so that must run before this method.
        int point = cheerFriend.getAppData().getHasCheerPoint() != 0 ? cheerFriend.getAppData().getHasCheerPoint() : cheerFriend.getAppData().getCheerPoint();
        cheerPointText.setText(point + "pt");

        // header
        if (friendListView.getHeaderViewsCount() > 0) {
            // Since each resume reloads, the previous header is removed first so that repeated
            // refreshes do not stack headers above the list.
            friendListView.removeHeaderView(headerView);
        }
        // The header is inflated without a parent and scaled to the screen before its buttons are
        // looked up.
        headerView = getLayoutInflater().inflate(R.layout.cheer_friend_select_layout, null);
        Utils.scaleToFit(this, headerView);

        selectAllButton = (ImageView) headerView.findViewById(R.id.selectAll);
        sendButton = (BaseButton) headerView.findViewById(R.id.sendButton);
        friendListView.addHeaderView(headerView);

        // set adapter
        friendListAdapter = new CheerFriendListAdapter(this, cheerFriend.getAppData().getFriendList());
        // A new adapter rebuilds the shared selection map from the fetched list, which drops any
        // earlier ticks, so the all-selected flag starts false to match.
        allSelected = false;
        friendListView.setAdapter(friendListAdapter);

        // Select-all is usable only if some friend is not already cheered. Send needs at least one
        // row in state 1, and a freshly built adapter only ever holds 0 or 2, so send always
        // starts disabled here.
        if (friendListAdapter.atLeastOneMatchIsSelectable()) {
            selectAllButton.setEnabled(true);
        } else {
            selectAllButton.setEnabled(false);
        }

        if (friendListAdapter.atLeastOneMatchIsSelected()) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }

        selectAllButton.setOnClickListener(new CheerFriendSelectAllClickListener(this));
        sendButton.setOnClickListener(new CheerFriendSendClickListener(this));
    }

    /**
     * Called from the adapter's refresh. It stores the flag, shows it as the select-all button's
     * selected state, and re-derives the send button from whether any row is now in state 1.
     */
    public void setAllAreSelected(boolean allSelected) {

        this.allSelected = allSelected;

        selectAllButton.setSelected(this.allSelected);

        if (friendListAdapter.atLeastOneMatchIsSelected()) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    // Static accessors used by the listeners and runnables of this class.
    public static void setCheerFriend(CheerFriendActivity a, CheerFriend cheerFriend) { a.cheerFriend = cheerFriend; }
    public static void refreshHeader(CheerFriendActivity a) { a.showCheerFriends(); }
    public static void reloadCheerFriends(CheerFriendActivity a) { a.loadCheerFriends(); }
    public static void sendCheers(CheerFriendActivity a) { a.sendCheers(); }
    public static LoadingDialogWithTips getLoadingDialog(CheerFriendActivity a) { return a.loadingDialog; }
    public static CheerFriendListAdapter getFriendListAdapter(CheerFriendActivity a) { return a.friendListAdapter; }
    public static boolean isAllSelected(CheerFriendActivity a) { return a.allSelected; }
    public static void setAllSelectedFlag(CheerFriendActivity a, boolean allSelected) { a.allSelected = allSelected; }
    public static ImageView getSelectAllButton(CheerFriendActivity a) { return a.selectAllButton; }
    public static BaseButton getSendButton(CheerFriendActivity a) { return a.sendButton; }
}
