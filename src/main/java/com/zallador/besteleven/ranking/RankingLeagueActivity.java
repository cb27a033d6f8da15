/*
 * Shows the league ranking with league and friend tabs that share one RankingLeagueFragment in
 * containerListView. onCreate starts RankingLeagueRankingClient with a request for the stored user
 * and a listener that holds this activity. It then wires both tab buttons to
 * RankingTypeClickListener. Tab changes go through switchTab, which outside helpers reach via
 * selectTabFor. A result stored with setRankingResult is passed to the fragment as arguments the
 * next time switchTab runs.
 */
package com.zallador.besteleven.ranking;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingLeagueRankingClient;
import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.LeagueRankingApiListener;
import unnamed.RankingType;
import unnamed.RankingTypeClickListener;

public class RankingLeagueActivity extends HeaderActivity {

	private RankingRequest rankingRequest;
	private RankingForLeagueRanking rankingResult;

	private RankingLeagueRankingClient rankingClient;

	private Button leagueTab;
	private Button friendTab;

	private RankingLeagueFragment leagueFragment;

	private RankingType selectedTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ranking_league, R.id.frameLayout);
		setHeaderTitle(getString(R.string.ranking_league), false);

		rankingRequest = new RankingRequest(0, 1000, RankingRequest.Type.All,
				BestElevenApp.getPreferences().getUserId());

		rankingClient = new RankingLeagueRankingClient(this,
				Client$Loading.WITH_TIPS, new LeagueRankingApiListener(this));
		rankingClient.runClient(rankingRequest);

		// Matches the league tab marked selected below; onCreate itself calls no switchTab, so no
		// fragment is placed here.
		selectedTab = RankingType.RANKING_LEAGUE;

		leagueTab = (Button) findViewById(R.id.league_tab);
		leagueTab
				.setOnClickListener(new RankingTypeClickListener(
						RankingLeagueActivity.this, RankingType.RANKING_LEAGUE));
		leagueTab.setSelected(true);

		friendTab = (Button) findViewById(R.id.friend_tab);
		friendTab
				.setOnClickListener(new RankingTypeClickListener(
						RankingLeagueActivity.this,
						RankingType.RANKING_FRIEND));

	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/17_bgm_after_game.mp3", true,
				true, true);
	}

	/**
	 * Highlights the chosen tab in orange and the other in white, makes sure a fragment exists,
	 * and then replaces the container with it. Reselecting league with an existing fragment resets
	 * its inner tab to ALL; friend sets FRIEND after the transaction.
	 */
	private void switchTab(RankingType type) {
		selectedTab = type;
		switch (type) {
		case RANKING_LEAGUE:
			leagueTab.setSelected(true);
			leagueTab.setTextColor(getResources().getColor(R.color.orange));

			friendTab.setSelected(false);
			friendTab.setTextColor(getResources().getColor(android.R.color.white));

			if (leagueFragment == null) {
				leagueFragment = new RankingLeagueFragment();
			} else {
				leagueFragment.switchToTab(RankingLeagueFragment.SecondTab.ALL);
			}

			break;
		case RANKING_FRIEND:
			leagueTab.setSelected(false);
			leagueTab.setTextColor(getResources().getColor(android.R.color.white));

			friendTab.setSelected(true);
			friendTab.setTextColor(getResources().getColor(R.color.orange));

			if (leagueFragment == null) {
				leagueFragment = new RankingLeagueFragment();
			}

			break;

		default:
			break;

		}

		// Arguments are attached only once, and only after a result has arrived. A fragment
		// created earlier is replaced by a new one that carries them.
		if (rankingResult != null && leagueFragment.getArguments() == null) {

			leagueFragment = new RankingLeagueFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("RankingForLeagueRanking", rankingResult);
			leagueFragment.setArguments(bundle);
		}

		// Null only when the type matched neither case and no fragment existed yet.
		if (leagueFragment != null) {

			FragmentManager fm = getFragmentManager();

			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.containerListView, leagueFragment);
			// Each switch pushes one back-stack entry.
			ft.addToBackStack(null);
			ft.commit();
			// Runs the commit at once, so the fragment is attached before switchToTab(FRIEND)
			// below.
			fm.executePendingTransactions();

			if (type == RankingType.RANKING_FRIEND) {
				leagueFragment.switchToTab(RankingLeagueFragment.SecondTab.FRIEND);
			}
		}
	}

	public static RankingType getSelectedTab(RankingLeagueActivity activity) {
		return activity.selectedTab;
	}

	/**
	 * Stores the result without touching the current fragment; it reaches a fragment as arguments
	 * on the next switchTab call.
	 */
	public static RankingForLeagueRanking setRankingResult(
			RankingLeagueActivity activity, RankingForLeagueRanking result) {
		activity.rankingResult = result;
		return result;
	}

	public static void selectTabFor(RankingLeagueActivity activity,
			RankingType type) {
		activity.switchTab(type);
	}
}
