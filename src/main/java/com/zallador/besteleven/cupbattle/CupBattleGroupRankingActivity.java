/*
 * Screen that lists the group league ranking of one event. start puts the event id in the intent;
 * onCreate reads it, sets the layout and header, then runs a GroupLeagueRankingClient with a
 * GroupRankingListener built around this screen. The static setGroupRanking stores a ranking and
 * refreshRanking binds it to the views, so a ranking must be stored before any refresh.
 */
package com.zallador.besteleven.cupbattle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GroupLeagueRankingClient;
import com.zallador.besteleven.api.model.GroupLeagueRanking;
import com.zallador.besteleven.application.HeaderActivity;

import unnamed.GroupRankingListener;

public class CupBattleGroupRankingActivity extends HeaderActivity {

	// Params
	public static final String EXTRA_EVENT_ID = "eventId";
	/**
	 * Stays -1 when the intent has no extras or no event id, and that value is still sent with the
	 * request.
	 */
	private int eventId = -1;
	private GroupLeagueRanking groupRanking;

	public static void start(Context context, int eventId) {
		context.startActivity(new Intent(context,
				CupBattleGroupRankingActivity.class).putExtra(EXTRA_EVENT_ID,
				eventId));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set content view
		setContentView(R.layout.activity_cup_group_ranking,
				R.id.relativeRootGroupRank);
		
		
		// Get params
		if (getIntent().getExtras() != null) {
			eventId = getIntent().getExtras().getInt(EXTRA_EVENT_ID, -1);
		}
		
		// Set header title
		setHeaderTitle(getString(R.string.cup_ranking), false);
		
		// Get data from server
		requestGroupRanking();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Calls bindRankingViews, which dereferences groupRanking, so setGroupRanking must run first.
	 */
	public static void refreshRanking(CupBattleGroupRankingActivity screen) {
		screen.bindRankingViews();
	}
	
	private void bindRankingViews() {
		((TextView) findViewById(R.id.textViewGloupLuegeRankingTitle))
				.setText(groupRanking.getAppData().getDivisionName());
		((TextView) findViewById(R.id.textViewGloupLuegeRemainingGame))
				.setText(groupRanking.getAppData().getRemainingGame());
		
		// Show Ranking of group league
		ListView rankingList = (ListView) findViewById(R.id.listViewGloupLuegeRanking);
		// A null ranking list leaves the ListView without an adapter, so it shows no rows, while
		// both titles are still written.
		if (groupRanking.getAppData().getGroupRankingList() != null) {
			rankingList.setAdapter(new GroupLeagueRankingAdapter(this,
					groupRanking.getAppData().getGroupRankingList()));
		}
	}
	
	/**
	 * --------------------------- receive ranking data by api and load ranking
	 * views
	 */
	private void requestGroupRanking() {
		// The request starts in every onCreate, so a recreated activity fetches the ranking again.
		GroupLeagueRankingClient apiCling = new GroupLeagueRankingClient(this,
				new GroupRankingListener(this));
		apiCling.runClient(eventId);
	}

	/**
	 * Stores the ranking on the given screen and returns the same object.
	 */
	public static GroupLeagueRanking setGroupRanking(
			CupBattleGroupRankingActivity screen, GroupLeagueRanking ranking) {
		screen.groupRanking = ranking;
		return ranking;
	}
}
