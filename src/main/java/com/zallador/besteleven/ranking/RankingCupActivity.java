/*
 * Shows the player's cup ranking record: the best rank text, the trophy image, an optional
 * endlessly repeating trophy animation and a list built from the record's rank info. The record
 * comes from an Intent made by getIntent(Context, record). When it is absent, it is fetched with
 * RankingCupBattleRecordClient through CommonApiClientFlow behind a loading dialog, with a
 * listener that is given this activity. The static accessors expose the record, the start time and
 * three progress values to helpers that hold the activity instance. showRecord needs mBattleRecord
 * set first.
 */
package com.zallador.besteleven.ranking;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingCupBattleRecordClient;
import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.Utils;

import unnamed.CupRankingFlowDelegate;
import unnamed.CupTrophyAnimationUpdater;

public class RankingCupActivity extends HeaderActivity {

	private AppDataRankingForCupBattleRecord mBattleRecord;

	/**
	 * Running totals changed only through the addToProgress accessors; mStartTime is reset each
	 * time the trophy animation starts.
	 */
	private float mProgressA = 0;
	private float mProgressB = 0;
	private float mProgressC = 0;
	private long mStartTime = 0;
	private ValueAnimator mTrophyAnimator;

	// Accessors used by the API listener and the trophy animation
	public static float addToProgressB(RankingCupActivity activity, double value) {
		// Adds in double and then narrows to float, so the stored total is rounded to float
		// precision on every step.
		return activity.mProgressB = (float) (activity.mProgressB + value);
	}

	public static float addToProgressA(RankingCupActivity activity, float value) {
		return activity.mProgressA += value;
	}

	public static long setStartTime(RankingCupActivity activity, long startTime) {
		activity.mStartTime = startTime;
		return startTime;
	}

	public static AppDataRankingForCupBattleRecord setBattleRecord(
			RankingCupActivity activity,
			AppDataRankingForCupBattleRecord battleRecord) {
		activity.mBattleRecord = battleRecord;
		return battleRecord;
	}

	public static void displayRecord(RankingCupActivity activity) {
		activity.showRecord();
	}

	public static float addToProgressC(RankingCupActivity activity, double value) {
		return activity.mProgressC = (float) (activity.mProgressC + value);
	}

	public static long getStartTime(RankingCupActivity activity) {
		return activity.mStartTime;
	}

	public static float getProgressB(RankingCupActivity activity) {
		return activity.mProgressB;
	}

	public static float getProgressA(RankingCupActivity activity) {
		return activity.mProgressA;
	}

	public static float getProgressC(RankingCupActivity activity) {
		return activity.mProgressC;
	}

	/**
	 * A static factory, separate from Activity.getIntent() by its parameters; it stores the record
	 * under "AppData", the key onCreate reads.
	 */
	public static Intent getIntent(Context context,
								   AppDataRankingForCupBattleRecord battleRecord) {
		Intent intent = new Intent(context, RankingCupActivity.class);
		intent.putExtra("AppData", battleRecord);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ranking_cup, R.id.frameLayout);
		setHeaderTitle(getString(R.string.ranking_cup), false);

		// Extras may be absent; mBattleRecord then stays null and the record is requested instead.
		if (getIntent().getExtras() != null) {
			mBattleRecord = (AppDataRankingForCupBattleRecord) getIntent()
					.getSerializableExtra("AppData");
		}

		if (mBattleRecord == null) {
			requestRecord();
		} else {
			showRecord();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/17_bgm_after_game.mp3", true,
				true, true);
	}

	@Override
	protected void onDestroy() {
		if (mTrophyAnimator != null) {
			mTrophyAnimator.cancel();
			mTrophyAnimator = null;
		}
		super.onDestroy();
	}

	/**
	 * Runs the record request behind a loading dialog with tips; the listener is built around this
	 * activity so it can reach the static accessors.
	 */
	private void requestRecord() {

		CupRankingFlowDelegate listener = new CupRankingFlowDelegate(this);

		RankingCupBattleRecordClient client = new RankingCupBattleRecordClient(
				this);
		new CommonApiClientFlow<>(this,
				new LoadingDialogWithTips(this, 8)).setupClient(client,
				listener).runClient();

	}

	/**
	 * Assumes mBattleRecord is non-null. The trophy animation starts only when the record's
	 * isTrophyAnimation flag is set.
	 */
	private void showRecord() {

		TextView rankInfoText = (TextView) findViewById(R.id.currentSeason_text);
		rankInfoText.setText(mBattleRecord.getBestRankInfo());

		ImageView imageView = (ImageView) findViewById(R.id.ranking_image);
		Utils.displayImage(mBattleRecord.getTrophyImage(), imageView);

		if (mBattleRecord.isTrophyAnimation()) {
			View ranking_image_animation = findViewById(R.id.ranking_image_animation);
			startTrophyAnimation(ranking_image_animation);
		}

		CupBattleRecordAdapter adapter = new CupBattleRecordAdapter(this,
				mBattleRecord.getRankInfoList());
		ListView recordList = (ListView) findViewById(R.id.season_list);
		recordList.setAdapter(adapter);

	}

	/**
	 * Keeps the animator in mTrophyAnimator so onDestroy can cancel it, and stamps mStartTime in
	 * wall-clock milliseconds just before start.
	 */
	private void startTrophyAnimation(View animationView) {
		int duration = 1000;
		int count = ValueAnimator.INFINITE;
		// Repeats without end in 1000 ms cycles, restarting each time. It is cancelled in onDestroy.
		ValueAnimator va = ValueAnimator.ofFloat(1);
		mTrophyAnimator = va;
		va.setRepeatCount(count);
		va.setRepeatMode(ValueAnimator.RESTART);
		va.setDuration(duration);
		mStartTime = System.currentTimeMillis();

		va.addUpdateListener(new CupTrophyAnimationUpdater(this, animationView));
		va.start();
	}
}
