/*
 * Full-screen dialog that shows a friend's team card before a friendly match and lets the player
 * either propose a match or accept one, depending on the type passed in. The constructor takes the
 * friend detail from the FriendlyMatchTarget; onCreate wires the buttons for that type and fills
 * the team, league, captain, fame and supporter fields. Its private actions run through the static
 * accessors: requestFriendlyMatch posts a request with FriendlyMatchRequestClient, approveMatch
 * approves through MatchClient, and showResult turns a Match outcome into an AppAlertDialog. Only
 * the four-argument constructor sets resultListener; with the other constructor, getResultListener
 * returns null.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendlyMatchRequestClient;
import com.zallador.besteleven.api.MatchClient;
import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.api.model.FriendlyMatchRequestRequest;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.api.model.Match;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.model.MatchRequest$Response;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.CancelMatchDialogClickListener;
import unnamed.DeclineMatchDialogClickListener;
import unnamed.DialogActionClickListener;
import unnamed.DialogSecondActionClickListener;
import unnamed.DismissMatchDialogClickListener;
import unnamed.FriendMatchRequestApiListener;
import unnamed.MatchRequestApiListener;
import unnamed.RequestFinishDialogListener;

public class FriendlyMatchDialog extends BaseDialog {

	/**
	 * Passed in through the four-argument constructor and handed out through getResultListener.
	 */
	public interface RequestResultListener {
		void onRequestFinish();
	}

	/**
	 * The two dialogType values that setupButtons handles. Any other value leaves the dismiss
	 * button as the layout has it and sets no action listeners or message.
	 */
	public static final int DIALOG_ACCEPT_REQUEST = 1111;
	public static final int DIALOG_SEND_REQUEST = 999;

	private Activity activity;

	private int dialogType = 0;
	private Friend friendDetail;
	private FriendlyMatchTarget target;

	private RequestResultListener resultListener;

	/**
	 * Holds the result dialog built most recently by showResultDialog.
	 */
	private AppAlertDialog alertDialog;

	// Accessors used by the listener classes in the unnamed package
	public static void requestFriendlyMatch(FriendlyMatchDialog dialog) {
		dialog.sendFriendlyMatchRequest();
	}

	public static void showResult(FriendlyMatchDialog dialog, Match match, Context context) {
		dialog.showResultDialog(match, context);
	}

	public static void approveMatch(FriendlyMatchDialog dialog) {
		dialog.approveMatchRequest();
	}

	public static Activity getActivity(FriendlyMatchDialog dialog) {
		return dialog.activity;
	}

	public static RequestResultListener getResultListener(FriendlyMatchDialog dialog) {
		return dialog.resultListener;
	}

	public static Friend getFriendDetail(FriendlyMatchDialog dialog) {
		return dialog.friendDetail;
	}

	/**
	 * target and its app data must be non-null, since the friend detail is read from them here.
	 */
	public FriendlyMatchDialog(Activity activity, int type, FriendlyMatchTarget target) {
		super(activity, R.style.Theme_Bet11_Dialog_Transparent_Fullscreen);
		this.activity = activity;
		this.target = target;
		friendDetail = target.getAppData().getFriendDetail();

		this.dialogType = type;

	}

	public FriendlyMatchDialog(Activity activity, int type, FriendlyMatchTarget target, RequestResultListener listener) {
		super(activity, R.style.Theme_Bet11_Dialog_Transparent_Fullscreen);
		this.activity = activity;
		this.target = target;
		friendDetail = target.getAppData().getFriendDetail();

		resultListener = listener;

		this.dialogType = type;

	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.dialog_friendly_match_opponent_deck, R.id.header_backward_button);

		setupButtons(dialogType);

		ImageView imgCard = (ImageView) findViewById(R.id.imageCaptainDialog);
		TextView txtTeamName = (TextView) findViewById(R.id.textTeamNameDialog);
		TextView txtNickName = (TextView) findViewById(R.id.textNickNameDialog);
		TextView txtLevel = (TextView) findViewById(R.id.textLevelDialog);
		TextView txtLeagueName = (TextView) findViewById(R.id.textLeagueNameDialog);
		TextView txtLeagueRank = (TextView) findViewById(R.id.textLeagueRankDialog);
		TextView txtCaptainName = (TextView) findViewById(R.id.textCaptainNameDialog);
		TextView txtCaptainLevel = (TextView) findViewById(R.id.textCaptainLevelDialog);

		// The friend must have a captain; its card image, name and level fill the card area.
		Utils.displayImage(friendDetail.getCaptain().getCardImage(), imgCard);

		txtTeamName.setText(friendDetail.getTeamName());
		txtNickName.setText(friendDetail.getNickName());
		// A level of 12 shows as "(Lv12)".
		txtLevel.setText("(Lv" + String.valueOf(friendDetail.getLevel()) + ")");

		txtLeagueName.setText(friendDetail.getLeagueName());

		int leagueRank = friendDetail.getLeagueRank();

		// The no_league string is the default. Only a positive rank replaces its "-" marks, so a
		// rank of 3 puts "3" in each one, while 0 or less shows the string unchanged.
		String leagueRankString = activity.getString(R.string.no_league);
		if (leagueRank > 0) {
			leagueRankString = leagueRankString.replace("-",
					String.valueOf(leagueRank));
		}
		txtLeagueRank.setText(leagueRankString);

		txtCaptainName.setText(friendDetail.getCaptain().getPlayerName());
		// A captain at level 5 of a maximum 10 shows "Lv 5/10".
		txtCaptainLevel.setText("Lv " + String.valueOf(friendDetail.getCaptain().getLevel()) + "/" + String.valueOf(friendDetail.getCaptain().getMaxLevel()));

		TextView txtHasFame = (TextView) findViewById(R.id.txt_currentHasFame);
		txtHasFame.setText(String.valueOf(target.getAppData().getHasFamePoint()));

		TextView txtAfterWin = (TextView) findViewById(R.id.txt_afterWinFame);
		txtAfterWin.setText(String.valueOf(target.getAppData()
				.getAfterWinFamePoint()));

		TextView txtCurrentSupporters = (TextView) findViewById(R.id.txt_currentSupporters);
		txtCurrentSupporters.setText(String.valueOf(target.getAppData()
				.getSupporterNum()));

		TextView txtAfterWinSupporters = (TextView) findViewById(R.id.txt_afterWinSupporters);
		txtAfterWinSupporters.setText(String.valueOf(target.getAppData()
				.getAfterWinSupporterNum()));

		// The lose row repeats the current supporter count from the win row; only the after-match
		// values differ.
		TextView txtCurrentSupportersLose = (TextView) findViewById(R.id.txt_currentSupportersLose);
		txtCurrentSupportersLose.setText(String.valueOf(target.getAppData()
				.getSupporterNum()));

		TextView txtAfterLoseSupporters = (TextView) findViewById(R.id.txt_afterLoseSupporters);
		txtAfterLoseSupporters.setText(String.valueOf(target.getAppData()
				.getAfterLoseSupporterNum()));

	}

	private void setupButtons(int dialogType) {
		// Dismiss button
		Button btnDismiss = (Button) findViewById(R.id.button_dismiss);
		btnDismiss.setOnClickListener(new DismissMatchDialogClickListener(this));

		// Dialog messsage view
		TextView txtConnectionMessage = (TextView) findViewById(R.id.txt_confirmation_message);

		LinearLayout linearButtons = (LinearLayout) findViewById(R.id.linearButtons);
		Button btnApproveMatchRequest = (Button) findViewById(R.id.button_send_request);
		Button btnDeclineMatchRequest = (Button) findViewById(R.id.button_cancel_request);

		// Both modes hide the dismiss button and show the two-button row; they differ only in the
		// listeners and the message text.
		if (dialogType == DIALOG_SEND_REQUEST) {
			btnDismiss.setVisibility(View.GONE);
			linearButtons.setVisibility(View.VISIBLE);
			btnApproveMatchRequest
					.setOnClickListener(new DialogActionClickListener(
							this));
			btnDeclineMatchRequest
					.setOnClickListener(new CancelMatchDialogClickListener(
							this));

			txtConnectionMessage.setText(activity
					.getString(R.string.propose_match));

		} else if (dialogType == DIALOG_ACCEPT_REQUEST) {
			btnDismiss.setVisibility(View.GONE);
			linearButtons.setVisibility(View.VISIBLE);
			btnApproveMatchRequest
					.setOnClickListener(new DialogSecondActionClickListener(
							this));
			btnDeclineMatchRequest
					.setOnClickListener(new DeclineMatchDialogClickListener(
							this));

			txtConnectionMessage.setText(activity
					.getString(R.string.accept_match));

		}
	}

	/**
	 * approveMatchRequest approves the friendly match request.
	 */
	private void approveMatchRequest() {
		MatchRequest data = new MatchRequest();
		// The friend's ID goes in as the requester, and the response is set to approve before the
		// client runs.
		data.setRequestUserId(friendDetail.getUserId());
		// Loading shows without tips, and the response goes to MatchRequestApiListener.
		MatchClient client = new MatchClient(activity,
				Client$Loading.WITHOUT_TIPS, new MatchRequestApiListener(this));
		data.setResponse(MatchRequest$Response.approve);

		client.runClient(data);
	}

	/**
	 * showResultDialog shows the dialog with recieved result
	 */
	private void showResultDialog(Match data, Context ctx) {
		String title;
		String message = "";

		// Each result value picks its own strings: 1 the win strings, 2 the lose title, 3 the busy
		// or failure strings, and 4 or any other value the server-error title with the server's
		// message.
		switch (data.getAppData().getResult()) {
			case 1:


				title = ctx.getString(R.string.match_win_title);
				message = ctx.getString(R.string.match_win_message);

				String formattedDate = DateUtils.getJapaneseDateTimeString(data.getAppData().getStartDate());
				// In the win message, "-" marks become the formatted start date first, and then
				// "_" marks become the opponent's team name.
				message = message.replace("-", formattedDate);
				message = message.replace("_", data.getAppData().getTargetTeamName());

				break;

			case 2:
				// A loss puts the opponent's team name before the lose title and leaves the
				// message empty.
				title = data.getAppData().getTargetTeamName() + ctx.getString(R.string.match_lose_title);
				break;

			case 3: {

				switch (data.getCode()) {

					// Within result 3, only code 50002 picks the opponent-busy strings; any other
					// code gets the generic failure strings.
					case 50002: {
						title = ctx.getString(R.string.opponent_busy_title);
						message = ctx.getString(R.string.opponent_busy_message);
						break;
					}

					default: {
						title = ctx.getString(R.string.match_failed_title);
						message = ctx.getString(R.string.match_failed_message);
					}
				}
				break;
			}

			case 4:
				title = ctx.getString(R.string.match_server_error_title);
				// The message text comes from the server response, not from resources.
				message = data.getMessage();
				break;


			default:
				title = ctx.getString(R.string.match_server_error_title);
				message = data.getMessage();
				break;

		}


		alertDialog = new AppAlertDialog(ctx, title,
				message);
		// The alert's button goes to a RequestFinishDialogListener bound to this dialog.
		alertDialog.setButtonListener(new RequestFinishDialogListener(this));
		alertDialog.show();

	}

	/**
	 * sendFriendlyMatchRequest sends the friendly match request.
	 */
	private void sendFriendlyMatchRequest() {

		FriendlyMatchRequestClient client = new FriendlyMatchRequestClient(activity, Client$Loading.WITHOUT_TIPS, new FriendMatchRequestApiListener(this));

		// The request carries the friend's user ID and the request status; loading shows without
		// tips.
		client.runClient(new FriendlyMatchRequestRequest(friendDetail.getUserId(), FriendlyMatchRequestRequest.Status.request));
	}

}
