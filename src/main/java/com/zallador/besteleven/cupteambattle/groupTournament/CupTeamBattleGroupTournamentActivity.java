/*
 * Screen that lists the group tournaments of one cup event. getIntent packs the event id and cup
 * type, and onCreate reads them back, picks a background for the cup and starts a client request
 * while a loading dialog shows. The response and retry callbacks are built with this activity and
 * that dialog. The static helpers let code outside the class store the fetched data, read the
 * event id and cup type, and build the list through populateList. populateList needs
 * groupTournament to be set first, and the adapter it creates carries the cup type and an
 * OK-button listener.
 */
package com.zallador.besteleven.cupteambattle.groupTournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.client.GroupTournamentClient;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataGroupTournament;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.GroupTournamentOkListener;
import unnamed.GroupTournamentResponseCallback;
import unnamed.GroupTournamentRetryCallback;

public class CupTeamBattleGroupTournamentActivity extends HeaderActivity
{

	/**
	 * Both come from the intent extras in onCreate. Code outside the class reads them through
	 * getEventId and getCupType.
	 */
	private int eventId;
	private CupType cupType;

	/**
	 * Stays null until setGroupTournament stores a value, and populateList dereferences it.
	 */
	private AppDataGroupTournament groupTournament;

	/**
	 * The extra keys must match the ones onCreate reads. cupType travels as a Serializable.
	 */
	public static Intent getIntent(Context context, int eventId, CupType cupType)
	{
		Intent intent = new Intent(context, CupTeamBattleGroupTournamentActivity.class);
		intent.putExtra("EXTRA_EVENT_ID", eventId);
		intent.putExtra("EXTRA_CUP_TYPE", cupType);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cup_team_battle_group_tournament, 2131558679);
		setHeaderTitle(getString(R.string.cup_team_battle_group_tournament_title), false);
		// getExtras() returns null for an intent without extras, so an intent not built by
		// getIntent makes these lines throw.
		eventId = getIntent().getExtras().getInt("EXTRA_EVENT_ID");
		cupType = (CupType) getIntent().getExtras().getSerializable("EXTRA_CUP_TYPE");

		// A null cupType makes this switch throw NullPointerException. Any other unlisted value
		// keeps the layout's own background.
		switch (cupType)
		{
		case ChampionsCup:
			findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_championscup);
			break;
		case DiamondCup:
			findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_diamondcup);
			break;
		case EmeraldCup:
			findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_emeraldcup);
			break;
		}

		requestGroupTournament();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MusicManager.start(this, "sound/mp3/23_bgm_cup2.mp3", true, true, true);
	}

	public static void callPopulateList(CupTeamBattleGroupTournamentActivity activity)
	{
		activity.populateList();
	}

	private void populateList()
	{
		// An empty list leaves the ListView without any adapter, rather than with an empty one.
		if (groupTournament.getGroupTournamentList().size() != 0)
		{
			ListView listView = (ListView) findViewById(R.id.list_view);
			GroupTournamentAdapter adapter = new GroupTournamentAdapter(this, groupTournament.getGroupTournamentList());
			adapter.setOnOkBtnClickListener(new GroupTournamentOkListener(this));
			// The adapter switches on cupType in getView, so it is assigned before the adapter is
			// attached and rows get bound.
			adapter.cupType = cupType;
			listView.setAdapter(adapter);
		}
	}

	private void requestGroupTournament()
	{
		// The same dialog instance is handed to both the response callback and the retry callback.
		LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 5);
		loadingDialog.show();

		GroupTournamentClient client = new GroupTournamentClient(this, new GroupTournamentResponseCallback(this, loadingDialog));
		client.setOnClientRetryListener(new GroupTournamentRetryCallback(this, loadingDialog));
		// The client's local-JSON debug mode follows the global debug local-API setting.
		client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
		client.runClient(eventId, cupType);
	}

	public static CupType getCupType(CupTeamBattleGroupTournamentActivity activity)
	{
		return activity.cupType;
	}

	/**
	 * Returns the value just stored, as the assignment expression yields it.
	 */
	public static AppDataGroupTournament setGroupTournament(CupTeamBattleGroupTournamentActivity activity, AppDataGroupTournament groupTournament)
	{
		return activity.groupTournament = groupTournament;
	}

	public static int getEventId(CupTeamBattleGroupTournamentActivity activity)
	{
		return activity.eventId;
	}

}
