/*
 * Shows an area event's ranking as two tabs, left and right, and each tab swaps in a new
 * AreaGameRankingFragment. onCreate wires both tab buttons to RankTouchListener and starts loading
 * the ranking for the intent's "eventId" behind a loading dialog. The listener classes reach the
 * ranking field and the tab switch through the static accessors. onCreate itself never shows a
 * fragment, so the first tab appears only when setupButtons runs. Both tabs hand the same ranking
 * to the fragment and differ only in the "isMine" flag.
 */
package com.zallador.besteleven.areacup;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AreaRankingClient;
import com.zallador.besteleven.api.model.AreaRanking;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.AreaRankingApiListener;
import unnamed.AreaRankingRetryListener;
import unnamed.AreaRankingRewardClickListener;
import unnamed.RankSide;
import unnamed.RankTouchListener;

public class AreaGameRankingActivity extends HeaderActivity {

	private Button leftButton2, rightButton2;
	/**
	 * The tab currently shown. It starts at RANK_LEFT and is the side that setupButtons shows
	 * again.
	 */
	private RankSide side;
	/**
	 * Null until setRanking stores the loaded result. While it is null, showSide builds fragments
	 * with no arguments, and those fragments then leave their list empty.
	 */
	private AreaRanking ranking;

	// accessors used by the listener classes
	public static AreaRanking getRanking(AreaGameRankingActivity activity) {
		return activity.ranking;
	}

	public static AreaRanking setRanking(AreaGameRankingActivity activity, AreaRanking ranking) {
		activity.ranking = ranking;
		return ranking;
	}

	public static void showSide(AreaGameRankingActivity activity, RankSide side) {
		activity.showSide(side);
	}

	public static void setupButtons(AreaGameRankingActivity activity) {
		activity.setupButtons();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area_game_ranking, 2131558430);
		// init header
		setHeaderTitle(getString(R.string.home_rankings), false);

		side = RankSide.RANK_LEFT;

		leftButton2 = (Button) findViewById(R.id.leftButton2);
		leftButton2.setOnTouchListener(new RankTouchListener(this, RankSide.RANK_LEFT));

		rightButton2 = (Button) findViewById(R.id.rightButton2);
		rightButton2.setOnTouchListener(new RankTouchListener(this, RankSide.RANK_RIGHT));

		// The extras must carry an int "eventId". It goes to the client as a decimal string, so 12
		// becomes "12".
		int eventId = getIntent().getExtras().getInt("eventId");
		loadRanking(eventId);

	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
	}

	/**
	 * Shows the saved side rather than always the left one, and attaches the reward click handler.
	 * It is reached through the static setupButtons accessor.
	 */
	private void setupButtons() {

		// show default rank side
		showSide(side);

		// reward btn
		Button rewardBtn = (Button) findViewById(R.id.rewardBtn);
		rewardBtn.setOnClickListener(new AreaRankingRewardClickListener(this));

	}

	private void showSide(RankSide side) {

		// Stored first so that a later setupButtons call shows this same side again.
		this.side = side;

		AreaGameRankingFragment f = null;

		// The selected button gets dark pink text and the other white. Left passes isMine true,
		// which the fragment maps to getAreaRankingMineList. Right passes false, which maps to
		// getAreaUserRankingUpperList.
		switch (side) {

		case RANK_LEFT:
			leftButton2.setSelected(true);
			leftButton2.setTextColor(getResources().getColor(R.color.darkpink));

			rightButton2.setSelected(false);
			rightButton2.setTextColor(getResources().getColor(android.R.color.white));

			f = new AreaGameRankingFragment();

			if(ranking != null) {
				Bundle b = new Bundle();
				b.putSerializable("data", ranking);
				b.putBoolean("isMine", true);
				f.setArguments(b);
			}

			break;
		case RANK_RIGHT:
			leftButton2.setSelected(false);
			leftButton2.setTextColor(getResources().getColor(android.R.color.white));

			rightButton2.setSelected(true);
			rightButton2.setTextColor(getResources().getColor(R.color.darkpink));

			f = new AreaGameRankingFragment();

			if(ranking != null) {
				Bundle b = new Bundle();
				b.putSerializable("data", ranking);
				b.putBoolean("isMine", false);
				f.setArguments(b);
			}

			break;
		}

		// Both switch cases assign f, so either RankSide value reaches the transaction.
		if (f != null) {
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			// Replacing the content of fragmentLayout keeps one list on screen at a time. Each
			// switch is also pushed onto the back stack.
			ft.replace(R.id.fragmentLayout, f);
			ft.addToBackStack(null);
			ft.commit();
		}

	}

	private void loadRanking(int eventId) {

		// The dialog is shown before the request starts. It is handed, together with this
		// activity, to both the API listener and the retry listener.
		LoadingDialogWithTips d = new LoadingDialogWithTips(this, 8);

		d.show();

		AreaRankingClient client = new AreaRankingClient(this, new AreaRankingApiListener(this, d));
		client.setOnClientRetryListener(new AreaRankingRetryListener(this, d));
		client.runClient(Integer.toString(eventId));
	}
}
