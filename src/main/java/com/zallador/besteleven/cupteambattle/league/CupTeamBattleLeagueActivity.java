/*
 * Screen showing the qualifying-round league table of one group. onCreate reads the event id, cup
 * type and group id from the intent and starts a client request through CommonApiClientFlow.
 * callPopulateRound fills the screen once data exists. It sets the cup background, adds team rows
 * and optional section badges in section order, scales the container, and fills the next-game
 * panel and the result button. The static call* helpers expose the private navigation to game
 * preparation or the schedule. Image choices come from switch tables keyed on cup type and section
 * type, with the emerald branch as the fallback cup.
 */
package com.zallador.besteleven.cupteambattle.league;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.client.QualifyingRoundClient;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataQualifyingRound;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.NextGameInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.Section;
import com.zallador.besteleven.api.cupTeamBattle.model.Section.Type;
import com.zallador.besteleven.api.cupTeamBattle.model.TeamInfo;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.view.BaseButton;

import unnamed.LeagueResultClickListener;
import unnamed.NextGameClickListener;
import unnamed.QualifyingRoundResponseCallback;
import unnamed.TeamInfoClickListener;

public class CupTeamBattleLeagueActivity extends HeaderActivity
{

	/**
	 * The keys must match the ones onCreate reads back.
	 */
	public static Intent getIntent(Context context, int eventId, CupType cupType, int groupId)
	{
		Intent intent = new Intent(context, CupTeamBattleLeagueActivity.class);
		intent.putExtra("EXTRA_EVENT_ID", eventId);
		intent.putExtra("EXTRA_CUP_TYPE", cupType);
		intent.putExtra("EXTRA_GROUP_ID", groupId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cup_team_battle_league, 2131558430);
		setHeaderTitle(getString(R.string.cup_team_battle_league_title), false);
		int eventId = getIntent().getExtras().getInt("EXTRA_EVENT_ID");
		CupType cupType = (CupType) getIntent().getExtras().getSerializable("EXTRA_CUP_TYPE");
		// These values live only as locals and are passed on. The activity keeps no field copies
		// of them.
		int groupId = getIntent().getExtras().getInt("EXTRA_GROUP_ID");
		requestQualifyingRound(eventId, cupType, groupId);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MusicManager.start(this, "sound/mp3/23_bgm_cup2.mp3", true, true, true);
	}

	private void requestQualifyingRound(int eventId, CupType cupType, int groupId)
	{
		LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 12);

