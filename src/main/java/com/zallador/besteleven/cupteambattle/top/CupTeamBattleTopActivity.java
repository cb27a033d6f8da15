/*
 * Shows the top screen of a cup team battle event. It requests the event's top data, builds one
 * card view for each matching item per circle id, and hands the cards to a circular collection
 * that the left and right buttons rotate. When the data names a movie, it launches the matching
 * movie activity for a result and sets movieStarted so the following onResume does not reload.
 * When the movie returns, it reports that movie as read to the server. League, group tournament
 * and tournament screens open with the stored eventId, and a shared Handler drives a repeating
 * frame animation that onDestroy clears.
 */
package com.zallador.besteleven.cupteambattle.top;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.cupTeamBattle.client.MovieAlreadyReadClient;
import com.zallador.besteleven.api.cupTeamBattle.client.TopClient;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop.MovieType;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.EndedCup;
import com.zallador.besteleven.api.cupTeamBattle.model.Entry;
import com.zallador.besteleven.api.cupTeamBattle.model.Entry.Type;
import com.zallador.besteleven.api.cupTeamBattle.model.NaviExpressionType;
import com.zallador.besteleven.api.cupTeamBattle.model.PointExchange;
import com.zallador.besteleven.api.cupTeamBattle.model.QualifyingRound;
import com.zallador.besteleven.api.cupTeamBattle.model.Tournament;
import com.zallador.besteleven.api.cupTeamBattle.model.Tournament.ProgressType;
import com.zallador.besteleven.api.cupTeamBattle.model.User;
import com.zallador.besteleven.api.cupTeamBattle.model.UserStatusType;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.cupteambattle.groupTournament.CupTeamBattleGroupTournamentActivity;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleEndingMovieActivity;
import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleMovieActivity.WinnerUsers;
import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleOpeningMovieActivity;
import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleTournamentMovieActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.StringUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.CircularCollectionView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopCollectImagesDelegate;

/**
 * Extends HeaderActivity, which supplies the header title and layout helpers such as scaleToFit
 * and getHeaderTitle used below.
 */
public class CupTeamBattleTopActivity extends HeaderActivity {

	/**
	 * Request codes for the three movie activities. onActivityResult maps each code back to the
	 * movie type it reports as read, so the three values must stay distinct.
	 */
	private static final int REQUEST_CODE_OPENING_MOVIE = 1;
	private static final int REQUEST_CODE_TOURNAMENT_MOVIE = 2;
	private static final int REQUEST_CODE_ENDING_MOVIE = 3;
	
	/* Intent extras */
	public static final String EXTRA_EVENT_ID = "EXTRA_EVENT_ID";

	/**
	 * Created during construction on the main thread, so runnables posted to it run on the UI
	 * thread; onDestroy removes all of its callbacks.
	 */
	private Handler handler = new Handler();
	/**
	 * Stays 0 until onCreate reads the extra, and the read also falls back to 0 when the extra is
	 * absent.
	 */
	private int eventId = 0;
	/**
	 * Set just before a movie activity starts and consumed by the next onResume, so returning from
	 * a movie skips exactly one reload of the top data.
	 */
	private boolean movieStarted = false;

