/*
 * Shows the profile of a user found by search: captain card, team name, nickname, level, league
 * and rank, captain player details, and ID. It then lets the user send a friend offer or cancel.
 * The data comes from a serialized "SearchFriend" extra and an "InviteCode" string extra. Views,
 * button listeners and the invite client are all set up only when the intent carries extras. The
 * listeners reach the code and the client through the static accessors.
 */
package com.zallador.besteleven.invite;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.api.FriendOfferInviteClient;
import com.zallador.besteleven.api.model.Captain;
import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.api.model.SearchFriend;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import unnamed.FriendOfferSendClickListener;
import unnamed.FriendOfferCloseClickListener;
import unnamed.FriendOfferApiListener;

public class FriendOfferActivity extends HeaderActivity {
    // 検索ユーザー情報
    private SearchFriend searchFriend;
    /**
     * Despite its name, this holds a single Friend taken from the searched user's app data; the
     * captain is read from it.
     */
    private Friend friendList;
    private Captain captain;

    // 招待コード
    private String inviteCode;

    // Client
    private FriendOfferInviteClient inviteClient;

    // 画面部品
    private Button cancelButton;
    private Button inviteButton;
    private ImageView cardImageView;
    private TextView teamNameView;
    private TextView nickNameView;
    private TextView levelView;
    private TextView leagueNameView;
    private TextView leagueRankView;
    private TextView playerInfoView;
    private TextView idView;

    // Accessors for the listeners
    public static String getInviteCode(FriendOfferActivity activity) {
        return activity.inviteCode;
    }

    public static FriendOfferInviteClient getInviteClient(FriendOfferActivity activity) {
        return activity.inviteClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903078, 2131558530);

        setHeaderTitle(getString(2131165588), false);

        Bundle bundle = getIntent().getExtras();
        // With no extras the whole block is skipped: views stay unbound, buttons get no listeners,
        // and getInviteClient returns null.
        if (bundle != null) {
            // 表示対象のユーザー情報を取得
            searchFriend = (SearchFriend)getIntent().getSerializableExtra("SearchFriend");
            // Requires the "SearchFriend" extra and its app data to be non-null; otherwise this
            // chain throws NullPointerException.
            friendList = searchFriend.getAppData().getFriendList();
            captain = friendList.getCaptain();

            // 招待コードを取得
            inviteCode = getIntent().getStringExtra("InviteCode");

            // Viewを取得+設定
            cardImageView = (ImageView)findViewById(2131558771);
            teamNameView = (TextView)findViewById(2131558773);
            nickNameView = (TextView)findViewById(2131558775);
            levelView = (TextView)findViewById(2131558776);
            leagueNameView = (TextView)findViewById(2131558780);
            leagueRankView = (TextView)findViewById(2131558781);
            playerInfoView = (TextView)findViewById(2131558785);
            idView = (TextView)findViewById(2131558810);

            // String concatenation shows a missing code as "ID:null".
            idView.setText("ID:"+inviteCode);

            Utils.displayImage(captain.getCardImage(), cardImageView);
            teamNameView.setText(friendList.getTeamName());
            nickNameView.setText(friendList.getNickName());
            // A level of 12 is shown as "(Lv12)".
            levelView.setText("(Lv"+String.valueOf(friendList.getLevel())+")");
            leagueNameView.setText(friendList.getLeagueName());

            // リーグランキングの表示
            int leagueRank = friendList.getLeagueRank();
            String leagueRankBase = getString(2131165810);
            String leagueRankText = leagueRankBase;
            // A rank of zero or less shows the template unchanged and without parentheses. A
            // positive rank replaces every "-" and wraps the result: "Rank -" with rank 3 gives
            // "(Rank 3)".
            if (leagueRank > 0) {
                leagueRankText = "(" + leagueRankBase.replace("-", String.valueOf(leagueRank)) + ")";
            }

            leagueRankView.setText(leagueRankText);

            // Two spaces separate the name and level; for example "Silva", level 5, max 40 gives
            // "Silva  Lv.5/40".
            String playerInfoText = captain.getPlayerName()+"  Lv."
                    +String.valueOf(captain.getLevel())+
                    "/"+String.valueOf(captain.getMaxLevel());
            playerInfoView.setText(playerInfoText);

            // 招待ボタンの挙動
            inviteButton = (Button)findViewById(2131558816);
            // The listeners get this activity and read the invite code and client through the
            // static accessors, since both are private.
            inviteButton.setOnClickListener(new FriendOfferSendClickListener(this));

            // キャンセルボタンの挙動
            cancelButton = (Button)findViewById(2131558815);
            cancelButton.setOnClickListener(new FriendOfferCloseClickListener(this));

            // 招待クライアントの初期化
            inviteClient = new FriendOfferInviteClient(
                    this,
                    Client$Loading.WITHOUT_TIPS,
                    new FriendOfferApiListener(this)
            );
        }
    }

	@Override
	protected void onResume() {
		super.onResume();

		// Unlike ChallengerActivity, resuming only restarts the music and sends no request.
		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
    }
	
	@Override
	protected void onPause() {
		MusicManager.checkFinish(this);
		super.onPause();
	}
}
