/*
 * Shows another player's team and what a friendly match against them would win or lose, and lets
 * the user send a match request. The screen is opened with the target's id in the "id" extra, and
 * onCreate starts FriendlyMatchTargetClient for that id. Other classes reach this activity's
 * private state only through the static accessors. setFriendDetail and setMatchTarget must both
 * run before runPopulateViews, which reads both objects. setMatchRequest must run before
 * runSendMatchRequest. Background music plays from onResume to onPause.
 */
package com.zallador.besteleven.url.scheme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendlyMatchRequestClient;
import com.zallador.besteleven.api.FriendlyMatchTargetClient;
import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.api.model.FriendlyMatchRequestRequest;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;

import unnamed.CloseClickListener;
import unnamed.FriendMatchAlertListener;
import unnamed.FriendMatchResultListener;
import unnamed.FriendMatchSendClickListener;
import unnamed.HomeNavigateClickListener;

public class FriendMatchRequestFromUrl extends HeaderActivity {

	private Friend friendDetail;
	private FriendlyMatchTarget matchTarget;
	private LoadingDialogWithTips loadingDialog;

	private ImageView captainImage;
	private TextView teamNameText;
	private TextView nickNameText;
	private TextView levelText;
	private TextView leagueNameText;
	private TextView leagueRankText;
	private TextView captainNameText;
	private TextView captainLevelText;
	private TextView hasFamePointText;
	private TextView afterWinFamePointText;
	private TextView supporterNumText;
	private TextView afterWinSupporterNumText;
	private TextView supporterCountText;
	private TextView afterLoseSupporterNumText;
	private TextView statusText;

	private Button hiddenButton;
	private LinearLayout buttonLayout;
	private Button requestButton;
	private Button cancelButton;

	private RelativeLayout ownerLayout;
	private Button ownerButton;

	private FriendlyMatchTargetRequest targetRequest;
	private FriendlyMatchTargetClient targetClient;
	private FriendlyMatchRequestRequest matchRequest;
	private FriendlyMatchRequestClient requestClient;
	