	// Accessors used by the listener classes
	public static WinnerUsers collectWinners(CupTeamBattleTopActivity activity, List<EndedCup> endedCupList) { return activity.buildWinnerUsers(endedCupList); }
	/**
	 * These wrappers forward to private methods so code outside the class can drive the screen
	 * without those methods being made public.
	 */
	public static void startMovie(CupTeamBattleTopActivity activity, MovieType movieType, WinnerUsers winnerUsers) { activity.startMovie(movieType, winnerUsers); }
	public static void showTop(CupTeamBattleTopActivity activity, AppDataTop appData) { activity.showTop(appData); }
	public static void openLeague(CupTeamBattleTopActivity activity, CupType cupType) { activity.openLeague(cupType); }
	public static void openGroupTournament(CupTeamBattleTopActivity activity, CupType cupType) { activity.openGroupTournament(cupType); }
	public static void openTournament(CupTeamBattleTopActivity activity, CupType cupType, int leagueId) { activity.openTournament(cupType, leagueId); }
	public static void openWebPage(CupTeamBattleTopActivity activity, String url) { activity.openWebPage(url); }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cup_team_battle_top, R.id.main);

		setHeaderTitle(getString(R.string.headline_cup_team_battle), false);
		bindButtons();

		// Read after the buttons are bound; loadTop, markMovieRead and the navigation methods all
		// use this id later.
		eventId = getIntent().getExtras().getInt(EXTRA_EVENT_ID, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The background music is restarted on every resume, including the return from a movie
		// activity.
		MusicManager.start(this, "sound/mp3/23_bgm_cup2.mp3", true, true,
				true);
		
		// Android delivers onActivityResult before this onResume, so a returning movie has already
		// been marked read when the flag is reset and the reload is skipped. Every other resume,
		// including the first one after onCreate, reloads the top data.
		if (movieStarted) {
			movieStarted = false;
		} else {
			loadTop(eventId);
		}
	}

	/**
	 * 이벤트 리스너를 바인딩합니다.
	 */
	private void bindButtons() {
		// Looked up once and captured by both click listeners, and each tap calls the rotation
		// method for its direction.
		final CircularCollectionView circularView = (CircularCollectionView) findViewById(R.id.collection_circle);
		findViewById(R.id.button_left).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				circularView.rotateLeft();
			}
		});
		findViewById(R.id.button_right).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				circularView.rotateRight();
			}
		});
	}

	/*========================================
	 * API Call
	 *========================================*/
	private void loadTop(int eventId) {
		// The dialog is handed to the flow rather than shown here. This method only starts the
		// request and does not handle the response itself.
		LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 12);

		TopClient client = new CommonApiClientFlow<TopClient>(this, dialog)
				.setupClient(new TopClient(this), new TopCollectImagesDelegate(this));

		// The client's local JSON debug mode follows the debug setting checked at the moment of
		// each load.
		client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());

		client.runClient(eventId);
	}
	
	/*========================================
	 * Movie
	 *========================================*/
	private boolean isEndingMovie(MovieType movieType) {
		// Both ending kinds make the ending button visible in showTop, so the user can replay the
		// ending by hand.
		return movieType == MovieType.Ending || movieType == MovieType.OptionalEnding;
	}

	private boolean isMovieShown(MovieType movieType) {
		// Decides auto-play. None and OptionalEnding are never started automatically, so an
		// optional ending plays only from the ending button, while Opening, Tournament and Ending
		// play as soon as the top is shown.
		return movieType != MovieType.None && movieType != MovieType.OptionalEnding;
	}
	
	private void startMovie(MovieType movieType, WinnerUsers winnerUsers) {
		Intent movieIntent = null;
		int requestCode = 0;
		// OptionalEnding shares the ending activity and request code, so its return is reported as
		// an Ending read. A type with no case here, such as None, leaves movieIntent null and
		// nothing starts.
		switch (movieType) {
		case Opening:
			movieIntent = new Intent(this, CupTeamBattleOpeningMovieActivity.class);
			requestCode = REQUEST_CODE_OPENING_MOVIE;
			break;
		case Tournament:
			movieIntent = new Intent(this, CupTeamBattleTournamentMovieActivity.class);
			requestCode = REQUEST_CODE_TOURNAMENT_MOVIE;
			break;
		case Ending:
		case OptionalEnding:
			movieIntent = new Intent(this, CupTeamBattleEndingMovieActivity.class);
			requestCode = REQUEST_CODE_ENDING_MOVIE;
			break;
		}
		if (movieIntent != null) {
			// Winners are an optional extra. buildWinnerUsers never returns null, so when called
			// from this class the extra is always attached.
			if (winnerUsers != null) {
				movieIntent.putExtra("EXTRA_WINNER_USERS", winnerUsers);
			}
			// Set before launching so that the onResume following the movie's return skips the
			// reload.
			movieStarted = true;
			startActivityForResult(movieIntent, requestCode);
		}
	}
	
	/**
	 * Takes the first user of each ended cup as that cup's winner and stores it in the field for
	 * its cup type. Cups with a null or empty user list are skipped, and a later cup of the same
	 * type overwrites an earlier one. Example: [EmeraldCup with users A, B; DiamondCup with no
	 * users] yields emerald winner A and no diamond winner. A null list gives an empty
	 * WinnerUsers.
	 */
	private WinnerUsers buildWinnerUsers(List<EndedCup> endedCupList) {
		WinnerUsers winnerUsers = new WinnerUsers();
		if (endedCupList != null) {
			for (EndedCup endedCup : endedCupList) {
				if (endedCup.getUserList() == null || endedCup.getUserList().size() == 0) {
					continue;
				}
				User user = endedCup.getUserList().get(0);
				switch (endedCup.getCupType()) {
				case EmeraldCup:
					winnerUsers.emeraldCupWinner = user;
					break;
				case DiamondCup:
					winnerUsers.diamondsCupWinner = user;
					break;
				case ChampionsCup:
					winnerUsers.championsCupWinner = user;
					break;
				}
			}
		}
		return winnerUsers;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the three movie request codes map to a movie type; any other code stays None and
		// nothing is sent. The read is reported whatever resultCode the movie returned.
		MovieAlreadyReadClient.MovieType movieType = MovieAlreadyReadClient.MovieType.None;
		switch (requestCode) {
		case REQUEST_CODE_OPENING_MOVIE:
			movieType = MovieAlreadyReadClient.MovieType.Opening;
			break;
		case REQUEST_CODE_TOURNAMENT_MOVIE:
			movieType = MovieAlreadyReadClient.MovieType.Tournament;
			break;
		case REQUEST_CODE_ENDING_MOVIE:
			movieType = MovieAlreadyReadClient.MovieType.Ending;
			break;
		}
		if (movieType != MovieAlreadyReadClient.MovieType.None) {
			markMovieRead(eventId, movieType);
		}
	}
	
	/**
	 * The dialog is closed when the request ends, whether it succeeds or fails.
	 */
	private void markMovieRead(int eventId, MovieAlreadyReadClient.MovieType movieType) {
		// The loading dialog stays up while the read flag is sent. Both callbacks only dismiss it,
		// so the top is not reloaded from here.
		final LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		
		MovieAlreadyReadClient client = new MovieAlreadyReadClient(this);
		client.setApiListener(new ApiListener() {
			@Override
			public void onSuccess(Object model) {
				dialog.dismiss();
			}
			@Override
			public void onError(String reason) {
				dialog.dismiss();
			}
		});
		client.runClient(eventId, movieType);
	}
	
	/*========================================
	 * Activity Navigation
	 *========================================*/
	private void openLeague(CupType cupType) {
		// Passes -1 as the league id, the same value the tournament card passes to openTournament.
		startActivity(CupTeamBattleLeagueActivity.getIntent(this, eventId, cupType, -1));
	}

	private void openGroupTournament(CupType cupType) {
		startActivity(CupTeamBattleGroupTournamentActivity.getIntent(this, eventId, cupType));
	}
	
	private void openTournament(CupType cupType, int leagueId) {
		startActivity(CupTeamBattleTournamentActivity.getIntent(this, eventId, cupType, leagueId));
	}
	
	private void openWebPage(String url) {
		// The web page reuses the current header title.
		startActivity(WebViewActivity.getIntent(this, url, getHeaderTitle()));
	}

	/*========================================
	 * View Layout
	 *========================================*/
	private void showTop(final AppDataTop appData) {
		// Cards are built before the background and buttons are set, and an auto-played movie
		// starts last, after the screen has been filled.
		layoutCircles(appData);

		// Apply background
		View backgroundImage = findViewById(R.id.image_background);
		Utils.displayBackground(appData.getBackGroundImage(), backgroundImage);

		// Display ending movie button
		final Button movieButton = (Button) findViewById(R.id.button_ending);
		if (isEndingMovie(appData.getMovieType())) {
			movieButton.setVisibility(View.VISIBLE);
			movieButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Winners are rebuilt from the ended cup list on each tap, and startMovie sets
					// movieStarted so the next resume skips the reload.
					startMovie(appData.getMovieType(), buildWinnerUsers(appData.getEndedCupList()));
				}
			});
		} else {
			// INVISIBLE keeps the button's space in the layout, unlike GONE.
			movieButton.setVisibility(View.INVISIBLE);
		}

		// Link to the cup web page
		findViewById(R.id.button_more).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is replaced on each showTop, so it always opens the URL from the
				// latest data.
				openWebPage(appData.getEventPageUrl());
			}
		});

		// Play the movie automatically
		if (isMovieShown(appData.getMovieType())) {
			// Runs on every showTop whose data names an auto-played movie type, which includes
			// every reload that returns such a type.
			startMovie(appData.getMovieType(), buildWinnerUsers(appData.getEndedCupList()));
		}
	}

	/**
	 * Builds views circle by circle in circleIdList order. Within one circle the order is point,
	 * entry, qualifying rounds, tournaments, then ended cups. Example: ids [1, 2], a point
	 * exchange on circle 2 and a tournament on circle 1 give [tournament, point]. A circle id
	 * listed twice gets its views twice, and items whose circle id is not listed are not shown.
	 */
	private void layoutCircles(AppDataTop appData) {
		List<View> displayedViews = new ArrayList<View>();

		for (int circleId : appData.getCircleIdList()) {
			boolean hasPoint = appData.getPointExchange() != null 
							&& circleId == appData.getPointExchange().getCircleId();

			boolean hasEntry = appData.getEntry() != null 
							&& circleId == appData.getEntry().getCircleId();

			// The three list checks do not depend on circleId; the per-item circle match happens
			// inside the loops below.
			boolean hasQualifyingRound = appData.getQualifyingRoundList() != null;

			boolean hasTournament = appData.getTournamentList() != null;

			boolean hasEndedCup = appData.getEndedCupList() != null;

			if (hasPoint) {
				displayedViews.add(createPointView(appData.getPointExchange()));
			}

			if (hasEntry) {
				displayedViews.add(createEntryView(appData.getEntry()));
			}

			if (hasQualifyingRound) {
				for (QualifyingRound qualifyingRound : appData.getQualifyingRoundList()) {
					if (qualifyingRound.getCircleId() == circleId) {
						displayedViews.add(createQualifyingView(qualifyingRound));
					}
				}
			}

			if (hasTournament) {
				for (Tournament tournament : appData.getTournamentList()) {
					if (tournament.getCircleId() == circleId) {
						displayedViews.add(createTournamentView(tournament));
					}
				}
			}

			if (hasEndedCup) {
				for (EndedCup endedCup : appData.getEndedCupList()) {
					if (endedCup.getCircleId() == circleId) {
						displayedViews.add(createEndedCupView(endedCup));
					}
				}
			}
		}

		CircularCollectionView circularView = (CircularCollectionView) findViewById(R.id.collection_circle);
		// The finished list replaces the collection's children in a single call.
		circularView.setChildViews(displayedViews);
	}

	@SuppressLint("InflateParams")
	private View createPointView(final PointExchange pointExchange) {
		// Inflated without a parent; wrapView later gives it centred layout params inside the
		// wrapper.
		View pointView = getLayoutInflater().inflate(R.layout.circle_top_point, null, false);

		// Set point number
		TextView pointTextView = (TextView) pointView.findViewById(R.id.textview_point);
		pointTextView.setText(pointExchange.getPointStr());

		// Set shop button
		pointView.findViewById(R.id.button_shop).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shop button opens the point exchange URL in the web view.
				openWebPage(pointExchange.getUrl());
			}
		});

		return wrapView(pointView);
	}

	@SuppressLint("InflateParams")
	private View createEntryView(Entry entry) {
		View entryView = getLayoutInflater().inflate(R.layout.circle_top_entry, null, false);

		// Set up the entry buttons of each cup
		Type[] entryTypes = { entry.getCCEntryType(), entry.getDCEntryType(), entry.getECEntryType() };
		int[] button_ensure = { R.id.button_ccensure, R.id.button_dcensure, R.id.button_ecensure };
		int[] button_entry_cross_in = { R.id.button_ccentry_crossin, R.id.button_dcentry_crossin, R.id.button_ecentry_crossin };
		int[] button_entry_cross_out = { R.id.button_ccentry_crossout, R.id.button_dcentry_crossout, R.id.button_ecentry_crossout };
		int[] button_entry_none = { R.id.button_ccnone, R.id.button_dcnone, R.id.button_ecnone };
		for (int i = 0; i < entryTypes.length; i++) {
			// Enterable cups animate between the two entry buttons and hide the none button. Every
			// other type keeps the none button and hides the ensure button.
			if (entryTypes[i] == Type.Enterable) {
				// Cross-fade the entry buttons
				crossFadeViews(entryView.findViewById(button_entry_cross_in[i]), entryView.findViewById(button_entry_cross_out[i]));

				// Hide other button which is not used
				entryView.findViewById(button_entry_none[i]).setVisibility(View.INVISIBLE);
			} else {
				// Hide other button which is not used
				entryView.findViewById(button_ensure[i]).setVisibility(View.INVISIBLE);
			}
		}

		// Set start date
		TextView startDateTextView = (TextView) entryView.findViewById(R.id.textview_start);
		startDateTextView.setText(entry.getStartDateStr());

		// Set aggregation
		TextView aggregationTextView = (TextView) entryView.findViewById(R.id.textview_aggregate);
		aggregationTextView.setText(entry.getAggregateTimeStr());

		// Set current rank
		LinearLayout currentRankLayout = (LinearLayout) entryView.findViewById(R.id.layout_rank);
		String currentRankStr = entry.getCurrentRankStr();
		// Splits the rank text into single characters, one TextView each, and skips any empty
		// piece the split returns. Digits are drawn yellow at 32 px and everything else white at
		// 20 px, both in raw pixels. Example: "3rd" gives a large yellow 3 followed by a small
		// white r and d.
		for (String currentRankSingle : currentRankStr.split("")) {
			if (currentRankSingle.isEmpty()) {
				continue;
			}
			TextView rankTextView = new TextView(this);
			rankTextView.setText(currentRankSingle);
			rankTextView.setGravity(Gravity.BOTTOM);
			rankTextView.setTypeface(rankTextView.getTypeface(), Typeface.BOLD);
			if (StringUtils.isDigit(currentRankSingle.charAt(0))) {
				rankTextView.setTextColor(Color.rgb(255, 221, 23));
				rankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32);
			} else {
				rankTextView.setTextColor(Color.WHITE);
				rankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			}
			// Each character gets its own wrap-width, full-height view with bottom gravity, so the
			// mixed sizes line up along the bottom edge.
			currentRankLayout.addView(rankTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}

		return wrapView(entryView);
	}

	@SuppressLint("InflateParams")
	private View createQualifyingView(final QualifyingRound qualifyingRound) {
		// Qualifying and tournament cards share one layout, and each hides the other's section.
		View qualifyingView = getLayoutInflater().inflate(R.layout.circle_top_league, null, false);

		// Choose cup color
		CupType cupType = qualifyingRound.getCupType();
		styleCupBadge(qualifyingView, cupType, qualifyingRound.getUserStatusType());

		// Hide tournament information
		qualifyingView.findViewById(R.id.layout_tournament).setVisibility(View.INVISIBLE);

		// Set qualifying round time
		TextView leagueTimeTextView = (TextView) qualifyingView.findViewById(R.id.textview_league_time);
		leagueTimeTextView.setText(qualifyingRound.getQualifyingTimeStr());

		// Set tournament time
		TextView tournamentTimeTextView = (TextView) qualifyingView.findViewById(R.id.textview_tournament_time);
		tournamentTimeTextView.setText(qualifyingRound.getTournamentTimeStr());

		// Participant and Loser both count as participating and get the rotating cup ring. Only
		// Participant gets the league result text and a click handler. The Loser case only makes
		// the button visible, and other statuses hide it.
		boolean isParticipating = false;
		Button resultButton = (Button) qualifyingView.findViewById(R.id.button_result);
		switch (qualifyingRound.getUserStatusType()) {
		case Participant:
			isParticipating = true;
			resultButton.setVisibility(View.VISIBLE);
			resultButton.setText(getString(R.string.cup_battle_league_result));
			resultButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openLeague(qualifyingRound.getCupType());
				}
			});
			break;
		case Loser:
			isParticipating = true;
			resultButton.setVisibility(View.VISIBLE);
			break;
		case Nonparticipant:
			resultButton.setVisibility(View.INVISIBLE);
			break;
		default:
			resultButton.setVisibility(View.INVISIBLE);
			break;
		}

		// Set message
		setNaviMessage(qualifyingView, qualifyingRound.getNaviExpressionType(), qualifyingRound.getNaviWords());

		return wrapCupView(qualifyingView, isParticipating, qualifyingRound.getCupType());
	}

	@SuppressLint("InflateParams")
	private View createTournamentView(final Tournament tournament) {
		View tournamentView = getLayoutInflater().inflate(R.layout.circle_top_league, null, false);

		// Choose cup color
		CupType cupType = tournament.getCupType();
		styleCupBadge(tournamentView, cupType, tournament.getUserStatusType());

		// Hide league information
		tournamentView.findViewById(R.id.layout_league).setVisibility(View.INVISIBLE);

		// Set tournament progress text
		TextView tournamentProgressTextView = (TextView) tournamentView.findViewById(R.id.textview_tournament_progress);
		tournamentProgressTextView.setText(tournament.getTournamentProgressStr());

		// Set result button
		boolean isParticipating = false;
		Button resultButton = (Button) tournamentView.findViewById(R.id.button_result);
		resultButton.setText(getString(R.string.cup_battle_tournament_result));
		// Best16 opens the group tournament screen. Every other progress type opens the tournament
		// screen with league id -1.
		if (tournament.getTournamentProgressType() == ProgressType.Best16) {
			resultButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openGroupTournament(tournament.getCupType());
				}
			});
		} else {
			resultButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openTournament(tournament.getCupType(), -1);
				}
			});
		}
		// Here the status only decides the ring. The result button's visibility is left as the
		// layout sets it.
		switch (tournament.getUserStatusType()) {
		case Participant:
		case Loser:
			isParticipating = true;
			break;
		}

		// Set message
		setNaviMessage(tournamentView, tournament.getNaviExpressionType(), tournament.getNaviWords());

		return wrapCupView(tournamentView, isParticipating, tournament.getCupType());
	}

	/**
	 * Shared by qualifying and tournament cards: the background and badge follow the cup type, and
	 * the crown icon follows the user status.
	 */
	private void styleCupBadge(View cupView, CupType cupType, UserStatusType userStatusType) {
		// Cup background
		View cupLayout = cupView.findViewById(R.id.layout_cup);
		cupLayout.setBackgroundResource(cupBackgroundRes(cupType));

		// Cup badge
		ImageView cupBadge = (ImageView) cupView.findViewById(R.id.imageview_cupbadge);
		cupBadge.setImageResource(cupBadgeRes(cupType));

		// Status icon
		ImageView statusIcon = (ImageView) cupView.findViewById(R.id.imageview_status_icon);
		statusIcon.setImageResource(statusIconRes(userStatusType));
	}

	private void setNaviMessage(View cupView, NaviExpressionType naviType, String naviWords) {
		ImageView naviIconImageView = (ImageView) cupView.findViewById(R.id.imageview_navi_icon);
		TextView naviWordsTextView = (TextView) cupView.findViewById(R.id.textview_navi_words);
		// A null or empty message shows the silent icon and hides the words; otherwise the icon
		// follows the expression type.
		if (naviWords != null && naviWords.length() > 0) {
			naviIconImageView.setImageResource(naviIconRes(naviType));
			naviWordsTextView.setText(naviWords);
			naviWordsTextView.setVisibility(View.VISIBLE);
		} else {
			naviIconImageView.setImageResource(R.drawable.icon_cupbattle_silent);
			naviWordsTextView.setVisibility(View.INVISIBLE);
		}
	}

	@SuppressLint("InflateParams")
	private View createEndedCupView(final EndedCup endedCup) {
		// Uses its own layout, with a cup image in place of a badge and rows for the top users.
		View endedCupView = getLayoutInflater().inflate(R.layout.circle_top_endedcup, null, false);

		// Set the background
		View cupLayout = endedCupView.findViewById(R.id.layout_cup);
		cupLayout.setBackgroundResource(cupBackgroundRes(endedCup.getCupType()));

		// Set the cup image
		ImageView cupImage = (ImageView) endedCupView.findViewById(R.id.imageview_cup);
		cupImage.setImageResource(cupImageRes(endedCup.getCupType()));

		// Set the status icon
		ImageView statusIcon = (ImageView) endedCupView.findViewById(R.id.imageview_status_icon);
		statusIcon.setImageResource(statusIconRes(endedCup.getUserStatusType()));

		// Set the winners
		int[] teamTextViewIds = {
				R.id.textview_team_first,
				R.id.textview_team_second, 
				R.id.textview_team_third };
		int[] gradeTextViewIds = {
				R.id.textview_grade_first,
				R.id.textview_grade_second, 
				R.id.textview_grade_third };
		List<User> rankedUserList = endedCup.getUserList();
		// Fills at most three rows, first to third, in list order. The loop stops once i reaches
		// the length of the id arrays, so extra users are ignored, and with fewer users the
		// remaining rows keep whatever the layout holds.
		for (int i = 0; i < rankedUserList.size(); i++) {
			User rankedUser = rankedUserList.get(i);
			if (i >= teamTextViewIds.length || i >= gradeTextViewIds.length) {
				break;
			}

			TextView teamNameTextView = (TextView) endedCupView.findViewById(teamTextViewIds[i]);
			teamNameTextView.setText(rankedUser.getTeamName());

			TextView userInfoTextView = (TextView) endedCupView.findViewById(gradeTextViewIds[i]);
			userInfoTextView.setText(rankedUser.getUserInfoStr());
		}

		// Set the button
		endedCupView.findViewById(R.id.layout_root).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLeague(endedCup.getCupType());
			}
		});

		// Set the Cup ring
		boolean isParticipating = false;
		// Unlike the qualifying and tournament cards, only Participant gets the ring here; Loser
		// does not.
		switch (endedCup.getUserStatusType()) {
		case Participant:
			isParticipating = true;
			break;
		}
		return wrapCupView(endedCupView, isParticipating, endedCup.getCupType());
	}

	private View wrapView(View view) {
		// Non-cup cards never get a ring, so the null cup type never reaches cupRingRes.
		return wrapCupView(view, false, null);
	}

	@SuppressLint("InflateParams")
	private View wrapCupView(View innerView, boolean isParticipating, CupType cupType) {
		RelativeLayout wrappingView = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_circle_cup, null, false);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, which centres the card in the wrapper.
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		innerView.setLayoutParams(layoutParams);
		wrappingView.addView(innerView);

		// Scaling runs after the card is added, so the whole wrapper is scaled against the main
		// layout.
		scaleToFit(wrappingView, R.id.main);

		// Display cup ring and start rotation if participating
		if (isParticipating) {
			ImageView cupring = (ImageView) wrappingView.findViewById(R.id.imageview_cupring);
			cupring.setImageResource(cupRingRes(cupType));
			startRotation(wrappingView);
		}

		return wrappingView;
	}

	/*========================================
	 * Cup image resolver
	 *========================================*/
	private int cupBackgroundRes(CupType cupType) {
		// Starts from the emerald value, so a cup type without a case falls back to emerald. The
		// badge, image and ring resolvers follow the same default pattern.
		int resId = R.drawable.bg_card_emerald;
		switch(cupType) {
		case ChampionsCup:
			resId = R.drawable.bg_card_champion;
			break;
		case DiamondCup:
			resId = R.drawable.bg_card_diamond;
			break;
		case EmeraldCup:
			resId = R.drawable.bg_card_emerald;
			break;
		}
		return resId;
	}

	private int cupBadgeRes(CupType cupType) {
		int resId = R.drawable.cupbattle_badge_ec;
		switch(cupType) {
		case ChampionsCup:
			resId = R.drawable.cupbattle_badge_cc;
			break;
		case DiamondCup:
			resId = R.drawable.cupbattle_badge_dc;
			break;
		case EmeraldCup:
			resId = R.drawable.cupbattle_badge_ec;
			break;
		}
		return resId;
	}

	private int statusIconRes(UserStatusType userStatusType) {
		// Loser and Participant share the yellow crown; any other status stays gray.
		int resId = R.drawable.icon_cupbattle_crown_gray;
		switch (userStatusType) {
		case Loser:
		case Participant:
			resId = R.drawable.icon_cupbattle_crown_yellow;
			break;
		case Nonparticipant:
			resId = R.drawable.icon_cupbattle_crown_gray;
			break;
		}
		return resId;
	}

	private int naviIconRes(NaviExpressionType naviType) {
		// Only Fun and Joy have their own icons; every other expression type uses the neutral one.
		int resId = R.drawable.icon_cupbattle_neutral;
		switch (naviType) {
		case Fun:
			resId = R.drawable.icon_cupbattle_smile;
			break;
		case Joy:
			resId = R.drawable.icon_cupbattle_happy;
			break;
		}
		return resId;
	}

	private int cupImageRes(CupType cupType) {
		int resId = R.drawable.cupbattle_cup_ec;
		switch (cupType) {
		case ChampionsCup:
			resId = R.drawable.cupbattle_cup_cc;
			break;
		case DiamondCup:
			resId = R.drawable.cupbattle_cup_dc;
			break;
		case EmeraldCup:
			resId = R.drawable.cupbattle_cup_ec;
			break;
		}
		return resId;
	}

	private int cupRingRes(CupType cupType) {
		int resId = R.drawable.cupbattle_ring_ec;
		switch (cupType) {
		case ChampionsCup:
			resId = R.drawable.cupbattle_ring_cc;
			break;
		case DiamondCup:
			resId = R.drawable.cupbattle_ring_dc;
			break;
		case EmeraldCup:
			resId = R.drawable.cupbattle_ring_ec;
			break;
		}
		return resId;
	}
	
	/*========================================
	 * Animations
	 *========================================*/
	@Override
	public void onAttachedToWindow() {
		// Animations start when the window is attached rather than on every resume, so a resume
		// does not stack extra restart loops.
		super.onAttachedToWindow();

		startAnimations();
	}

	@Override
	protected void onDestroy() {
		// Removing all callbacks stops the restartAnimation loop, so no pending restart runs after
		// destruction.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void startAnimations() {
		restartAnimation();
		fadeBanners();
	}

	private void restartAnimation() {
		// If image_1 holds no frame animation, nothing starts and no repeat is scheduled.
		ImageView egImage = (ImageView) findViewById(R.id.image_1);
		if (egImage.getDrawable() instanceof AnimationDrawable) {
			((AnimationDrawable)egImage.getDrawable()).stop();
			((AnimationDrawable)egImage.getDrawable()).start();

			// Restarts the frame animation every 5000 ms. The loop ends once the image no longer
			// holds an AnimationDrawable, or when the activity is destroyed.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					restartAnimation();
				}
			}, 5000);
		}
	}

	private void fadeBanners() {
		// Cross-fades the present and no-present banners over 1000 ms, using reverse repeat mode
		// so they fade back and forth.
		AnimUtils.startCrossFadeAnim(
				findViewById(R.id.image_present), 
				findViewById(R.id.image_nopresent),
				1, 0.5f, 
				0.3f, 1, 
				1000, -1, Animation.REVERSE);
	}
	
	private void startRotation(View wrappingView) {
		View cupringView = wrappingView.findViewById(R.id.imageview_cupring);
		// Wrappers without a ring view are skipped.
		if (cupringView != null) {
			// Makes a full 360-degree turn around the view's centre every 20000 ms, which is 18
			// degrees per second. It repeats forever at constant speed.
			RotateAnimation rotateAnim = new RotateAnimation(
					0, 360, 
					RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			rotateAnim.setDuration(20000);
			rotateAnim.setRepeatCount(Animation.INFINITE);
			rotateAnim.setInterpolator(new LinearInterpolator());
			cupringView.startAnimation(rotateAnim);
		}
	}

	private void crossFadeViews(View outView, View inView) {
		// Both views fade over 2000 ms in reverse repeat mode. createEntryView passes the cross-in
		// button as outView and the cross-out button as inView.
		AnimUtils.startCrossFadeAnim(
				outView, inView, 1, 0f, 0f, 1f, 2000, -1, Animation.REVERSE);
	}
}