		// setupClient takes the new client and the response callback and returns a
		// QualifyingRoundClient. That client then gets the debug flag before it runs.
		QualifyingRoundClient client = new CommonApiClientFlow<QualifyingRoundClient>(this, loadingDialog)
				.setupClient(new QualifyingRoundClient(this), new QualifyingRoundResponseCallback(this, cupType));
		client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
		client.runClient(eventId, cupType, groupId);
	}

	public static void callPopulateRound(CupTeamBattleLeagueActivity activity, AppDataQualifyingRound qualifyingRound, CupType cupType)
	{
		activity.populateRound(qualifyingRound, cupType);
	}

	private void populateRound(AppDataQualifyingRound qualifyingRound, CupType cupType)
	{
		findViewById(R.id.root_view).setBackgroundResource(getBackgroundRes(cupType));

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_team_info_container);
		// Order matters here. Each section's team rows come first, followed by its badge row if it
		// has one. For example, a DiamondCup section of type DCWithin with three teams adds three
		// rows with the diamond within flag and then the diamond stay badge. A section of any
		// other type adds rows with the promotion flag and no badge.
		for (Section section : qualifyingRound.getSectionList())
		{
			for (TeamInfo teamInfo : section.getTeamInfoList())
			{
				layout.addView(createTeamRow(cupType, section.getSectionType(), teamInfo));
			}
			View sectionView = createSectionBadge(cupType, section.getSectionType());
			if (sectionView != null)
			{
				layout.addView(sectionView);
			}
		}

		// This runs after every row is added, so the scaling covers the filled container.
		scaleToFit(findViewById(R.id.root_view), R.id.layout_team_info_container);
		showNextGame(qualifyingRound.getNextGameInfo());

		Button leagueResultButton = (Button) findViewById(R.id.button_league_result);
		if (qualifyingRound.isDisplayResultButton())
		{
			leagueResultButton.setVisibility(View.VISIBLE);
			leagueResultButton.setOnClickListener(new LeagueResultClickListener(this));
		}
		else
		{
			// INVISIBLE rather than GONE keeps the button's space in the layout.
			leagueResultButton.setVisibility(View.INVISIBLE);
		}
	}

	private View createTeamRow(CupType cupType, Type sectionType, TeamInfo teamInfo)
	{
		// Inflating with a null parent means the XML root's layout parameters are not applied.
		// addView later gives the row the container's defaults.
		View view = getLayoutInflater().inflate(R.layout.list_item_cup_team_battle, null, false);

		ImageView flagIcon = (ImageView) view.findViewById(R.id.icon_flag_league);
		flagIcon.setImageResource(getSectionImageRes(cupType, sectionType));

		TextView rankText = (TextView) view.findViewById(R.id.text_rank_league);
		TextView teamNameText = (TextView) view.findViewById(R.id.text_team_league);
		TextView pointsText = (TextView) view.findViewById(R.id.text_points_league);
		TextView winsText = (TextView) view.findViewById(R.id.text_wins_league);
		TextView losesText = (TextView) view.findViewById(R.id.text_loses_league);
		TextView drawsText = (TextView) view.findViewById(R.id.text_draws_league);
		TextView goalsText = (TextView) view.findViewById(R.id.text_goal_for_against_league);
		TextView allGoalsText = (TextView) view.findViewById(R.id.text_all_goal_for_against_league);
		BaseButton infoButton = (BaseButton) view.findViewById(R.id.button_info_info_league);

		// The two arrays are parallel: texts[i] goes into textViews[i], eight pairs in all.
		TextView[] textViews = { rankText, teamNameText, pointsText, winsText, losesText, drawsText, goalsText, allGoalsText };
		String[] texts = { teamInfo.getRankStr(), teamInfo.getTeamName(), teamInfo.getWinPointStr(), teamInfo.getWinCountStr(), teamInfo.getLoseCountStr(),
				teamInfo.getDrawCountStr(), teamInfo.getGoalCountStr(), teamInfo.getAllGoalCountStr() };
		for (int index = 0; index < textViews.length; index++)
		{
			TextView textView = textViews[index];
			String text = texts[index];
			textView.setText(text);
			// This check repeats for each of the eight fields. For the player's own team, every
			// field gets the highlight colour, the next icon is hidden and the info button is
			// disabled. Other teams have a TeamInfoClickListener set eight times, and the last one
			// set stays active.
			if (teamInfo.isMine())
			{
				textView.setTextColor(getResources().getColor(R.color.cup_battle_reward_level_background));
				((ImageView) view.findViewById(R.id.icon_next_league)).setVisibility(View.INVISIBLE);
				infoButton.setEnabled(false);
			}
			else
			{
				infoButton.setOnClickListener(new TeamInfoClickListener(this, teamInfo));
			}
		}

		return view;
	}

	private View createSectionBadge(CupType cupType, Type sectionType)
	{
		int imageRes = getSectionBadgeRes(cupType, sectionType);
		// -1 is the no-badge marker from getSectionBadgeRes, and the null return tells
		// populateRound to add nothing.
		if (imageRes == -1)
		{
			return null;
		}
		else
		{
			View view = getLayoutInflater().inflate(R.layout.list_item_cup_team_battle_category, null, false);
			ImageView badgeIcon = (ImageView) view.findViewById(R.id.icon_flag_league);
			badgeIcon.setImageResource(imageRes);
			return view;
		}
	}

	private void showNextGame(NextGameInfo nextGame)
	{
		TextView nextGameStartTimeText = (TextView) findViewById(R.id.text_next_match_time_league);
		TextView nextGameTeamText = (TextView) findViewById(R.id.text_vs_team_league);
		Button nextGameButton = (Button) findViewById(R.id.button_next_match_league);

		// A null next game hides the label, time, opponent and button with GONE, so the panel
		// takes no space.
		if (nextGame != null)
		{
			nextGameStartTimeText.setText(nextGame.getStartTimeStr());
			nextGameTeamText.setText(nextGame.getOpponentName());
			nextGameButton.setOnClickListener(new NextGameClickListener(this, nextGame));
			// While a match is being played, the button shows the match-now image and is disabled,
			// though the listener set above stays attached.
			if (nextGame.isPlaying())
			{
				nextGameButton.setBackgroundResource(R.drawable.bt_matchh_now);
				nextGameButton.setEnabled(false);
			}
			else
			{
				nextGameButton.setBackgroundResource(R.drawable.bt_next_league);
				nextGameButton.setEnabled(true);
			}
		}
		else
		{
			findViewById(R.id.text_next_match_label_league).setVisibility(View.GONE);
			nextGameStartTimeText.setVisibility(View.GONE);
			nextGameTeamText.setVisibility(View.GONE);
			nextGameButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Static bridges that expose the private navigation methods to code outside this class.
	 */
	public static void callOpenGamePreparation(CupTeamBattleLeagueActivity activity, int scheduleId, int scheduleGameType, int scheduleDetailId)
	{
		activity.openGamePreparation(scheduleId, scheduleGameType, scheduleDetailId);
	}

	private void openGamePreparation(int scheduleId, int scheduleGameType, int scheduleDetailId)
	{
		Intent intent = new Intent(this, GamePreparationActivity.class);
		intent.putExtra("EXTRA_SCHEDULE_ID", scheduleId);
		intent.putExtra("EXTRA_GAME_TYPE", scheduleGameType);
		intent.putExtra("EXTRA_SCHEDULE_DETAIL_ID", scheduleDetailId);
		startActivity(intent);
	}

	public static void callOpenSchedule(CupTeamBattleLeagueActivity activity)
	{
		activity.openSchedule();
	}

	private void openSchedule()
	{
		Intent intent = new Intent(this, GameScheduleActivity.class);
		intent.putExtra("EXTRA_DEFAULT_TAB", 11);
		startActivity(intent);
	}

	private int getBackgroundRes(CupType cupType)
	{
		// The default label shares the EmeraldCup branch, so an unlisted cup type gets the emerald
		// background. A null cupType still throws at the switch.
		switch (cupType)
		{
		default:
		case EmeraldCup:
			return R.drawable.bg_emeraldcup;
		case DiamondCup:
			return R.drawable.bg_diamondcup;
		case ChampionsCup:
			return R.drawable.bg_championscup;
		}
	}

	private int getSectionImageRes(CupType cupType, Type type)
	{
		// ChampionsCup distinguishes CCWithin and DCWithin, DiamondCup only DCWithin, and
		// EmeraldCup only ECWithin; any other type gets that cup's promotion flag. For example,
		// EmeraldCup with DCWithin returns the emerald promotion flag.
		switch (cupType)
		{
		case ChampionsCup:
			switch (type)
			{
			default:
				return R.drawable.img_flag_championscup_promotion;
			case CCWithin:
				return R.drawable.img_flag_championscup_within;
			case DCWithin:
				return 2130838470;
			}
		case DiamondCup:
			switch (type)
			{
			default:
				return R.drawable.img_flag_diamondcup_promotion;
			case DCWithin:
				return R.drawable.img_flag_diamondcup_within;
			}
		case EmeraldCup:
		default:
			switch (type)
			{
			default:
				return R.drawable.img_flag_emeraldcup_promotion;
			case ECWithin:
				return R.drawable.img_flag_emeraldcup_within;
			}
		}
	}

	// Returns -1 when the section has no badge row after it
	private int getSectionBadgeRes(CupType cupType, Type type)
	{
		// For example, ChampionsCup with DCWithin returns the relegation badge, while DiamondCup
		// with CCWithin returns -1. Unlisted cup types fall through to the emerald table.
		switch (cupType)
		{
		case ChampionsCup:
			switch (type)
			{
			case CCWithin:
				return R.drawable.img_badge_championscup_stay;
			case DCWithin:
				return R.drawable.img_badge_championscup_relegation;
			default:
				return -1;
			}
		case DiamondCup:
			switch (type)
			{
			case DCWithin:
				return R.drawable.img_badge_diamondcup_stay;
			default:
				return -1;
			}
		case EmeraldCup:
		default:
			switch (type)
			{
			case ECWithin:
				return R.drawable.img_badge_emeraldcup_stay;
			default:
				return -1;
			}
		}
	}

}