	/**
	 * Raw id string from the "id" extra. onCreate parses it as an int for the request, and
	 * populateViews parses it as a long to compare with the stored user id.
	 */
	String targetId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.url_scheme_friend_match_request_activity,
				R.id.custom_header_layout);
		setHeaderTitle(
				getString(R.string.url_scheme_friend_match_request_header),
				false);

		// Created on every launch but shown only when the intent has extras, that is, only when a
		// target request is actually sent.
		loadingDialog = new LoadingDialogWithTips(this, 12);
		// Without extras no request is made, so nothing fills the views and the screen keeps the
		// layout's defaults.
		if (getIntent().getExtras() != null) {
			loadingDialog.show();
			targetId = getIntent()
					.getStringExtra("id");
			// The "id" extra must hold a decimal integer, or Integer.valueOf throws
			// NumberFormatException.
			targetRequest = new FriendlyMatchTargetRequest(Integer
					.valueOf(targetId));
			// The client gets Client$Loading.NONE while this activity's own dialog, shown above,
			// is visible.
			targetClient = new FriendlyMatchTargetClient(this,
					Client$Loading.NONE, new FriendMatchResultListener(this));
			targetClient.runClient(targetRequest);
		}
	}

	/**
	 * Fills every view from friendDetail and matchTarget, so both must be set before this runs. It
	 * also attaches the footer button listeners, so the OK and cancel buttons act only after this
	 * has run.
	 */
	private void populateViews() {

		ownerLayout = (RelativeLayout) findViewById(R.id.owner_layout);
		ownerButton = (Button) findViewById(R.id.history_home_button);
		ownerButton.setOnClickListener(new HomeNavigateClickListener(this));

		Preferences preferences = new Preferences(this);
		try {
			long id = preferences.getUserId();
			// When the target is the signed-in user, the action area is hidden and the owner
			// layout with the app icon is shown in its place.
			if (id == Long.parseLong(targetId)) {
				ownerLayout.setVisibility(View.VISIBLE);
				findViewById(R.id.friend_match_action_layout).setVisibility(
						View.GONE);

				ImageView img = (ImageView) findViewById(R.id.history_owner_image);
				img.setImageResource(R.drawable.ic_launcher);
			} else {
				ownerLayout.setVisibility(View.GONE);
				findViewById(R.id.friend_match_action_layout).setVisibility(
						View.VISIBLE);
			}
		} catch (Exception e) {
			// If reading or parsing the id fails, both layouts keep the visibility the layout file
			// gives them, and the rest of the screen is still filled.
			LogCS.w("FriendlyMatchRequestFromUrl",
					"error: probably no user id set in preferences");
		}
		
		statusText = (TextView) findViewById(R.id.footer_text_top);
		hiddenButton = (Button) findViewById(R.id.button_clear);
		buttonLayout = (LinearLayout) findViewById(R.id.layout_footer_buttons);
		// The single clear button gives way to the OK/cancel pair. OK gets
		// FriendMatchSendClickListener and cancel gets CloseClickListener.
		hiddenButton.setVisibility(View.GONE);
		buttonLayout.setVisibility(View.VISIBLE);
		requestButton = (Button) findViewById(R.id.button_ok_footer);
		requestButton.setOnClickListener(new FriendMatchSendClickListener(this));
		cancelButton = (Button) findViewById(R.id.button_cancel_footer);
		cancelButton.setOnClickListener(new CloseClickListener(this));
		statusText.setText(getString(R.string.send_friend_match_request));

		captainImage = (ImageView) findViewById(R.id.friend_match_captain_image);
		teamNameText = (TextView) findViewById(R.id.friend_match_team_name_text);
		nickNameText = (TextView) findViewById(R.id.friend_match_nick_name_text);
		levelText = (TextView) findViewById(R.id.friend_match_team_level_text);
		leagueNameText = (TextView) findViewById(R.id.friend_match_league_name_text);
		leagueRankText = (TextView) findViewById(R.id.far_left_text);
		captainNameText = (TextView) findViewById(R.id.friend_match_captain_name_text);
		captainLevelText = (TextView) findViewById(R.id.friend_match_captain_level_text);

		Utils.displayImage(friendDetail.getCaptain().getCardImage(),
				captainImage);
		teamNameText.setText(friendDetail.getTeamName());
		nickNameText.setText(friendDetail.getNickName());
		// Level 7 is shown as "(Lv7)".
		levelText.setText("(Lv" + String.valueOf(friendDetail.getLevel()) + ")");
		leagueNameText.setText(friendDetail.getLeagueName());
		int rank = friendDetail.getLeagueRank();
		String strRank = getString(R.string.league_rank);
		// The rank string carries "-" as a placeholder. A positive rank replaces every "-" in it,
		// so rank 3 turns each "-" into "3". A rank of 0 or less leaves the resource text
		// unchanged.
		if (rank > 0) {
			strRank = strRank.replace("-", String.valueOf(rank));
		}
		leagueRankText.setText(strRank);
		captainNameText.setText(friendDetail.getCaptain().getPlayerName());
		// Level 12 of a maximum of 50 is shown as "Lv 12/50".
		captainLevelText.setText("Lv "
				+ String.valueOf(friendDetail.getCaptain().getLevel()) + "/"
				+ String.valueOf(friendDetail.getCaptain().getMaxLevel()));

		hasFamePointText = (TextView) findViewById(R.id.friend_match_has_fame_point_text);
		hasFamePointText.setText(String.valueOf(matchTarget.getAppData()
				.getHasFamePoint()));
		afterWinFamePointText = (TextView) findViewById(R.id.friend_match_after_win_fame_point_text);
		afterWinFamePointText.setText(String.valueOf(matchTarget.getAppData()
				.getAfterWinFamePoint()));
		supporterNumText = (TextView) findViewById(R.id.friend_match_supporter_num_text);
		supporterNumText.setText(String.valueOf(matchTarget.getAppData()
				.getSupporterNum()));
		afterWinSupporterNumText = (TextView) findViewById(R.id.friend_match_after_win_supporter_num_text);
		afterWinSupporterNumText.setText(String.valueOf(matchTarget.getAppData()
				.getAfterWinSupporterNum()));
		// The footer repeats the current supporter count next to the count after a loss.
		supporterCountText = (TextView) findViewById(R.id.footer_text_bottom);
		supporterCountText.setText(String.valueOf(matchTarget.getAppData()
				.getSupporterNum()));
		afterLoseSupporterNumText = (TextView) findViewById(R.id.footer_text_after_lose);
		afterLoseSupporterNumText.setText(String.valueOf(matchTarget.getAppData()
				.getAfterLoseSupporterNum()));
	}

	/**
	 * Sends matchRequest, which must already have been stored with setMatchRequest.
	 */
	private void sendMatchRequest() {

		requestClient = new FriendlyMatchRequestClient(this,
				Client$Loading.WITHOUT_TIPS, new FriendMatchAlertListener(this));
		requestClient.runClient(matchRequest);
	}

	/**
	 * These static accessors give other classes access to the activity's private state. Each
	 * setter returns the value it stored.
	 */
	public static Friend setFriendDetail(
			FriendMatchRequestFromUrl activity, Friend value) {
		activity.friendDetail = value;
		return value;
	}
	
	public static FriendlyMatchRequestRequest setMatchRequest (
			FriendMatchRequestFromUrl activity, FriendlyMatchRequestRequest request) {
		activity.matchRequest = request;
		return request;
	}

	public static FriendlyMatchTarget getMatchTarget(
			FriendMatchRequestFromUrl activity) {
		return activity.matchTarget;
	}

	public static FriendlyMatchTarget setMatchTarget(
			FriendMatchRequestFromUrl activity, FriendlyMatchTarget target) {
		activity.matchTarget = target;
		return target;
	}

	/**
	 * Fills the views; call it only after setFriendDetail and setMatchTarget have run.
	 */
	public static void runPopulateViews(FriendMatchRequestFromUrl activity) {
		activity.populateViews();
	}

	public static LoadingDialogWithTips getLoadingDialog(
			FriendMatchRequestFromUrl activity) {
		return activity.loadingDialog;
	}

	public static Friend getFriendDetail(FriendMatchRequestFromUrl activity) {
		return activity.friendDetail;
	}

	public static void runSendMatchRequest(FriendMatchRequestFromUrl activity) {
		activity.sendMatchRequest();
	}
	
	/**
	 * Going back from this screen goes to the home screen, not to the previous one.
	 */
	@Override
	public void onPreviousScreenClick() {
		onHomeScreenClick();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Looping background music starts each time the screen comes to the front.
		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
	}

	@Override
	protected void onPause() {
		MusicManager.checkFinish(this);
		super.onPause();
	}
}
