/*
 * Runs the pre-match tactics screen for one game, which must be forwarded in the intent under
 * "game". Each onResume shows a loading dialog and asks the preparation API for that game. The
 * loaded preparation is stored on the activity and reached by the listener classes through static
 * accessors that rebind the header, preload player and team-style images and return the registered
 * ScheduleTacticsActivityListener list. Below the header, a fragment area starts with
 * TacticsTeamFragment and can switch to the history list and beyond. mCurrnetFragment records
 * which view is shown, so the back action can step back and slide the opponent panel to match.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PreparationClient;
import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.model.TargetFormation;
import com.zallador.besteleven.api.model.TargetFormationDetail;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseTacticsClickListener;
import unnamed.SchedulePreparationApiListener;
import unnamed.TacticsAnimationListener;
import unnamed.TacticsFinishListener;

public class ScheduleTacticsActivity extends HeaderActivity {

	/**
	 * State value for the view reached from the history list; going back from it returns to the
	 * list.
	 */
	public static final int HISTORY_TEAM = 96;

	/**
	 * The fragment state is 0 before addFragment, 99 for the team view and 97 for the history
	 * list, and HISTORY_TEAM for the view opened from the list. The back action also handles 98,
	 * which returns to the team view.
	 */
	public int mCurrnetFragment = 0;

	private FragmentManager fragmentManager;
	/**
	 * A new transaction is begun for each change, because a committed one can't be reused.
	 */
	private FragmentTransaction transaction;
	private FrameLayout fragmentContainer;

	/**
	 * Created lazily by addListener, so it stays null until the first getSchedule call with a
	 * non-null listener, and getListeners can return null before then.
	 */
	private List<ScheduleTacticsActivityListener> listeners;

	/**
	 * Null until setPreparation is called; getSchedule, addFragment, the bind methods and
	 * setSmallImageTactics all read it.
	 */
	private SchedulePreparation preparation;
	private Games game;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_tactics, R.id.bodyContainer);

		// onResume reads the game's ids, so a missing extra fails here with a clear message rather
		// than later with a bare null dereference.
		if (getIntent().getSerializableExtra("game") == null) {
			throw new NullPointerException("Games object was not properly forwarded to " + ScheduleTacticsActivity.class.getSimpleName());
		}

		game = (Games) getIntent().getSerializableExtra("game");

		ImageView bg = (ImageView) findViewById(R.id.tacticsImageView);
		bg.setOnClickListener(new ChooseTacticsClickListener(ScheduleTacticsActivity.this));

		fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
		fragmentManager = getFragmentManager();

	}

	/**
	 * Replaces whatever the container holds. The preparation is always put under "data", even when
	 * null, while game and history are added only when non-null. mCurrnetFragment is left
	 * unchanged, so each caller sets it.
	 */
	public void changeFragment(Fragment fragment, SchedulePreparation preparation, Games game, TargetGameHistory history) {
		transaction = fragmentManager.beginTransaction();
		Bundle arg = new Bundle();
		arg.putSerializable("data", preparation);
		if (game != null) {
			arg.putSerializable("game", game);
		}
		if (history != null) {
			arg.putSerializable("gameHistory", history);
		}
		fragment.setArguments(arg);

		transaction.replace(fragmentContainer.getId(), fragment);
		transaction.commit();

	}

	/**
	 * The team fragment is added only while the state is 0, and the state then becomes 99, so
	 * repeated calls after each reload do nothing. It uses add rather than replace, so it must run
	 * before any other fragment is in the container.
	 */
	public void addFragment() {
		if (mCurrnetFragment == 0) {
			transaction = fragmentManager.beginTransaction();
			Fragment fragment = new TacticsTeamFragment();
			Bundle arg = new Bundle();
			arg.putSerializable("data", preparation);
			fragment.setArguments(arg);
			transaction.add(fragmentContainer.getId(), fragment);
			mCurrnetFragment = 99;
			transaction.commit();
		}
	}

	public void setHeaderTitle(String title) {
		setHeaderTitle(title, true);
	}

	public void setHeaderTitle(String title, boolean boolValue) {
		super.setHeaderTitle(title, boolValue);
	}

	/**
	 * Needs a loaded preparation whose target formation list is non-empty, because the opponent's
	 * team type is read from index 0.
	 */
	private void bindHeader() {

		TextView myTeamNameText = (TextView) findViewById(R.id.myTeamNameTextView);
		myTeamNameText.setText(preparation.getAppData().getTeamName());

		TextView targetTeamNameText = (TextView) findViewById(R.id.opponentTeamNameTextView);
		targetTeamNameText.setText(preparation.getAppData().getTargetTeamName());

		TextView myTeamFormationNameText = (TextView) findViewById(R.id.myTacticsTextView);
		myTeamFormationNameText.setText(getResources().getString(R.string.tactics) + "\n" + BestElevenApp.getPreferences().getTeamTypeName(this));

		TextView opponentTeamFormationNameText = (TextView) findViewById(R.id.opponentTacticsTextView);
		opponentTeamFormationNameText.setText(getResources().getString(R.string.tactics) + "\n" + preparation.getAppData().getTargetFormationList().get(0).getTeamType());

		ImageView myTeamHomeAwayIcon = (ImageView) findViewById(R.id.homeAwayMyTeamImageView);
		ImageView opponentTeamHomeAwayIcon = (ImageView) findViewById(R.id.homeAwayOpponentTeamImageView);
		// The icons are mirrored, so the opponent always gets the side opposite the user's.
		if (preparation.getAppData().isHome()) {
			myTeamHomeAwayIcon.setImageResource(R.drawable.schedule_home);
			opponentTeamHomeAwayIcon.setImageResource(R.drawable.schedule_away);
		} else {
			myTeamHomeAwayIcon.setImageResource(R.drawable.schedule_away);
			opponentTeamHomeAwayIcon.setImageResource(R.drawable.schedule_home);
		}

		TextView targetTacticsNameText = (TextView) findViewById(R.id.targetTeamStyleNameTextView);
		targetTacticsNameText.setText(preparation.getAppData().getTargetBestUsedTeamStyleName());

		bindTeamStyles();
	}

	private void bindTeamStyles() {
		final List<ScheduleUserTeamStyle> userTeamStyleList = preparation.getAppData().getUserTeamStyleList();
		// Each load (onResume) binds the stars anew, so those of the last load go first.
		for (int id : new int[] { R.id.conditionLayout, R.id.specialityLayout, R.id.tacticsLayout, R.id.managingLayout, R.id.strategyLayout }) {
			((LinearLayout) findViewById(id)).removeAllViews();
		}
		// An empty style list leaves all five rows blank after the clear above.
		for (ScheduleUserTeamStyle myTeamStyle : userTeamStyleList) {
			bindTeamStyleLevels(myTeamStyle.getTeamStyleId());
		}
	}

	/**
	 * Style ids 1–5 map to rows, and each level is read from list index id − 1. The list must
	 * therefore hold ids 1–5 at positions 0–4 in that order. Other ids are ignored. Stars are
	 * appended; bindTeamStyles clears the rows first.
	 */
	private void bindTeamStyleLevels(int id) {
		LinearLayout levelContainer = null;
		switch (id) {
		case 1:
			levelContainer = (LinearLayout) findViewById(R.id.conditionLayout);
			for (int i = 0; i < preparation.getAppData().getUserTeamStyleList().get(0).getLevel(); i++) {
				addStarIcon(levelContainer);
			}
			break;
		case 2:
			levelContainer = (LinearLayout) findViewById(R.id.specialityLayout);
			for (int i = 0; i < preparation.getAppData().getUserTeamStyleList().get(1).getLevel(); i++) {
				addStarIcon(levelContainer);
			}
			break;
		case 3:
			levelContainer = (LinearLayout) findViewById(R.id.tacticsLayout);
			for (int i = 0; i < preparation.getAppData().getUserTeamStyleList().get(2).getLevel(); i++) {
				addStarIcon(levelContainer);
			}
			break;
		case 4:
			levelContainer = (LinearLayout) findViewById(R.id.managingLayout);
			for (int i = 0; i < preparation.getAppData().getUserTeamStyleList().get(3).getLevel(); i++) {
				addStarIcon(levelContainer);
			}
			break;
		case 5:
			levelContainer = (LinearLayout) findViewById(R.id.strategyLayout);
			for (int i = 0; i < preparation.getAppData().getUserTeamStyleList().get(4).getLevel(); i++) {
				addStarIcon(levelContainer);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Adds one star per call, so a level of 3 appends three stars.
	 */
	private void addStarIcon(LinearLayout levelContainer) {
		ImageView iconView = new ImageView(this);
		iconView.setImageResource(R.drawable.yellow_star_icon);
		levelContainer.addView(iconView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only the first, for the forwarded game.
		executeScheduleApi(game.getScheduleId(), game.getGameType(), game.getScheduleDetailId());
	}

	/**
	 * The three arguments go to PreparationClient.runClient in order; onResume fills them with the
	 * game's schedule id, game type and schedule detail id. Each call creates its own dialog and
	 * client, and the dialog is shown before the request and handed to the API listener.
	 */
	protected void executeScheduleApi(int gameId, int scoutId, int pointFlag) {
		final LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 4);
		loadingDialog.show();

		PreparationClient scheduleClient = new PreparationClient(ScheduleTacticsActivity.this, new SchedulePreparationApiListener(ScheduleTacticsActivity.this, loadingDialog));

		scheduleClient.runClient(gameId, scoutId, pointFlag);
	}

	/**
	 * Shows the history list, marks state 97 and slides the opponent panel in; the back action
	 * reverses this by calling with enter set to false.
	 */
	public void goToHistoryList() {
		changeFragment(new TargetGameHistoryListFragment(), preparation, null, null);
		mCurrnetFragment = 97;
		animateOpponentTactics(true, false);
	}

	/**
	 * The panel's final left margin is set first, then a translate animation starts at an offset
	 * given as a fraction of the panel's own width and ends at 0, so the panel appears to slide
	 * into place. Margins scale by the layout factor k; for example, with k = 1.5, entering the
	 * list gives 180 px and leaving it gives 780 px.
	 */
	public void animateOpponentTactics(boolean enter, final boolean historyDetail) {

		float k = Utils.getLayoutHelper().getK(this);

		final RelativeLayout opponentTacticsTeam = (RelativeLayout) findViewById(R.id.opponentLayout);
		FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) opponentTacticsTeam.getLayoutParams();

		// The cast requires the panel to sit in a FrameLayout; when it has no layout params, only
		// the animation runs.
		if (lp != null) {
			if (enter) {
				if (historyDetail) {
					lp.leftMargin = 0;
				} else {
					lp.leftMargin = (int) (120 * k);
				}
			} else {
				if (historyDetail) {
					lp.leftMargin = (int) (120 * k);
				} else {
					lp.leftMargin = (int) (520 * k);
				}

			}
			opponentTacticsTeam.setLayoutParams(lp);
		}

		// Entering the list starts the slide 0.77 of the panel width to the right and entering the
		// detail starts it 0.23 to the right, with leaving mirrored to the left. The historyDetail
		// calls also switch the small tactics image and the header background.
		float from;
		if (enter) {
			if (historyDetail) {
				from = 0.23f;
				showSmallTacticsImage(true);
			} else {
				from = 0.77f;
			}
		} else {
			if (historyDetail) {
				from = -0.23f;
				showSmallTacticsImage(false);
			} else {
				from = -0.77f;
			}
		}

		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(300);
		opponentTacticsTeam.startAnimation(animation);
	}

	/**
	 * Entering shows one view and sets the root background colour to 0, which is fully
	 * transparent. Leaving hides that view with INVISIBLE, so it keeps its space, and restores the
	 * schedule background.
	 */
	public void showSmallTacticsImage(boolean enter) {
		if (enter) {
			findViewById(2131559306).setVisibility(View.VISIBLE);
			findViewById(R.id.teamHeaderActivityRoot).setBackgroundColor(0);
		} else {
			findViewById(2131559306).setVisibility(View.INVISIBLE);
			findViewById(R.id.teamHeaderActivityRoot).setBackgroundResource(R.drawable.schedule_background);
		}
	}

	/**
	 * Names are matched exactly, and every match is displayed in turn; no match leaves the image
	 * unchanged.
	 */
	public void setSmallImageTactics(String name) {
		for (TeamStyleMaster tactics : preparation.getAppData().getTeamStyleMasterList()) {
			if (tactics.getTeamStyleName().equals(name)) {
				ImageView tacticsImage = (ImageView) findViewById(R.id.opponentSmallTacticsImageView);
				Utils.displayImage(tactics.getTeamStyleLargeImage(), tacticsImage);
			}
		}
	}

	/**
	 * Shows the chosen image, then slides the fragment container down by its own full height over
	 * 300 ms; TacticsAnimationListener receives the animation's events.
	 */
	public void setTactics(Image image) {
		ImageView tacticsImage = (ImageView) findViewById(R.id.tacticsImageView);
		Utils.displayImage(image, tacticsImage);

		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				1);

		// set duration
		animation.setDuration(300);

		// start animation
		fragmentContainer.startAnimation(animation);
		animation.setAnimationListener(new TacticsAnimationListener(this));
	}

	/**
	 * Collects each opponent player's card image and then each team style's large image into one
	 * list for a single download, and passes the loading dialog to the finish listener.
	 */
	private void preloadImages(SchedulePreparation preparation, LoadingDialogWithTips loadingDialog) {
		List<Image> imageList = new ArrayList<Image>();
		for (TargetFormationDetail player : preparation.getAppData().getTargetFormationDetailList()) {
			imageList.add(player.getCardImage());
		}

		for (TeamStyleMaster tactics : preparation.getAppData().getTeamStyleMasterList()) {
			imageList.add(tactics.getTeamStyleLargeImage());
		}

		ResourceManager.downloadWithView(imageList, this, new TacticsFinishListener(this, loadingDialog));
	}

	/**
	 * Duplicates, as judged by equals, are not added, so registering the same fragment twice gives
	 * one entry.
	 */
	private void addListener(ScheduleTacticsActivityListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<ScheduleTacticsActivityListener>();
		}

		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Null listeners are ignored. If the preparation is already loaded, the listener gets it at
	 * once; otherwise it is only registered.
	 */
	public void getSchedule(ScheduleTacticsActivityListener listener) {
		if (listener == null) {
			return;
		} else {
			addListener(listener);
			if (preparation != null) {
				listener.onApiLoaded(preparation);
			}
		}
	}

	@Override
	public void onPreviousScreenClick() {

		// Back steps one level: 98 or 97 return to the team view, and 97 also slides the panel
		// out. HISTORY_TEAM returns to the list and slides the detail out, and any other state,
		// including 99 and 0, uses the header's default.
		if (mCurrnetFragment == 98 || mCurrnetFragment == 97) {
			changeFragment(new TacticsTeamFragment(), preparation, null, null);
			if (mCurrnetFragment == 97) {
				animateOpponentTactics(false, false);
			}
			mCurrnetFragment = 99;
		} else if (mCurrnetFragment == HISTORY_TEAM) {
			changeFragment(new TargetGameHistoryListFragment(), preparation, null, null);
			animateOpponentTactics(false, true);
			mCurrnetFragment = 97;
		} else {
			super.onPreviousScreenClick();
		}
	}

	// Static accessors used by the listeners and runnables of this class.
	public static SchedulePreparation getPreparation(ScheduleTacticsActivity a) { return a.preparation; }
	public static void setPreparation(ScheduleTacticsActivity a, SchedulePreparation preparation) { a.preparation = preparation; }
	public static Games getGame(ScheduleTacticsActivity a) { return a.game; }
	public static List<ScheduleTacticsActivityListener> getListeners(ScheduleTacticsActivity a) { return a.listeners; }
	/**
	 * Rebinding also clears and redraws all the team-style stars.
	 */
	public static void refreshHeader(ScheduleTacticsActivity a) { a.bindHeader(); }
	public static void downloadImages(ScheduleTacticsActivity a, SchedulePreparation preparation, LoadingDialogWithTips loadingDialog) { a.preloadImages(preparation, loadingDialog); }
}
