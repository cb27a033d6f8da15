/*
 * Shows a cup's knockout tables, a next-opponent panel and, one after another, the round
 * animations the server lists. onCreate reads the event id, cup type and group id from the extras
 * packed by getIntent and starts the tournament request. onTournamentLoaded hands the response to
 * applyTournamentData, which themes the screen, fills the panel and the final and third-place
 * table fragments, and builds a queue of animations. Each animation runs as a child activity with
 * request code 1. onActivityResult plays the next one until the queue is empty, then reports the
 * animations as read up to the last round type. Outside toggle listeners switch between the two
 * tables through switchTournamentTable.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.client.TournamentAnimationAlreadyReadClient;
import com.zallador.besteleven.api.cupTeamBattle.client.TournamentClient;
import com.zallador.besteleven.api.cupTeamBattle.model.Animation;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTournament;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.NextOpponentInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.UserStatusType;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import unnamed.TournamentApiDismissListener;
import unnamed.TournamentCollectImagesDelegate;
import unnamed.TournamentFinalToggleListener;
import unnamed.TournamentNextOpponentClickListener;
import unnamed.TournamentRoundType;
import unnamed.TournamentThirdPlaceToggleListener;

public class CupTeamBattleTournamentActivity extends HeaderActivity {

	/**
	 * Rebuilt by applyTournamentData and drained one entry per animation. It starts empty, so a
	 * poll before data arrives returns null instead of failing.
	 */
	private Queue<TournamentAnimationInfo> animationQueue = new LinkedList<TournamentAnimationInfo>();
	/**
	 * Taken from the last entry of the server's animation list, not from the last queued entry,
	 * and sent with the read report once the queue runs out.
	 */
	private Animation.RoundType lastRoundType;
	/**
	 * Event id, cup type and group id are copied from the launch extras in onCreate and reused
	 * when animations are reported as read.
	 */
	private int eventId;
	private CupType cupType;
	private int groupId;

	// Entry points for the listener classes, which live outside this package
	public static void launchGamePreparation(CupTeamBattleTournamentActivity activity, int eventId, int groupId, int roundId) {
		activity.openGamePreparation(eventId, groupId, roundId);
	}

	public static void switchTournamentTable(CupTeamBattleTournamentActivity activity, TournamentRoundType roundType, boolean hasNextOpponent) {
		activity.updateTabVisibility(roundType, hasNextOpponent);
	}

	public static void onTournamentLoaded(CupTeamBattleTournamentActivity activity, AppDataTournament appData, CupType cupType) {
		activity.applyTournamentData(appData, cupType);
	}
	
	/**
	 * Packs the three values under the keys onCreate reads back; the cup type travels as a
	 * Serializable.
	 */
	public static Intent getIntent(Context ctx, int eventid, CupType cuptype, int groupid) {
		Intent ret = new Intent(ctx, CupTeamBattleTournamentActivity.class);
		Bundle args = new Bundle();
		args.putInt("EXTRA_EVENT_ID", eventid);
		args.putSerializable("EXTRA_CUP_TYPE", cuptype);
		args.putInt("EXTRA_GROUP_ID", groupid);
		ret.putExtras(args);
		return ret;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cupteambattle_tournament, 2131558430);
		setHeaderTitle(getString(R.string.tournamentTitle),false);
		// This getIntent() is the no-argument Activity method, not the static factory above; the
		// extras must be present.
		eventId = getIntent().getExtras().getInt("EXTRA_EVENT_ID");
		cupType = (CupType) getIntent().getExtras().getSerializable("EXTRA_CUP_TYPE");
		groupId = getIntent().getExtras().getInt("EXTRA_GROUP_ID");
		requestTournament(eventId, cupType, groupId);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including when a child animation or game preparation activity
		// closes, so the cup track is requested again each time.
		MusicManager.start(this, "sound/mp3/24_bgm_cup3.mp3", true, true, true);
	}
	
	private void requestTournament(int eventId, CupType cupType, int groupId)
	{
		LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 12);
		TournamentClient tournamentClient = new CommonApiClientFlow<>(this, dialog)
				.setupClient(new TournamentClient(this), new TournamentCollectImagesDelegate(this, cupType));
		tournamentClient.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
		tournamentClient.runClient(eventId, cupType, groupId);		
	}
	
	private void applyTournamentData(AppDataTournament appData, CupType cupType)
	{
		findViewById(R.id.rootLayout).setBackgroundResource(getBackgroundRes(cupType));
		((ImageView)findViewById(R.id.imgName)).setImageResource(getCupIconRes(cupType));
		setupNextOpponent(appData);
		setupTournamentFragments(appData, cupType);
		// The queue and the last round type must be set before the first poll, since
		// onActivityResult keeps draining the same field and reports with lastRoundType.
		animationQueue = buildAnimationQueue(appData, cupType);
		lastRoundType = getLastRoundType(appData.getAnimationList());
		// With an empty queue, poll returns null and playAnimation does nothing, so no read report
		// is sent in that case.
		playAnimation(animationQueue.poll());
	}
		
	private void setupTournamentFragments(AppDataTournament appData, CupType cupType)
	{
		// Computed once and captured by both toggle listeners, so later tab switches make the same
		// padding choice.
		boolean hasNextOpponent = hasNextOpponent(appData);
		CupTeamBattleTournamentTableFragment finaltable = (CupTeamBattleTournamentTableFragment) getFragmentManager().findFragmentById(R.id.finalTournamentTableView);
		finaltable.setOnClickChangeTournamentTypeButtonListener(new TournamentThirdPlaceToggleListener(this, hasNextOpponent));
		finaltable.setAppData(appData, cupType, TournamentRoundType.Final);
		// The third-place table is wired only when that round exists. The final table is always
		// wired, and the final tab is shown first.
		if(appData.getThirdPlaceRoundInfo() != null)
		{
			CupTeamBattleTournamentTableFragment thirdplacetable = (CupTeamBattleTournamentTableFragment) getFragmentManager().findFragmentById(R.id.thirdPlaceTournamentTableView);
			thirdplacetable.setOnClickChangeTournamentTypeButtonListener(new TournamentFinalToggleListener(this, hasNextOpponent));
			thirdplacetable.setAppData(appData, cupType, TournamentRoundType.ThirdPlace);		
		}
		updateTabVisibility(TournamentRoundType.Final, hasNextOpponent);		
	}
	
	private void updateTabVisibility(TournamentRoundType roundType, boolean hasNextOpponent)
	{
		int hideViewResId, showViewResId;
		int padding;		
		switch(roundType)
		{
		case ThirdPlace:
			hideViewResId = 2131558709;
			showViewResId = 2131558711;
			padding = 0;
			break;
		case Final:
		default:
			hideViewResId = 2131558711;
			showViewResId = 2131558709;
			// Only the final view reserves bottom padding equal to the measured height of the
			// next-opponent panel, so the panel sits below the table; the third-place view gets
			// none.
			padding = hasNextOpponent ? findViewById(R.id.nextOpponentLayout).getMeasuredHeight() : 0;
			break;			
		}
		View hide = findViewById(hideViewResId);
		hide.setVisibility(View.GONE);
		View show = findViewById(showViewResId);
		show.setVisibility(View.VISIBLE);
		View container = findViewById(2131558708);
		// Padding is set on every switch, so the value from the previous tab never lingers.
		container.setPadding(0, 0, 0, padding);
	}
	
	private void setupNextOpponent(AppDataTournament appData)
	{
		ViewGroup nextOpponentLayout = (ViewGroup)findViewById(R.id.nextOpponentLayout);
		if(hasNextOpponent(appData))
		{
			nextOpponentLayout.setVisibility(View.VISIBLE);
			NextOpponentInfo nextOpponentInfo = appData.getNextOpponentInfo();
			((TextView)nextOpponentLayout.findViewById(R.id.txtDate)).setText(nextOpponentInfo.getStartDate());
			((TextView)nextOpponentLayout.findViewById(R.id.txtTeamName)).setText(nextOpponentInfo.getNextTeamName());
			((TextView)nextOpponentLayout.findViewById(R.id.txtRank)).setText(nextOpponentInfo.getNextTeamGroupLeagueRank());
			nextOpponentLayout.findViewById(R.id.btnMakeParty).setOnClickListener(new TournamentNextOpponentClickListener(this, nextOpponentInfo));
			// While the next match is in play, the party button is greyed out and disabled;
			// otherwise it gets the normal background and is enabled again.
			if(nextOpponentInfo.isPlaying())
			{
				nextOpponentLayout.findViewById(R.id.btnMakeParty).setBackgroundResource(R.drawable.dgcp_button_off);
				nextOpponentLayout.findViewById(R.id.btnMakeParty).setEnabled(false);
			}
			else
			{
				nextOpponentLayout.findViewById(R.id.btnMakeParty).setBackgroundResource(R.drawable.common3_btn);
				nextOpponentLayout.findViewById(R.id.btnMakeParty).setEnabled(true);
			}			
		}
		else
		{
			// INVISIBLE keeps the panel's space in the layout, unlike GONE.
			nextOpponentLayout.setVisibility(View.INVISIBLE);
		}
	}
		
	private boolean hasNextOpponent(AppDataTournament appData)
	{
		// Both must hold: a participant without next-opponent data, or a non-participant with it,
		// gets no panel.
		return appData.getUserStatusType() == UserStatusType.Participant && appData.getNextOpponentInfo() != null;
	}

	private void openGamePreparation(int eventId, int groupId, int roundId)
	{
		Intent intent = new Intent(this, GamePreparationActivity.class);
		// The preparation screen's keys are reused: the event id travels as the schedule id, the
		// group id as the game type and the round id as the schedule detail id.
		intent.putExtra("EXTRA_SCHEDULE_ID", eventId);
		intent.putExtra("EXTRA_GAME_TYPE", groupId);
		intent.putExtra("EXTRA_SCHEDULE_DETAIL_ID", roundId);
		startActivity(intent);
	}
	
	private Queue<TournamentAnimationInfo> buildAnimationQueue(AppDataTournament appData, CupType cupType)
	{
		Queue<TournamentAnimationInfo> animationQueue = new LinkedList<TournamentAnimationInfo>();
		// A null or empty list gives an empty queue, and playAnimation then returns at once.
		if(appData.getAnimationList() == null || appData.getAnimationList().size() == 0)
		{
			return animationQueue;
		}
		for(Animation animation: appData.getAnimationList())
		{
			// Teams are matched by id against the main list and then the third-place list. A later
			// match overwrites an earlier one, so the third-place entry wins when a team appears
			// in both.
			TournamentTeamInfo leftTeamInfo = null, rightTeamInfo = null;
			if(appData.getTeamInfoList() != null)
			{
				for(TournamentTeamInfo teamInfo: appData.getTeamInfoList())
				{
					if(animation.getLeftTeamId() == teamInfo.getTeamId())
					{
						leftTeamInfo = teamInfo;
					}
					if(animation.getRightTeamId() == teamInfo.getTeamId())
					{
						rightTeamInfo = teamInfo;
					}
				}
			}
			if(appData.getThirdPlaceTeamInfoList() != null)
			{
				for(TournamentTeamInfo teamInfo: appData.getThirdPlaceTeamInfoList())
				{
					if(animation.getLeftTeamId() == teamInfo.getTeamId())
					{
						leftTeamInfo = teamInfo;
					}
					if(animation.getRightTeamId() == teamInfo.getTeamId())
					{
						rightTeamInfo = teamInfo;
					}
				}			
			}
			// An animation is queued only when both of its teams were found.
			if(leftTeamInfo != null && rightTeamInfo != null)
			{
				// The number is the animation's 1-based position in the full server list, so
				// dropped entries leave gaps: if the second of three is dropped, the queued ones
				// carry 1 and 3.
				TournamentAnimationInfo animationInfo = new TournamentAnimationInfo(cupType, animation.getRoundType(), appData.getAnimationList().indexOf(animation) + 1, leftTeamInfo, rightTeamInfo);
				animationQueue.add(animationInfo);			
			}
		}
		return animationQueue;		
	}
	
	private Animation.RoundType getLastRoundType(List<Animation> animationList)
	{
		// None when the list is null or empty.
		return animationList != null && animationList.size() != 0 ? animationList.get(animationList.size() - 1).getRoundType() : Animation.RoundType.None;
	}
	
	private void playAnimation(TournamentAnimationInfo animationInfo)
	{
		if(animationInfo == null)
		{
			return;
		}
		// Final has its own animation activity, and semi-final and third-place share one; any
		// other round type starts nothing.
		switch(animationInfo.getRoundType())
		{
		case Final:
			startActivityForResult(CupTeamBattleTournamentFinalAnimationActivity.getIntent(this, animationInfo), 1);
			break;
		case SemiFinal:
		case ThirdPlace:
			startActivityForResult(CupTeamBattleTournamentSemiFinalAnimationActivity.getIntent(this, animationInfo), 1);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1)
    	{
			// Any result code counts, so a cancelled animation still moves the queue on. When the
			// queue runs dry, the read report is sent.
			TournamentAnimationInfo nextAnimationInfo = animationQueue.poll();
			if(nextAnimationInfo == null)
			{
				markAnimationsRead(eventId, cupType, lastRoundType);
			}
			else
			{
				playAnimation(nextAnimationInfo);
			}
    	}
	}
	
	private void markAnimationsRead(int eventId, CupType cupType, Animation.RoundType roundType)
	{
		// The loading dialog is shown before the request and handed to the listener along with
		// this activity.
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		TournamentAnimationAlreadyReadClient client = new TournamentAnimationAlreadyReadClient(this);
		client.setApiListener(new TournamentApiDismissListener(this, dialog));
		client.runClient(eventId, cupType, roundType);
	}
	
	private int getBackgroundRes(CupType cupType)
	{		
		// ChampionsCup and DiamondCup have their own backgrounds; every other cup type gets the
		// default.
		switch(cupType)
		{
		case ChampionsCup:
			return R.drawable.t44_background;
		case DiamondCup:
			return R.drawable.t46_background;
		default:
			return R.drawable.t48_background;
		}
	}
	
	private int getCupIconRes(CupType cupType)
	{
		// Follows the same cup-to-image mapping as getBackgroundRes, with the default icon for any
		// other cup type.
		switch(cupType)
		{
		case ChampionsCup:
			return R.drawable.t45_icon;
		case DiamondCup:
			return R.drawable.t47_icon;
		default:
			return R.drawable.t49_icon;
		}
	}
}
