/*
 * Runs the team management screen. It shows the active deck on a court/substitution pager
 * (mainPager), the owned player or coach cards in a grid or list pager (courtPager), and formation
 * and tactics choices in a third pager, and it lets the user pick cards for selling or enhancing
 * in slide-in panels. Shared state lives in singletons: TeamInformation for team data, edit mode
 * and selected card ids, and AnimationState and DragState for screen mode and drag status.
 * executeTeamInfoApi fetches the team through TeamInfoClient, and invokeListeners then recomputes
 * the header totals and pushes data or redraws to registered TeamManagementListener objects.
 * Click, drag and animation listeners are separate classes built with this activity; they reach
 * its private members through the static accessors near the end. onCreate must create the adapters
 * before bindViews, and onDestroy clears the singletons, restores the crash handler and recycles
 * bitmaps.
 */
package com.zallador.besteleven.team.management;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CanMixCardClient;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.SaveDeckClient;
import com.zallador.besteleven.api.TeamInfoClient;
import com.zallador.besteleven.api.model.AppDataMixCard;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoUserCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.managament.levelup.EnhanceUserCards;
import com.zallador.besteleven.team.management.AnimationState.GlobalState;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.FormationTacticsTab$Selection;
import com.zallador.besteleven.tutorial.TutorialModel;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.OnSimpleSmartTouchListener;
import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.FBTViewPager;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;
import com.zallador.besteleven.view.SwitchView;
import com.crashlytics.android.Crashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DragEventListener;
import unnamed.TeamManagementCrashHandler;
import unnamed.TeamManagementAnimationListener;
import unnamed.TeamManagementTouchListener;
import unnamed.CourtPageChangeListener;
import unnamed.TeamManagementEnhanceDropListener;
import unnamed.TeamManagementSellDropListener;
import unnamed.TeamManagementDropUiListener;
import unnamed.TeamManagementPreviousPageListener;
import unnamed.TeamManagementNextPageListener;
import unnamed.TeamManagementPreviousTabListener;
import unnamed.TeamManagementNextTabListener;
import unnamed.TeamManagementConfirmListener;
import unnamed.TeamManagementSellMultiListener;
import unnamed.SlideOutAnimationListener;
import unnamed.SellEnhanceClickListener;
import unnamed.NamePlateClickListener;
import unnamed.ClearSelectionClickListener;
import unnamed.EditConfirmClickListener;
import unnamed.ActiveDeckSaveApiListener;
import unnamed.EditModeClickListener;
import unnamed.ViewStateSwitchClickListener;
import unnamed.EnableGridRunnable;
import unnamed.ResetDeckDialogListener;
import unnamed.ListTransitionEndListener;
import unnamed.ListTransitionStartListener;
import unnamed.CanMixDialogDismissListener;
import unnamed.TeamStateChangeListener;
import unnamed.SortButtonClickListener;
import unnamed.DeckButtonClickListener;
import unnamed.BonusButtonClickListener;
import unnamed.CanMixResultListener;
import unnamed.PagerPageChangeListener;
import unnamed.FormationPageListener;
import unnamed.EnhanceDialogDismissListener;
import unnamed.UserListToggleListener;
import unnamed.SwitchHoverListener;
import unnamed.StrengthButtonClickListener;
import unnamed.FormationCoefficientComparator;
import unnamed.AutoDeckClickListener;
import unnamed.PlayerDragHoverListener;
import unnamed.TeamClickListener;
import unnamed.TeamDragEventListener;
import unnamed.FieldsScaleAnimListener;
import unnamed.PanelSlideAnimListener;
import unnamed.TeamInfoApiListener;
import unnamed.PlayerListLoader;
import unnamed.TabResetAnimListener;
import unnamed.TabShowAnimListener;
import unnamed.ContentRefreshAnimListener;
import unnamed.CoachCardPagerAdapter;
import unnamed.DeckListPagerAdapter;
import unnamed.DeckViewPagerAdapter;
import unnamed.CourtSubstitutionPagerAdapter;
import unnamed.FormationPagerAdapter;
import unnamed.TacticsPageChangeListener;
import unnamed.PlayerGridPagerAdapter;
import unnamed.TacticsPagerAdapter;
import unnamed.HeaderBackIconClickListener;
import unnamed.HeaderHomeIconClickListener;

public class TeamManagementActivity extends HeaderActivity {

	/**
	 * Tag that bindViews and resetActionButton put on the action button. toggleSellMode passes the
	 * same 999 to animateButtonBar. updateActionButton sends 999 to its last background branch and
	 * hides the clear-selection button.
	 */
	public static final int OPEN_SELL_TAG = 999;

	private FrameLayout fieldContainer;
	/**
	 * Top pager. It holds courtPagerAdapter (court plus substitutions) in court view and
	 * deckListPagerAdapter in list view; showCourtPage and showListPage swap between them.
	 */
	private FBTViewPager mainPager;

	/**
	 * Plain team totals. checkForBonusStateInHeader hides these and shows the bonus texts below
	 * when the active deck has a positive bonus.
	 */
	private TextView offenceText;
	private TextView defenceText;
	/**
	 * These show "↑" followed by the deck bonus plus the total. For example, defence 120 with
	 * bonus 15 reads "↑135".
	 */
	private TextView offenceBonusText;
	private TextView defenceBonusText;
	private View offenceLabelContainer;
	private View defenceLabelContainer;
	/**
	 * Each highlight view keeps its looping AnimatorSet in its view tag, so
	 * Utils.stopAnimatorSetFromTag can stop the previous loop before a new one starts.
	 */
	private View offenceHighlightOut;
	private View offenceHighlightIn;
	private View defenceHighlightOut;
	private View defenceHighlightIn;
	/**
	 * updateTotals colours this red when the team cost is above the maximum cost point.
	 */
	private TextView costText;
	private TextView maxCostText;
	/**
	 * Its clickable flag is read and written through isStrengthButtonEnabled and
	 * setStrengthClickable.
	 */
	private Button strengthButton;
	/**
	 * Toggles between court and list view. Several code paths reset its background, and
	 * showCourtPage re-enables it after a delay.
	 */
	private View gridToggleButton;

	private TextView offenceLabel;
	private TextView defenceLabel;

	private TextView gamePointText;
	private TextView maxGamePointText;

	/**
	 * Shown together with the cancel button only in edit mode; displayUpdateButtons looks both up
	 * again by id.
	 */
	private Button editConfirmButton;

	/**
	 * updateActionButton makes this visible and clickable only while the global state is PLAYERS.
	 */
	private Button namePlateButton;
	private Button clearSelectionButton;

	private TextView teamTypeText;

	private TextView formationText;

	private TextView offenceTacticsText;
	private TextView defenceTacticsText;

	/**
	 * Five drop targets. Each gets its own PlayerDragListener with a null second argument and
	 * shares switchHoverListener. Several static accessors below return these under other names.
	 */
	private SwitchView positionSwitch1;
	private SwitchView positionSwitch2;
	private SwitchView positionSwitch3;
	private SwitchView positionSwitch4;
	private SwitchView positionSwitch5;

	/**
	 * Set through setDeckDialog. While it is showing, setStrengthHighlightState leaves the grid
	 * toggle background alone.
	 */
	private DeckDialog deckDialog;

	private View tacticsPanel;
	private View userListPanel;

	/**
	 * Pager for the owned cards. It holds a PlayerGridPagerAdapter, CoachCardPagerAdapter or
	 * DeckViewPagerAdapter, depending on global state and view state. Swiping is turned off, so
	 * only code changes its page.
	 */
	private FBTViewPager courtPager;

	/**
	 * Set and read only through setSortDialog and getSortDialog.
	 */
	private SortDialog sortDialog;

	/**
	 * buttonBarAnimator is the slide that animateButtonBar starts. The secondary one is handed in
	 * through setPanelAnimator. While either runs, animateButtonBar applies the button state
	 * directly instead of starting another slide.
	 */
	private AnimatorSet buttonBarAnimator;
	private AnimatorSet buttonBarSecondaryAnimator;

	/**
	 * Its tag always holds an int button case (999, 998, 997, 996 or any value passed in).
	 * handleTabClick parses that tag with Integer.parseInt, so it must stay numeric.
	 */
	private Button actionButton;

	/**
	 * Its activated flag records whether the panel is slid in. transitionSellLayout compares
	 * against that flag instead of reading the translation.
	 */
	private RelativeLayout sellPanel;
	/**
	 * cached list of sell slot layouts in the sell panel
	 */
	private List<LinearLayout> sellSlotLayouts;

	/**
	 * Its activated flag records whether the panel is slid in, as with the sell panel.
	 */
	private RelativeLayout enhancePanel;
	/**
	 * cached list of enhance slot layouts in the enhance panel
	 */
	private List<LinearLayout> enhanceSlotLayouts;

	/**
	 * Shared by the formation adapter and the tactics adapter. Whichever of setupFormationPager or
	 * setupTacticsPager ran last owns it.
	 */
	private FBTViewPager formationPager;

	/**
	 * Page buttons for the card list. Four static accessors return these two views under other
	 * names.
	 */
	private View prevPageButton;
	private View nextPageButton;
	private View prevTabButton;
	private View nextTabButton;
	
	/**
	 * Tab strip for choosing formation or tactics. animateFieldView disables it, and nothing in
	 * this class enables it again.
	 */
	private FormationTacticsTab formationTacticsTab;

	private View skillStatusView;

	/**
	 * Scaled vertically to zero by animateFieldView when the field view comes back.
	 */
	private TacticsListView tacticsListView;

	/**
	 * Never assigned in this class. setupTacticsPager calls onPageSelected on it directly, so it
	 * has to be set before tactics are shown.
	 */
	TacticsPageChangeListener tacticsPageChangeListener;

	/**
	 * The listener lists start null and are created by their add or set methods. invokeListeners
	 * loops over teamManagementListeners without a null check, so addOnApiLoadedListener must run
	 * before the first invokeListeners.
	 */
	private List<TeamManagementActivity$TeamManagementListener> teamManagementListeners;
	/**
	 * setEnhance(false) loops over this list without a null check. Both removePlayerFromLayout
	 * overloads check for null first.
	 */
	private List<TeamManagementActivity$EnhancePlayers> enhancePlayersListeners;
	private List<TeamManagementActivity$SellPlayers> sellPlayersListeners;
	/**
	 * addPlayerToEnhance and addPlayerToSell loop over this without a null check when a swap
	 * happens (originSlot non-null). autoSelectPlayers only notifies it when it is non-null.
	 */
	private List<TeamManagementActivity$AutoSelect> autoSelectListeners;
	private List<TeamManagementActivity$ChangeNamePlates> changeNamePlatesListeners;

	/**
	 * Adapters are rebuilt on each refresh. Setting a new adapter on a pager is how the code
	 * refreshes all its pages.
	 */
	private FormationPagerAdapter formationPagerAdapter;
	private TacticsPagerAdapter tacticsPagerAdapter;
	/**
	 * Built in fillPlayerPagerInternal for court view, or set later from outside through
	 * setPlayerGridAdapter.
	 */
	private PlayerGridPagerAdapter enhanceCourtPagerAdapter;
	private CoachCardPagerAdapter coachCardPagerAdapter;
	/**
	 * Replaced by a new instance in showCourtPage. Page 0 is cast to CourtFragment in
	 * setCourtEditable, and page 1 is used as the substitution page.
	 */
	private CourtSubstitutionPagerAdapter courtPagerAdapter;
	private DeckListPagerAdapter deckListPagerAdapter;
	private DeckViewPagerAdapter deckViewPagerAdapter;

	/**
	 * One instance made in onCreate. It is handed out under four getter names.
	 */
	private RecommendedSkillModel recommendedSkillModel;

	/**
	 * Ordered enhance selection of FieldPlayer or TeamInfoUserCoachCard entries. Entry i is drawn
	 * in enhance slot i. It counts as full at five entries.
	 */
	public List<Object> mEnhancePlayers;
	/**
	 * Ordered sell selection of FieldPlayer or TeamInfoUserCoachCard entries, full at six. Entry i
	 * is drawn in sell slot i.
	 */
	private List<Object> sellPlayers;

	/**
	 * Current highlight mode for setStrengthHighlightState. 2720 clears highlights; 2721 and 2722
	 * select the two highlight variants handled in its switch.
	 */
	private int strengthMode = 2720;
	/**
	 * lastStrengthMode and strengthRepeatCount let setStrengthHighlightState skip work. Once the
	 * same mode has been applied more than three times in a row, further calls return early until
	 * a caller sets the count back to 0.
	 */
	private int lastStrengthMode = 0;
	private int strengthRepeatCount = 0;

	/**
	 * Set by requestCanMix. While it is true, closing the enhance panel keeps the base enhance
	 * player in TeamInformation.
	 */
	private boolean goingToEnhance = false;
	/**
	 * Blocks createSellPlayersDialog from opening a second dialog. It is cleared only through
	 * setSellDialogVisible, or when there was nothing to sell.
	 */
	private boolean goingToSell = false;
	private boolean headerEnabled = true;

	/**
	 * Deferred dialog that the next onResume shows once and then clears.
	 */
	private PlayerSkillListDialog pendingPlayerListDialog = null;

	public Button bonusButton;
	public Button deckNameButton;

	/**
	 * Both are decoded in onCreate and wrapped in a new BitmapDrawable for each highlighted card
	 * in applyValueHighlights. onDestroy recycles them, so no highlight may be drawn after that.
	 */
	private Bitmap highValueBitmap;
	private Bitmap lowValueBitmap;

	private boolean skillSyncPending = false;

	/**
	 * Shown while a large card list is loaded on a delay in fillPlayerPagerInternal, and handed
	 * out through getLoadingDialog.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * Handler that was installed before this activity; onDestroy puts it back.
	 */
	private Thread.UncaughtExceptionHandler previousCrashHandler;
	
	/**
	 * Filled by prepareEnhance. The enhance branch of autoSelectPlayers removes entries from this
	 * same list in place, so it shrinks after an auto-select.
	 */
	private List<FieldPlayer> allFieldPlayers;

	/**
	 * touch listener for the enhance and sell slot layouts
	 */
	View.OnTouchListener enhanceSlotTouchListener = new TeamManagementTouchListener(
			this, 1);

	/**
	 * Order matters here: the layout must be set before bindViews looks up views, and both
	 * adapters must exist before bindViews attaches courtPagerAdapter to mainPager. Field
	 * initializers have already built every listener with this activity before this method runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Records in the crash log whether this is a fresh start or a recreation.
		Crashlytics
				.log("onCreate();savedInstanceState is "
						+ (savedInstanceState == null ? "null"
								: "not null"));

		// HeaderActivity overload. The team_management_view root set here is the view that
		// onDestroy recycles and that the tag lookups search.
		this.setContentView(2130903135,
				R.id.team_management_view, 2131559485);

		// The crash handler is built with this activity; onDestroy puts the previous default
		// handler back so the activity is not kept alive.
		previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new TeamManagementCrashHandler(this));

		// One loading dialog kept for the deferred card list load; executeTeamInfoApi creates its
		// own dialogs.
		loadingDialog = new LoadingDialog(this);

		// Starts in players mode, which matches the users tab that bindViews activates.
		AnimationState.getInstance().setGlobalState(GlobalState.PLAYERS);

		// Registered before any view exists, so the first state change already reaches
		// TeamStateChangeListener.
		AnimationState.getInstance().setOnStateChangedListener(
				stateChangedListener);

		// Drag state changes go to TeamDragEventListener.
		DragState.getInstance().setOnDragEventChangedListener(dragEventListener);

		// Must exist before bindViews, which sets it on mainPager.
		courtPagerAdapter = new CourtSubstitutionPagerAdapter(this);

		// List adapter kept ready for showListPage; it is built with the platform fragment
		// manager.
		deckListPagerAdapter = new DeckListPagerAdapter(this, this.getFragmentManager());

		// Looks up all views and wires listeners; the numbers and labels stay empty until team
		// data arrives.
		bindViews();

		setHeaderTitle(getString(2131165926), false);

		// Starts the fetch with the tips dialog; the result goes to TeamInfoApiListener.
		executeTeamInfoApi(true);
		
		// Highlight bitmaps used by applyValueHighlights and released in recycleBitmaps.
		highValueBitmap = BitmapFactory.decodeResource(getResources(), 2130838755);
		lowValueBitmap = BitmapFactory.decodeResource(getResources(), 2130838756);
		
		// Created after the team fetch has started.
		recommendedSkillModel = new RecommendedSkillModel();
	}

	/**
	 * Redraws the header from the totals already stored in TeamInformation without recomputing
	 * them; updateTotals and removeAndResetOffDefLabelStatus do the recomputing.
	 */
	public void resetOffenceAndDefence() {
		offenceText.setText(String.valueOf(TeamInformation.getInstance(this)
				.getTotalActiveOffence()));
		defenceText.setText(String.valueOf(TeamInformation.getInstance(this)
				.getTotalActiveDefence()));

		gamePointText.setText(String.valueOf(TeamInformation.getInstance(this)
				.getTotalActiveGamePoints()));

		// Bonus text is the deck bonus added to the total.
		defenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceBonus() + TeamInformation.getInstance(this)
						.getTotalActiveDefence()));

		offenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceBonus() + TeamInformation.getInstance(this)
						.getTotalActiveOffence()));
	}

	/**
	 * Each factory returns a new dialog on every call, so callers own the instance.
	 * createLimitDialog is exposed as getAutoDeckConfirmDialog and createDiscardDialog as
	 * getUnsavedChangesDialog.
	 */
	private AppAlertDialog createDiscardDialog() {
		return new AppAlertDialog(this, getString(2131165511),
				getString(2131165839));
	}

	private AppAlertDialog createLimitDialog() {
		return new AppAlertDialog(this, getString(2131165511),
				getString(2131165251));
	}

	private AppAlertDialog createEditModeDialog() {
		return new AppAlertDialog(this, getString(2131165511),
				getString(2131165540));
	}

	/**
	 * Does nothing at all while TeamInformation buttons are disabled. In edit mode it shows a
	 * confirm dialog instead of leaving. executeConfirmedAction calls this method again, so edit
	 * mode must be off by then or the dialog appears a second time.
	 */
	@Override
	public void onHomeScreenClick() {
		if(TeamInformation.areButtonsEnabled()){
		// Blocks header buttons for 300 ms so a double tap cannot start two navigations.
		disableHeaderButtonForSomeMilliseconds(300l);
		// Unsaved edits must be confirmed before going home.
		if (TeamInformation.getInstance(this).isEditMode()) {
			final AppAlertDialog dialog = createEditModeDialog();
			dialog.setButtonsListener(new TeamManagementConfirmListener(this));
			dialog.show();
		} else {

			super.onHomeScreenClick();
		}
		}
	}

	/**
	 * This path has no areButtonsEnabled check. In edit mode its dialog uses
	 * ResetDeckDialogListener instead of the confirm listener.
	 */
	@Override
	public void onPreviousScreenClick() {
		// Same 300 ms header lock as the home button.
		disableHeaderButtonForSomeMilliseconds(300l);
		if (TeamInformation.getInstance(this).isEditMode()) {

			final AppAlertDialog dialog = createEditModeDialog();
			dialog.setButtonsListener(new ResetDeckDialogListener(this));
			dialog.show();

		} else {
			super.onPreviousScreenClick();
		}
	}

	/**
	 * set up fields for constructing field players recently retrieved from
	 * server
	 * 
	 * @param recordNullActiveDeckId
	 *            true builds the field deck without keeping the current active
	 *            deck id
	 */
	private void setupFieldDeck(List<TeamInfoDeck> decks,
			boolean recordNullActiveDeckId) {

		// Starts a new deck with a zero repeat counter, so the next highlight call is not skipped.
		strengthRepeatCount = 0;

		//
		// ensure/maintain the existing active deck id
		//
		if (recordNullActiveDeckId) {
			// Lets FieldDeck choose the active deck from the server list alone.
			TeamInformation.getInstance(this).setFieldDeck(
					new FieldDeck(decks));
		} else {
			// Carries the active deck id over from the current FieldDeck, so one must already be
			// installed in TeamInformation.
			TeamInformation.getInstance(this).setFieldDeck(
					new FieldDeck(decks, TeamInformation.getInstance(this)
							.getFieldDeck().getActiveDeckId()));
		}

		// Caches the active deck's formation id separately. resetFormation copies this cached id
		// back onto the deck to undo a formation change.
		TeamInformation
				.getInstance(this)
				.getFieldDeck()
				.setActiveDeckFormationId(
						TeamInformation.getInstance(this).getFieldDeck()
								.getActiveDeck().getFormationId());

		// Runs after the new field deck is in place, so the initial values come from the fresh
		// decks.
		TeamInformation.getInstance(this).initInitial(this);

		//
		// search for the default deck
		//

		Preferences pref = new Preferences(this);

		// Every deck flagged as default overwrites the stored id, so with several flagged the last
		// one wins. With none flagged the stored preference keeps its old value.
		for (TeamInfoDeck deck : decks) {
			if (deck.isDefaultDeck()) {
				pref.setDefaultDeckId(deck.getDeckId());
			}
		}

	}

	/**
	 * Each cast assumes the view type in the layout. The listener fields used here already exist
	 * because field initializers run before onCreate.
	 */
	private void bindViews() {

		fieldContainer = (FrameLayout)findViewById(R.id.main_field);

		mainPager = (FBTViewPager) findViewById(R.id.pager_fields);
		// The court adapter and the page listener must be attached before notifyDataSetChanged
		// below.
		mainPager.setAdapter(courtPagerAdapter);
		mainPager.setOnPageChangeListener(courtPageChangeListener);
		mainPager.setPagingEnabled(true);
		// Touch handling for mainPager comes from OnSimpleSmartTouchListener built with mode 2.
		OnSimpleSmartTouchListener t = new OnSimpleSmartTouchListener(2);
		mainPager.setOnTouchListener(t);


		// Makes the pager build its pages now, before any team data is loaded.
		courtPagerAdapter.notifyDataSetChanged();

		offenceText = (TextView) findViewById(R.id.text_view_off);
		defenceText = (TextView) findViewById(R.id.text_view_def);
		
		offenceBonusText = (TextView) findViewById(R.id.text_view_off_bonus);
		defenceBonusText = (TextView) findViewById(R.id.text_view_def_bonus);
		offenceLabelContainer = findViewById(R.id.icon_offence_container);
		offenceHighlightIn = findViewById(R.id.text_view_off_highlight_in);
		offenceHighlightOut = findViewById(R.id.text_view_off_highlight_out);
		defenceLabelContainer = findViewById(R.id.icon_defence_container);
		defenceHighlightOut = findViewById(R.id.text_view_def_highlight_out);
		defenceHighlightIn = findViewById(R.id.text_view_def_highlight_in);
		costText = (TextView) findViewById(R.id.text_view_cost);
		maxCostText = (TextView) findViewById(R.id.text_view_cost_max);
		strengthButton = (Button) findViewById(R.id.button_show_strengths);
		strengthButton.setOnClickListener(strengthButtonListener);
		gridToggleButton = findViewById(R.id.button_change_list_grid);
		gridToggleButton.setOnClickListener(viewStateSwitchListener);
		// Touch helper in mode 0, the same as the action button uses.
		gridToggleButton.setOnTouchListener(new OnSimpleSmartTouchListener(0));

		offenceLabel = (TextView) findViewById(R.id.text_view_off_label);
		defenceLabel = (TextView) findViewById(R.id.text_view_def_label);

		deckNameButton = (Button) findViewById(R.id.deckNameButton);
		bonusButton = (Button) findViewById(R.id.bonusButton);
		
		deckNameButton.setOnClickListener(deckButtonListener);
		bonusButton.setOnClickListener(bonusButtonListener);

		gamePointText = (TextView) findViewById(R.id.text_view_game_points);
		maxGamePointText = (TextView) findViewById(R.id.text_view_max_game_points);

		editConfirmButton = (Button) findViewById(R.id.button_edit_confirm);
		editConfirmButton.setOnClickListener(editConfirmListener);

		namePlateButton = (Button) findViewById(R.id.button_change_nameplates);
		namePlateButton.setOnClickListener(namePlateListener);
		clearSelectionButton = (Button) findViewById(R.id.button_clear_selection);
		clearSelectionButton.setOnClickListener(clearSelectionListener);
		// Clear-selection starts invisible (alpha 0), unclickable and tagged 997.
		// updateActionButton reveals it for button cases 997 and 998.
		clearSelectionButton.setTag(997);
		clearSelectionButton.setAlpha(0f);
		clearSelectionButton.setClickable(false);
		teamTypeText = (TextView) findViewById(R.id.text_view_team_type);
		formationText = (TextView) findViewById(R.id.text_view_formation);
		offenceTacticsText = (TextView) findViewById(R.id.text_view_offence_tactics);
		defenceTacticsText = (TextView) findViewById(R.id.text_view_defence_tactics);
		positionSwitch1 = (SwitchView) findViewById(R.id.switch_position_1);
		// Each switch gets its own drag listener; all five share the same hover listener.
		positionSwitch1
				.setOnDragListener(new PlayerDragListener(TeamManagementActivity.this, null));
		positionSwitch1.setOnSwitchHoverListener(switchHoverListener);
		positionSwitch2 = (SwitchView) findViewById(R.id.switch_position_2);
		positionSwitch2
				.setOnDragListener(new PlayerDragListener(TeamManagementActivity.this, null));
		positionSwitch2.setOnSwitchHoverListener(switchHoverListener);
		positionSwitch3 = (SwitchView) findViewById(R.id.switch_position_3);
		positionSwitch3
				.setOnDragListener(new PlayerDragListener(TeamManagementActivity.this, null));
		positionSwitch3.setOnSwitchHoverListener(switchHoverListener);
		positionSwitch4 = (SwitchView) findViewById(R.id.switch_position_4);
		positionSwitch4
				.setOnDragListener(new PlayerDragListener(TeamManagementActivity.this, null));
		positionSwitch4.setOnSwitchHoverListener(switchHoverListener);
		positionSwitch5 = (SwitchView) findViewById(R.id.switch_position_5);
		positionSwitch5
				.setOnDragListener(new PlayerDragListener(TeamManagementActivity.this, null));
		positionSwitch5.setOnSwitchHoverListener(switchHoverListener);

		// The tactics panel starts deactivated and offset 252 layout units down. slideView moves
		// its parent when the panel is not a ViewGroup.
		tacticsPanel = findViewById(R.id.team_tactics_layout);
		// The activated flag is what isActiveTactics and resetTacticsState read.
		tacticsPanel.setActivated(false);
		tacticsPanel.setOnClickListener(editModeListener);
		// A duration of 0 puts the panel straight into its hidden offset.
		slideView(tacticsPanel, 252f, 0);

		userListPanel = findViewById(R.id.user_list_container);
		userListPanel.setActivated(false);
		userListPanel.setOnClickListener(userListToggleListener);
		// The user list container starts 856 layout units down, the same offset transitionUserList
		// animates between.
		slideView(userListPanel, 856f, 0);

		courtPager = (FBTViewPager) findViewById(R.id.team_planning_pager);
		// Swiping is off, so the card pager only changes page from code, such as the page buttons.
		courtPager.setPagingEnabled(false);

		courtPager.setOnPageChangeListener(pagerPageChangeListener);
		// Keeps five pages on each side alive, so grid pages are not rebuilt while paging.
		courtPager.setOffscreenPageLimit(5);
		findViewById(R.id.button_sort).setOnClickListener(sortButtonListener);

		prevTabButton = findViewById(R.id.button_nav_prev);
		prevTabButton.setOnClickListener(previousTabListener);

		nextTabButton = findViewById(R.id.button_nav_next);
		nextTabButton.setOnClickListener(nextTabListener);

		actionButton = (Button) findViewById(R.id.button_action);
		actionButton.setVisibility(View.INVISIBLE);
		// Starts in the sell-opening state that resetActionButton also returns to.
		actionButton.setTag(OPEN_SELL_TAG);
		actionButton.setOnClickListener(sellEnhanceListener);
		actionButton.setOnTouchListener(new OnSimpleSmartTouchListener(0));

		sellPanel = (RelativeLayout) findViewById(R.id.team_sell_panel);
		// The sell panel starts 280 layout units above its shown place. Collecting its slots now
		// attaches their touch and drag listeners before any drag can start.
		slideView(sellPanel, -280f, 0);
		// populate layouts
		getSellSlotLayouts();

		enhancePanel = (RelativeLayout) findViewById(R.id.team_enhance_panel);
		slideView(enhancePanel, -280f, 0);
		// populate layouts
		getEnhanceSlotLayouts();

		formationPager = (FBTViewPager) findViewById(R.id.pager_formation);
		// Swiping is off here too; only setCurrentItem calls change the formation or tactics page.
		formationPager.setPagingEnabled(false);
		formationPager.setOnPageChangeListener(formationPageListener);

		prevPageButton = findViewById(R.id.button_nav_prev_page);
		prevPageButton.setOnClickListener(this.previousPageListener);

		nextPageButton = findViewById(R.id.button_nav_next_page);
		nextPageButton.setOnClickListener(this.nextPageListener);

		Button b;
		// Users tab starts active and coaches inactive, to match GlobalState.PLAYERS.
		// handleTabClick flips both tabs, so exactly one must stay activated.
		b = (Button) findViewById(R.id.button_users);
		b.setOnClickListener(teamClickListener);
		b.setActivated(true);

		b = (Button) findViewById(R.id.button_coaches);
		b.setOnClickListener(teamClickListener);
		b.setActivated(false);

		// The tab strip receives its own listener instance, separate from the one stored in
		// mOnTabSelectionListener, which transitionFormationLayout calls directly.
		formationTacticsTab = (FormationTacticsTab) findViewById(R.id.page_indicator);
		mOnTabSelectionListener = new TeamManagementActivity$OnTabSelectionListener(this, this);
		formationTacticsTab.setListener(new TeamManagementActivity$OnTabSelectionListener(this, this));
		
		// Skill status section that animateSkillStatusView slides; its hidden offset is 118 layout
		// units.
		skillStatusView = findViewById(R.id.team_planning_bottom_edit_section);
		
		tacticsListView = (TacticsListView) findViewById(R.id.tactics_list);
		shopButton = findViewById(R.id.shop_button);
		notificationsButton = findViewById(R.id.notifications_button);
		sponsorImage = findViewById(R.id.sponsor_image);
		clubImage = findViewById(R.id.club_image);
		
		// Sorts are cleared on every start, and the labels show the players sort.
		TeamInformation.getInstance(this).clearAllSorts();
		updateSortLabels(TeamInformation.getInstance(this).getSort(true));
	}

	/**
	 * OnCLickListener for the team user/coach buttons
	 */
	View.OnClickListener teamClickListener = new TeamClickListener(this);

	/**
	 * OnClickListener for strength button click
	 */
	public View.OnClickListener strengthButtonListener = new StrengthButtonClickListener(this);

	/**
	 * Also reachable as buttonClickListener below.
	 */
	public View.OnClickListener autoDeckListener = new AutoDeckClickListener(this);

	/**
	 * hover listener handed out to the player drag listeners
	 */
	PlayerDragListener.OnPlayerHoverListener playerHoverListener = new PlayerDragHoverListener(this);

	/**
	 * listener for drag state changes
	 */
	DragEventListener dragEventListener = new TeamDragEventListener(this);

	/**
	 * hover listener for the position switch views
	 */
	SwitchView.OnSwitchHoverListener switchHoverListener = new SwitchHoverListener(this);

	/**
	 * OnCLickListener for the user list toggle button
	 */
	public View.OnClickListener userListToggleListener = new UserListToggleListener(this);

	/**
	 * OnPageChangeListener for the player pager
	 */
	ViewPager.OnPageChangeListener pagerPageChangeListener = new PagerPageChangeListener(this);

	/**
	 * OnPageChangeListener for the formation/tactics change pages
	 */
	ViewPager.OnPageChangeListener formationPageListener = new FormationPageListener(this);

	/**
	 * listener for animation state changes
	 */
	AnimationState.OnStateChangedListener stateChangedListener = new TeamStateChangeListener(this);

	/**
	 * OnCLickListener for 'view state' button
	 */
	public OnSmartClickListener viewStateSwitchListener = new ViewStateSwitchClickListener(this);

	/**
	 * OnCLickListener for the deck name button
	 */
	public View.OnClickListener deckButtonListener = new DeckButtonClickListener(this);
	
	/**
	 * Also reachable as courtClickListener below.
	 */
	public View.OnClickListener bonusButtonListener = new BonusButtonClickListener(this);

	/**
	 * OnClickListener for the sort button
	 */
	View.OnClickListener sortButtonListener = new SortButtonClickListener(this);

	/**
	 * Assigned in bindViews, not by a field initializer, so it is null before onCreate runs.
	 */
	public TeamManagementActivity$OnTabSelectionListener mOnTabSelectionListener;

	/**
	 * OnClickListener for the tactics panel
	 */
	public View.OnClickListener editModeListener = new EditModeClickListener(this);

	/**
	 * OnPageChangeListener for the main field pager
	 */
	ViewPager.OnPageChangeListener courtPageChangeListener = new CourtPageChangeListener(this);

	/**
	 * OnCLickListener for 'change name plates' button
	 */
	View.OnClickListener namePlateListener = new NamePlateClickListener(this);

	/**
	 * OnClickListener for 'clear selection' button
	 */
	View.OnClickListener clearSelectionListener = new ClearSelectionClickListener(this);

	/**
	 * OnClickListener for edit confirm button
	 */
	View.OnClickListener editConfirmListener = new EditConfirmClickListener(this);

	/**
	 * OnCLickListener for 'sell/enhance' button
	 */
	View.OnClickListener sellEnhanceListener = new SellEnhanceClickListener(this);

	/**
	 * OnCLickListener for 'tab back' button
	 */
	View.OnClickListener previousTabListener = new TeamManagementPreviousTabListener(this);

	/**
	 * OnCLickListener for 'tab forward' button
	 */
	View.OnClickListener nextTabListener = new TeamManagementNextTabListener(this);

	/**
	 * OnCLickListener for 'page back' button on player list
	 */
	View.OnClickListener previousPageListener = new TeamManagementPreviousPageListener(this);

	/**
	 * OnCLickListener for 'page forward' button on player list
	 */
	View.OnClickListener nextPageListener = new TeamManagementNextPageListener(this);

	/**
	 * OnDropListener for sell drop layout
	 */
	CardDragListener sellDragListener = new CardDragListener(new TeamManagementSellDropListener(this));

	/**
	 * OnDropListener for enhance drop layout
	 */
	CardDragListener enhanceDragListener = new CardDragListener(new TeamManagementEnhanceDropListener(this));

	/**
	 * OnDropListener for ui drop
	 */
	public CardDragListener dropUiDragListener = new CardDragListener(new TeamManagementDropUiListener(this));

	// The same listeners under the names the listener classes use
	public View.OnClickListener buttonClickListener = autoDeckListener;
	/**
	 * Aliases point to the same objects as the fields above. This only works because field
	 * initializers run from top to bottom and the originals are declared earlier.
	 */
	public View.OnClickListener deckClickListener = deckButtonListener;
	public View.OnClickListener courtClickListener = bonusButtonListener;
	public View.OnClickListener tabClickListener = userListToggleListener;
	public OnSmartClickListener mListClickListener = viewStateSwitchListener;
	public CardDragListener dragListener = dropUiDragListener;
	ViewPager.OnPageChangeListener formationPageChangeListener = formationPageListener;
	/**
	 * Header icon listeners built with this activity.
	 */
	public View.OnClickListener leftButtonListener = new HeaderHomeIconClickListener(this);
	public View.OnClickListener rightButtonListener = new HeaderBackIconClickListener(this);
	/**
	 * These three are not assigned in this class.
	 */
	public View.OnClickListener sponsorClickListener;
	public View.OnClickListener clubClickListener;
	public View.OnClickListener clickListener;
	/**
	 * Filled by bindViews.
	 */
	public View shopButton;
	public View notificationsButton;
	public View sponsorImage;
	public View clubImage;
	/**
	 * Read and written only through isFormationDetailsShown and setFormationSelected.
	 */
	private boolean formationSelected = false;

	/**
	 * True while the tactics panel is marked activated; bindViews starts it false.
	 */
	public boolean isActiveTactics() {
		return tacticsPanel.isActivated();
	}

	/**
	 * An activated panel takes the field reversion branch; otherwise the formation view opens.
	 */
	public void resetTacticsState() {
		transitionFormationLayout(tacticsPanel.isActivated());
	}

	/**
	 * The dialog is kept and shown in the next onResume, not here.
	 */
	public void setPlayerListDialogToShowOnResume(
			PlayerSkillListDialog playerListDialog) {
		pendingPlayerListDialog = playerListDialog;
	}

	/**
	 * Runs on every return to the screen: restarts the tutorial arrow bounce, restores the edit
	 * buttons, refreshes the bonus header and music, and shows one pending dialog.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		Crashlytics.log("TeamManagementActivity.onResume()");

		// activate persistent tutorial
		//
		if (findViewById(R.id.icon_persist_arrow).getVisibility() == View.VISIBLE) {

			// Bounces 10 layout units over 500 ms, scaled by Utils.getK.
			AnimUtils.bouncingYAxisAnim(
					findViewById(R.id.icon_persist_arrow), 0f, 10f,
					500, Utils.getK());

		}

		// Edit mode lives in TeamInformation, so the edit buttons are put back after the activity
		// is recreated.
		if (TeamInformation.getInstance(this).isEditMode()) {
			displayUpdateButtons(true);
		}

		// Skipped until team info exists.
		if (TeamInformation.getInstance(this).getTeamInfo() != null) {

			checkForBonusStateInHeader(false);

		}

		// Restarted on each resume with the team music file.
		startTeamMusic();
		
		// Shown once and cleared, so a second resume does not show it again.
		if (pendingPlayerListDialog != null) {
			pendingPlayerListDialog.show();
			pendingPlayerListDialog = null;
		}
		
	}

	/**
	 * Stores the whole TeamInformation under one key; onRestoreInstanceState reads the same key
	 * back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("BUNDLE_KEY_TEAM_INFORMATION",
				TeamInformation.getInstance(this));

		Crashlytics
				.log("TeamManagementActivity.onSaveInstanceState()");
		LogCS.d("TeamManagementActivity", "onSaveInstanceState()");
		
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		Crashlytics
				.log("TeamManagementActivity.onRestoreInstanceState()");

		LogCS.d("TeamManagementActivity", "onRestoreInstanceState()");
		// Restores shared team data after the activity is recreated.
		Serializable data = savedInstanceState
				.getSerializable("BUNDLE_KEY_TEAM_INFORMATION");

		// A missing entry leaves the current TeamInformation instance as it is.
		if (data != null) {
			TeamInformation.setInstance(this, (TeamInformation) data);
		}
		
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		Crashlytics.log("TeamManagementActivity.onPause()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Crashlytics.log("TeamManagementActivity.onStop()");
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Crashlytics.log("TeamManagementActivity.onRestart()");
		
	}

	/**
	 * Releases view caches, the animation, drag and view singletons, the crash handler and the
	 * bitmaps. TeamInformation is left alone here; only finish clears it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		Crashlytics.log("TeamManagementActivity.onDestroy()");

		// clean views to be garbage collected
		ViewGroup vg = (ViewGroup)this.findViewById(R.id.team_management_view);
		// Recycles the drawing cache of every view under the screen root.
		recycleViewGroup(vg);
		
		// The next onCreate gets fresh singletons instead of states that point at this activity's
		// views.
		AnimationState.nullifyInstance();
		DragState.nullifyInstance();
		ViewContainer.nullifyInstance();
		
		// Done after the views are released.
		Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler);

		// Must stay last; applyValueHighlights must not run after this.
		recycleBitmaps();
		
	}

	/**
	 * Clears TeamInformation only on an explicit finish. A destroy for recreation keeps it, so
	 * onRestoreInstanceState can use it.
	 */
	@Override
	public void finish() {
		
		Crashlytics.log("TeamManagementActivity.finish()");

		LogCS.d("TeamManagementActivity", "finish()");
		
		// Cleared before super.finish.
		TeamInformation.nullifyInstance(this);

		super.finish();

	}

	/**
	 * Called only from onDestroy; both bitmaps come from onCreate.
	 */
	private void recycleBitmaps(){
		
		lowValueBitmap.recycle();
		highValueBitmap.recycle();
		
	}
	
	/**
	 * Walks the tree depth first. A child group is emptied of caches before that child's own cache
	 * is recycled.
	 */
	private void recycleViewGroup(ViewGroup vg){

		// getChildAt is called again on each step, so the count is read live.
		for (int i = 0; i < vg.getChildCount(); i++) {
			
			if(vg.getChildAt(i) instanceof ViewGroup){
				recycleViewGroup((ViewGroup)vg.getChildAt(i));
			}
			// Only views that currently have a drawing cache are recycled.
			if(vg.getChildAt(i).getDrawingCache() != null){
				vg.getChildAt(i).getDrawingCache().recycle();
			}
			
		}
		
		
	}
	
	/**
	 * Handles only RESULT_OK with request code 200000. A result with data shows the mix result and
	 * reloads the team; a result without data just re-enables buttons. Both clear the enhance
	 * selection.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request or result code goes straight to super.
		if ((resultCode == RESULT_OK)
				&& requestCode == 200000) {
			if (data != null) {
				// The result extra must be an EnhanceUserCards serialized under "enhance".
				AppDataMixCard cardData = ((EnhanceUserCards) data
						.getSerializableExtra("enhance")).getMixCardData();
				// The dialog shows the stored base enhance player together with the returned mix
				// data.
				final MixCardDialog dialog = new MixCardDialog(this, 
						TeamInformation.getInstance(this).getBaseEnhanceFieldPlayer(), 
						cardData);
				dialog.show();
				// The dismiss listener is attached after show.
				dialog.setOnDismissListener(new EnhanceDialogDismissListener(this));
				// Reloads without the tips dialog so the changed cards appear.
				executeTeamInfoApi(false);
			} else {
				// Without data no dialog opens, so buttons are re-enabled here.
				TeamInformation.enableButtons();
			}
			// mEnhancePlayers must already exist on this path, because it is cleared without a
			// null check.
			mEnhancePlayers.clear();
			populateEnhanceSlots(mEnhancePlayers);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Loops the team music; the three flags go to MusicManager.start as given.
	 */
	private void startTeamMusic() {
		MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, true);
	}

	/**
	 * set the presence of a registered enhance player
	 * 
	 * @param e
	 *            toggle the display of the panel to select enhance players
	 */
	protected void setEnhance(boolean e) {

		// Always slides the button bar first, with button case 997 and disabled, whatever e is.
		animateButtonBar(false, 997);

		// AnimationState keeps the flag, so isEnhance reads it back from there.
		AnimationState.getInstance().setEnhance(e);

		// Each enhance listener receives the base enhance player when enhance is switched off.
		if (!e) {
			for (TeamManagementActivity$EnhancePlayers listener : enhancePlayersListeners) {
				listener.onEnhanceListChange(TeamInformation.getInstance(this).getBaseEnhanceFieldPlayer());
			}

			if (mEnhancePlayers != null) {
				mEnhancePlayers.clear();
				populateEnhanceSlots(mEnhancePlayers);
			}
		}
	}

	public boolean isEnhance() {
		return AnimationState.getInstance().isEnhance();
	}

	/**
	 * set the presence of a registered sell player
	 * 
	 * @param s
	 *            toggle the display of the panel to select sell players
	 */
	protected void setSell(boolean s) {

		// AnimationState keeps the sell flag; on switch-off the selection is emptied and its slots
		// cleared.
		AnimationState.getInstance().setSell(s);
		// Turning sell off empties the selection so its slots redraw empty.
		if (!s) {
			if (sellPlayers != null) {
				sellPlayers.clear();
				populateSellSlots(sellPlayers);
			}
		}
	}

	public boolean isSell() {
		return AnimationState.getInstance().isSell();
	}

	/**
	 * moves the main pager one page back (2730) or forward (3003)
	 */
	private void navigateMainPage(int pageDirection) {
		// 2730 goes back a page and 3003 forward; any other value does nothing. Going back from
		// page 0 does nothing.
		int page = mainPager.getCurrentItem();
		if (pageDirection == 2730 && page > 0) {
			page--;
			mainPager.setCurrentItem(page);
		} else if (pageDirection == 3003
				&& page < mainPager.getChildCount() - 1) {
			// The upper bound is the pager's current child view count.
			page++;
			mainPager.setCurrentItem(page);
		}
	}

	/**
	 * add a callback for listening for result handling
	 * 
	 * @param listener
	 */
	protected void addOnApiLoadedListener(TeamManagementActivity$TeamManagementListener listener) {

		// Created on first use. A null listener or one already present is ignored.
		if (teamManagementListeners == null) {
			teamManagementListeners = new ArrayList<TeamManagementActivity$TeamManagementListener>();
		}

		// contains uses equals, so two equal listeners count as the same one.
		if (listener != null && !teamManagementListeners.contains(listener)) {
			teamManagementListeners.add(listener);
		}
	}

	/**
	 * remove a callback for listening for result handling
	 * 
	 * @param listener
	 */
	protected void removeOnApiLoadedListener(TeamManagementActivity$TeamManagementListener listener) {
		// The list must already exist, meaning addOnApiLoadedListener ran before this.
		if (teamManagementListeners.contains(listener)) {
			teamManagementListeners.remove(listener);
		}
	}

	/**
	 * set up an external listener for the enhancement player selection
	 * 
	 * @param listener
	 */
	public void setEnhancePlayersListener(TeamManagementActivity$EnhancePlayers listener) {
		// Same lazy pattern; despite the "set" name this adds to the list.
		if (enhancePlayersListeners == null) {
			enhancePlayersListeners = new ArrayList<TeamManagementActivity$EnhancePlayers>();
		}

		// Null and duplicate entries are dropped.
		if (listener != null && !enhancePlayersListeners.contains(listener)) {
			enhancePlayersListeners.add(listener);
		}
	}

	/**
	 * set up an external listener for the sell player selection
	 * 
	 * @param listener
	 */
	public void setSellPlayersListener(TeamManagementActivity$SellPlayers listener) {
		// Lazy list, duplicate-free.
		if (sellPlayersListeners == null) {
			sellPlayersListeners = new ArrayList<TeamManagementActivity$SellPlayers>();
		}

		if (listener != null && !sellPlayersListeners.contains(listener)) {
			sellPlayersListeners.add(listener);
		}
	}

	/**
	 * set up an external listener for the auto selection completion
	 * 
	 * @param listener
	 */
	public void setAutoSelectListener(TeamManagementActivity$AutoSelect listener) {
		// Lazy list. autoSelectPlayers skips its notifications while this is still null.
		if (autoSelectListeners == null) {
			autoSelectListeners = new ArrayList<TeamManagementActivity$AutoSelect>();
		}

		if (listener != null && !autoSelectListeners.contains(listener)) {
			autoSelectListeners.add(listener);
		}
	}

	/**
	 * Lazy list that getNamePlateListeners exposes.
	 */
	public void setChangeNamePlatesListener(TeamManagementActivity$ChangeNamePlates listener) {
		if (changeNamePlatesListeners == null) {
			changeNamePlatesListeners = new ArrayList<TeamManagementActivity$ChangeNamePlates>();
		}

		if (listener != null && !changeNamePlatesListeners.contains(listener)) {
			changeNamePlatesListeners.add(listener);
		}
	}

	/**
	 * tells us if the enhance process has been started
	 * 
	 * @return
	 */
	public boolean isGoingToEnhance() {
		// Set by requestCanMix and setEnhanceActive.
		return goingToEnhance;
	}

	public boolean isGoingToSell() {
		return goingToSell;
	}

	/**
	 * performs the invocation on all assigned listeners
	 * 
	 * @param invokeType
	 *            what sort of operations should be performed on the registered
	 *            listener
	 */
	public void invokeListeners(TeamManagementActivity$InvokeType invokeType) {
		// Defaults to rebuilding the team type text.
		invokeListeners(invokeType, true);
	}
	
	/**
	 * performs the invocation on all assigned listeners
	 * 
	 * @param invokeType
	 *            what sort of operations should be performed on the registered
	 *            listener
	 */
	public void invokeListeners(TeamManagementActivity$InvokeType invokeType, boolean createTeamType) {

		// Needs loaded team info. It recomputes header totals and texts, then dispatches by type:
		// DATA calls onApiLoaded only, DRAW calls onPlayerCardsDraw only, and ALL calls both.
		AppDataTeamInfo data = TeamInformation.getInstance(this).getTeamInfo()
				.getAppData();

		// Formation id -1 here, while transitionFormationLayout passes a real formation id.
		List<FieldPlayer> activeDeckPlayers = FieldPlayer
				.generateDeckFieldPlayerList(this, data, TeamInformation
						.getInstance(this).getFieldDeck().getActiveDeckId(),
						-1);
		
		// Totals must be updated before the header, because the header reads the bonus state.
		updateTotals(data, activeDeckPlayers);

		// createTeamType false keeps the current team type text.
		updateTeamHeader(data, activeDeckPlayers, createTeamType);

		// Reset just before the loop. With the mode unchanged, the first three court or
		// substitution listeners reapply highlights and a fourth would be skipped, since the count
		// would reach 4.
		strengthRepeatCount = 0;

		// Iterates without a null check, so at least one listener must be registered.
		for (TeamManagementActivity$TeamManagementListener l : teamManagementListeners) {

			// equals on the enum behaves like ==.
			if (invokeType.equals(TeamManagementActivity$InvokeType.DATA)) {

				l.onApiLoaded(TeamInformation.getInstance(TeamManagementActivity.this)
						.getTeamInfo().getAppData());

			} else if (invokeType.equals(TeamManagementActivity$InvokeType.DRAW)) {

				// Only the card redraw runs for DRAW.
				l.onPlayerCardsDraw(invokeType);

				// After court or substitution cards redraw, the current highlight mode is applied
				// again (0 means keep strengthMode).
				if (l instanceof CourtFragment
						|| l instanceof SubstitutionFragment) {
					setStrengthHighlightState(0);
				}

			} else if (invokeType.equals(TeamManagementActivity$InvokeType.ALL)) {

				// ALL delivers the data first and then draws, so listeners draw from the new data.
				l.onApiLoaded(TeamInformation.getInstance(TeamManagementActivity.this)
						.getTeamInfo().getAppData());
				l.onPlayerCardsDraw(invokeType);

				if (l instanceof CourtFragment
						|| l instanceof SubstitutionFragment) {
					setStrengthHighlightState(0);
				}
			}
		}
	}

	/**
	 * update the team type, formation and tactics texts in the header
	 * 
	 * @param data
	 *            active team data with updates
	 */
	private void updateTeamHeader(AppDataTeamInfo data,
			List<FieldPlayer> activeDeckPlayers, boolean createTeamType){

		// When false the old team type text stays, and checkJustForTeamType may still replace it.
		if (createTeamType) {
			teamTypeText.setText(TeamInformation.getInstance(this)
					.getTeamType(activeDeckPlayers, this));
		}
		
		// May overwrite the team type with the bonus version.
		checkJustForTeamType(false);
		
		
		// Index of the active deck's formation in the server list.
		int formationIndex = TeamInformation.getInstance(this).getFieldDeck()
				.getFormationIndexFromActiveDeck(data.getFormationList());
		
		
		// Reads as "<name> Lv.<level>", so a formation at level 3 ends with " Lv.3".
		formationText.setText(data.getFormationList().get(formationIndex)
				.getFormationName()
				+ " Lv."
				+ data.getFormationList().get(formationIndex)
						.getFormationLevel());

		// Null tactics leave the previous text on screen.
		if(TeamInformation.getInstance(this).getActiveOffenceTacticsOrNull() != null){
			offenceTacticsText.setText(TeamInformation.getInstance(this).getActiveOffenceTacticsOrNull().getTacticsName());
		}
		
		if(TeamInformation.getInstance(this).getActiveDefenceTacticsOrNull() != null){
			defenceTacticsText.setText(TeamInformation.getInstance(this).getActiveDefenceTacticsOrNull().getTacticsName());
		}
		
	}
	
	/**
	 * Lays out the deck name and bonus buttons. Width and drawable depend on whether there are
	 * several decks and whether a bonus period is running.
	 */
	private void updateDeckNameButtons(){
		
		// Only with more than one deck is the deck name button shown.
		if(TeamInformation.getInstance(this).getFieldDeck().getDeckList().size() > 1){
			
			deckNameButton.setVisibility(View.VISIBLE);
			deckNameButton.setText(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDeckName());
			
			//if bonus state
			if(TeamInformation.getInstance(this).isDuringBonus()){
				// During a bonus both buttons share the row at 200 layout units each.
				bonusButton.setVisibility(View.VISIBLE);
				// Changing getLayoutParams().width alone takes effect on the next layout pass.
				bonusButton.getLayoutParams().width = (int) (200*Utils.getK());
				bonusButton.setBackgroundResource(2130837763);
				deckNameButton.getLayoutParams().width = (int) (200*Utils.getK());
				// The drawable is found by name from the active deck id. Deck 2 gives
				// "button_team_name_2_s_selector"; if no such drawable exists, getIdentifier
				// returns 0.
				int id = getResources().getIdentifier(
						"button_team_name_"+TeamInformation.getInstance(this).getFieldDeck().getActiveDeckId()+"_s_selector", 
						"drawable", 
						getPackageName());
				
				deckNameButton.setBackgroundResource(id);
			} else {
				// Outside a bonus the deck button takes the full 400 units and uses the name
				// without "_s".
				bonusButton.setVisibility(View.GONE);
				deckNameButton.getLayoutParams().width = (int) (400*Utils.getK());
				int id = getResources().getIdentifier(
						"button_team_name_"+TeamInformation.getInstance(this).getFieldDeck().getActiveDeckId()+"_selector", 
						"drawable", 
						getPackageName());
				deckNameButton.setBackgroundResource(id);
			}
			
		} else {
			
			// With one deck the name is hidden. Outside a bonus, this branch leaves the bonus
			// button's visibility as it was.
			deckNameButton.setVisibility(View.GONE);
			
			//if bonus state
			if(TeamInformation.getInstance(this).isDuringBonus()){
				// A lone bonus button spans 400 units.
				bonusButton.setVisibility(View.VISIBLE);
				bonusButton.getLayoutParams().width = (int) (400*Utils.getK());
				bonusButton.setBackgroundResource(2130837760);
			}
		}
		
	}

	/**
	 * calculates the team totals and updates the header values
	 * 
	 * @param data
	 *            active team data with updates
	 */
	private void updateTotals(AppDataTeamInfo data,
			List<FieldPlayer> activeDeckPlayers) {

		// Outside formation state, offence and defence are recomputed and stored; game points,
		// cost and the deck buttons are updated in every state.
		if (!AnimationState.getInstance().isFormationState()) {

			// Totals come from the active deck players only.
			TeamInformation.getInstance(this).setTotalActiveOffence(
					TeamInformation.getInstance(this).calculateOffence(
							activeDeckPlayers));

			TeamInformation.getInstance(this).setTotalActiveDefence(
					TeamInformation.getInstance(this).calculateDefence(
							activeDeckPlayers));
			
			// Runs after both totals are stored.
			TeamInformation.getInstance(this).initInitial(this);

			offenceText.setText(String.valueOf(TeamInformation.getInstance(
					TeamManagementActivity.this).getTotalActiveOffence()));

			defenceText.setText(String.valueOf(TeamInformation.getInstance(
					TeamManagementActivity.this).getTotalActiveDefence()));
			
			defenceBonusText.setText("\u2191"
					+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceBonus() + TeamInformation.getInstance(this)
							.getTotalActiveDefence()));

			offenceBonusText.setText("\u2191"
					+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceBonus() + TeamInformation.getInstance(this)
							.getTotalActiveOffence()));
		}
		
		// Game points are recomputed in every state.
		TeamInformation.getInstance(this).setTotalActiveGamePoints(
				TeamInformation.getInstance(this).getGamePoint(
						activeDeckPlayers));

		gamePointText.setText(String.valueOf(TeamInformation.getInstance(
				TeamManagementActivity.this).getTotalActiveGamePoints()));

		// The max is drawn as "/" plus the number.
		maxGamePointText.setText("/" + data.getMaxGamePoint());
		
		// Cost covers every owned player and coach, not just the deck.
		List<Object> playerAndCoaches = new ArrayList<Object>();
		
		// All owned players, generated fresh from the app data.
		playerAndCoaches.addAll(FieldPlayer.generateFieldPlayerList(this,
				TeamInformation.getInstance(this).getTeamInfo().getAppData()));
		
		// Coaches go into the same list, so getCost sees one mixed list.
		playerAndCoaches.addAll(TeamInformation.getInstance(this).getCoachList());
		
		// A cost of 105 with a maximum of 100 turns the text red; equal to the maximum stays
		// normal.
		int teamCost = TeamInformation.getInstance(this).getCost(playerAndCoaches);
		
		costText.setText(String.valueOf(teamCost));
		
		// Strictly greater than the maximum is red.
		if(teamCost > data.getMaxCostPoint()){
			costText.setTextColor(Color.RED);
		} else {
			costText.setTextColor(getResources().getColor(2131492909));
		}
		
		maxCostText.setText("/" + data.getMaxCostPoint());

		// Last step, so the deck buttons reflect the updated state.
		updateDeckNameButtons();

	}

	/**
	 * helper method for moving various panels
	 * 
	 * @param view
	 *            the view (or, if it is no view group, its parent) to move
	 * @param multiplier
	 *            the multiplier factor to move the view
	 * @param animationSpeed
	 *            the time of the motion to occur
	 */
	private void slideView(View view, float multiplier, int animationSpeed) {

		// k converts layout units to pixels for this device.
		float k = Utils.getLayoutHelper().getK(this);

		// A plain View is replaced by its parent, so the whole container moves.
		if(!(view instanceof ViewGroup)){
			view = (ViewGroup)view.getParent();
		}
		
		// Moves from 0 to multiplier*k; bindViews passes duration 0 so the move is immediate.
		AnimUtils.translationY(view, 0f, (multiplier * k),
				animationSpeed, null);
	}

	/**
	 * loads the team information from the server
	 */
	public void executeTeamInfoApi(boolean showDialog) {
		// Not a direct fetch by default.
		executeTeamInfoApi(showDialog, false);
	}

	/**
	 * loads the team information from the server
	 */
	public void executeTeamInfoApi(boolean showDialog, boolean isDirectFetch) {

		// The tips dialog is used for the first load and a plain loading dialog for reloads.
		Dialog dialog = null;
		// LoadingDialogWithTips is built with 5.
		if (showDialog) {
			dialog = new LoadingDialogWithTips(TeamManagementActivity.this,
					5);
		} else {
			dialog = new LoadingDialog(TeamManagementActivity.this);
		}

		// The dialog is shown before the request; TeamInfoApiListener receives it, so closing it
		// is up to that listener.
		dialog.show();

		// showDialog is passed both to the listener and to runClient.
		new TeamInfoClient(TeamManagementActivity.this, new TeamInfoApiListener(
				TeamManagementActivity.this, showDialog, dialog, isDirectFetch))
				.runClient(showDialog);
	}

	/**
	 * userState 1 shows the new-user slides, 2 the returning-user slides, and any other value
	 * shows nothing.
	 */
	private void showTutorial(int userState) {

		// Only the new-user path also sends a checkpoint.
		if (userState == 1){
			// CheckPointClient is run with the values 7 and 700.
			new CheckPointClient(this).runClient(7, 700);

			showTutorialSlides(TutorialModelDecorator.getTeamManagementModel(this), userState);
		} else if (userState == 2) {
			showTutorialSlides(TutorialModelDecorator.getTeamManagementExistingModel(this), userState);
		}
	}

	private void maybeShowResetTutorial() {

		// Slides appear only while the tutorial state manager reports tutorial 11 as needed.
		if(TutorialStateManager.sharedInstance().isNeedTutorial(11)){
			showResetSkillTutorial();
		}

	}

	private void showResetSkillTutorial() {

		// Starts the slide show with the reset-skill model.
		Intent I = new Intent(TeamManagementActivity.this, TutorialSlideShowActivity.class);
		I.putExtra("tutorial_extra", TutorialModelDecorator.getResetSkill(this));
		startActivity(I);
	}

	/**
	 * Passes the model and the user state as extras to the slide show.
	 */
	private void showTutorialSlides(TutorialModel model, int userState) {
		// The extra keys must match what TutorialSlideShowActivity reads.
		Intent I = new Intent(TeamManagementActivity.this, TutorialSlideShowActivity.class);
		I.putExtra("tutorial_extra", model);
		I.putExtra("tutorial_user_type", userState);
		startActivity(I);
	}

	/**
	 * Never overrides sorting.
	 */
	private void fillPlayerPager(List<FieldPlayer> players, boolean isRefresh,
			ViewState viewState) {
		// isRefresh is passed through unchanged.
		fillPlayerPagerInternal(players, isRefresh, viewState, false);
	}

	/**
	 * Rebuilds the card pager for players. Court view uses a grid adapter, built at once or after
	 * a delay for large card lists. List view uses a deck view adapter, with an explicit sorted
	 * list only when isOverrideSortHandling is set.
	 */
	private void fillPlayerPagerInternal(List<FieldPlayer> players,
			boolean isRefresh, ViewState viewState,
			boolean isOverrideSortHandling) {

		// setting the pager adapters causes a refresh of all the existing data
		//
		
		if (ViewState.COURT.equals(viewState)) {

			// 99 cards build at once; 100 or more go through the delayed loader.
			if(TeamInformation.getInstance(this).getTeamInfo().getAppData().getUserCardList().size() < 100){
			
				// Pages come from the sorted version of players.
				enhanceCourtPagerAdapter = new PlayerGridPagerAdapter(
						TeamManagementActivity.this,
						TeamManagementActivity.this.getFragmentManager(),
						TeamInformation.getInstance(TeamManagementActivity.this)
								.getSortedFieldList(players), isRefresh, this);
				courtPager.setAdapter(enhanceCourtPagerAdapter);
			
			} else {
				
				// The loading dialog covers the 1000 ms wait before PlayerListLoader runs with the
				// same arguments.
				loadingDialog.show();
				
				// A new Handler is created on the calling thread.
				new Handler().postDelayed(new PlayerListLoader(this, players, isRefresh), 1000l);
				
			}
			
		} else if (ViewState.LIST.equals(viewState)) {
			

			// Only prepareEnhance sets this, so the enhance list gets an explicit sorted list.
			if (isOverrideSortHandling) {

				// -1 here, while the coach list passes 1 to the same constructor.
				deckViewPagerAdapter = new DeckViewPagerAdapter(
						TeamManagementActivity.this, TeamManagementActivity.this
								.getFragmentManager(), -1,
						TeamInformation.getInstance(TeamManagementActivity.this)
								.getSortedFieldList(players));

			} else {
				// Without a list the adapter gets only the -1 argument.
				deckViewPagerAdapter = new DeckViewPagerAdapter(
						TeamManagementActivity.this, TeamManagementActivity.this
								.getFragmentManager(), -1);
			}

			courtPager.setAdapter(deckViewPagerAdapter);
		}
	}

	/**
	 * Rebuilds the card pager for coaches and clears the first-time coach hint once the user is in
	 * the coach view.
	 */
	private void fillCoachPager(List<TeamInfoUserCoachCard> coaches,
			ViewState viewState) {

		// clear up the 'go and show the tutorial' state if the tutorial is visible
		if (TeamInformation.getInstance(this).isFirstTimeCoach() && findViewById(R.id.icon_persist_arrow).getVisibility() == View.VISIBLE) {
			// The flag is stored in preferences, so the hint does not come back on the next start.
			BestElevenApp.getPreferences().setFirstTimeCoach(false);
			findViewById(R.id.icon_persist_arrow).setVisibility(View.GONE);
		}

		// Court view pages the given coaches.
		if (ViewState.COURT.equals(viewState)) {

			// Coaches are passed in as given, without sorting here.
			coachCardPagerAdapter = new CoachCardPagerAdapter(
					TeamManagementActivity.this, TeamManagementActivity.this
							.getFragmentManager(), coaches);
			courtPager.setAdapter(coachCardPagerAdapter);

		} else if (ViewState.LIST.equals(viewState)) {

			// List view ignores the coaches argument and passes 1.
			deckViewPagerAdapter = new DeckViewPagerAdapter(TeamManagementActivity.this,
					TeamManagementActivity.this.getFragmentManager(), 1);
			courtPager.setAdapter(deckViewPagerAdapter);

		}
	}

	/**
	 * wrapper method which fills out the player or coach pager depending on
	 * the global state
	 * 
	 * @param players
	 *            the players to add to the pager
	 * @param viewState
	 *            the view state which can inform us if we've got court or list
	 *            pages
	 */
	private void refreshPagerForState(List<FieldPlayer> players,
			boolean dropInserted, ViewState viewState) {
		// Sort override off.
		refreshPagerForStateFull(players, dropInserted, viewState, false);
	}

	/**
	 * Global state decides between players and coaches. The coach branch ignores players,
	 * dropInserted and overrideSort and always uses the full coach list.
	 */
	private void refreshPagerForStateFull(List<FieldPlayer> players,
			boolean dropInserted, ViewState viewState, boolean overrideSort) {

		// Players branch.
		if (AnimationState.getInstance().isGlobalStatePlayers()) {

			fillPlayerPagerInternal(players, dropInserted, viewState,
					overrideSort);

		} else if (AnimationState.getInstance().isGlobalStateCoaches()) {

			// Coach list comes straight from TeamInformation.
			fillCoachPager(TeamInformation.getInstance(TeamManagementActivity.this)
					.getCoachList(), viewState);
		}
	}

	/**
	 * A new adapter on every call.
	 */
	private void setupFormationPager() {

		// Formation list from the loaded team data.
		formationPagerAdapter = new FormationPagerAdapter(
				TeamManagementActivity.this, TeamManagementActivity.this
						.getFragmentManager(), TeamInformation.getInstance(
						TeamManagementActivity.this).getTeamInfo()
						.getAppData().getFormationList(), this);
		formationPager.setAdapter(formationPagerAdapter);

		// Active deck's formation index in the same list.
		int activeIndex = TeamInformation.getInstance(TeamManagementActivity.this)
				.getFieldDeck().getFormationIndexFromActiveDeck(
						TeamInformation.getInstance(TeamManagementActivity.this)
								.getTeamInfo().getAppData().getFormationList());

		// Jumps to the active formation.
		formationPager.setCurrentItem(activeIndex);
		// Called by hand, because ViewPager fires no selection event when the new index equals the
		// page it already shows, such as index 0 on a fresh adapter.
		formationPageListener.onPageSelected(activeIndex);

	}

	/**
	 * Offence or defence tactics in the shared formation pager.
	 */
	private void setupTacticsPager(boolean isOffence) {

		// The adapter decides which page is active.
		tacticsPagerAdapter = new TacticsPagerAdapter(
				TeamManagementActivity.this,
				TeamManagementActivity.this.getFragmentManager(), isOffence, this);
		formationPager.setAdapter(tacticsPagerAdapter);
		formationPager.setCurrentItem(tacticsPagerAdapter.getActivePosition());
		// Called by hand for the same reason as in setupFormationPager; tacticsPageChangeListener
		// must be non-null.
		tacticsPageChangeListener.onPageSelected(tacticsPagerAdapter.getActivePosition());

	}

	/**
	 * will display the internal fragment holding the user list
	 * 
	 * @param state
	 *            true is display false is tuck off screen
	 */
	public void transitionUserList(boolean state) {

		// Nothing happens when the list is already in the requested state. This method does not
		// change userListPanel's activated flag itself.
		if (userListPanel.isActivated() != state) {
			// Pixel scale for the 856-unit offset.
			float k = Utils.getLayoutHelper().getK(TeamManagementActivity.this);
			// The parent is what moves, as in slideView.
			ViewGroup userList = (ViewGroup) userListPanel.getParent();

			// Activated means the list is showing, so this branch hides it.
			if (userListPanel.isActivated()) {

				// Simulates a users tab click. The "skip_check" tag tells TeamClickListener it
				// came from code, and clearing it afterwards keeps real taps normal.
				View tab = findViewById(R.id.button_users);
				// The tag must be set before onClick and cleared after it.
				tab.setTag("skip_check");
				teamClickListener.onClick(tab);
				tab.setTag("");

				// The coach tutorial arrow goes away with the list.
				findViewById(R.id.icon_persist_arrow).setVisibility(
						View.GONE);

				// Slides down over 500 ms; TabResetAnimListener runs at the end.
				AnimUtils.translationY(userList, 0f * k, (856f * k),
						500, new TabResetAnimListener(this));

				// Closing the list also closes the enhance panel with its slide, and the sell
				// panel.
				transitionEnhanceLayout(false, true);

				transitionSellLayout(false);

				// Back to the field state.
				AnimationState.getInstance().setState(State.FIELDS);

				// 996 goes to the last background branch and hides clear-selection.
				updateActionButton(false, 996);

				// Sound 24 for closing and sound 23 for opening.
				SoundManager.playSound(24, 1.0f);

			} else {
				// Same programmatic tab click on the opening path.
				View tab = findViewById(R.id.button_users);
				tab.setTag("skip_check");
				teamClickListener.onClick(tab);
				tab.setTag("");

				// initialize persistent tutorial
				//
				if (TeamInformation.getInstance(this).isFirstTimeCoach()) {
					// The arrow appears only for a first-time coach user.
					findViewById(R.id.icon_persist_arrow).setVisibility(
							View.VISIBLE);
				}

				// Slides up over 500 ms with TabShowAnimListener.
				AnimUtils.translationY(userList, (856f * k), (k * 0f), 500,
						new TabShowAnimListener(this));

				// Bringing the list to the front makes it draw above the field.
				fieldContainer.bringChildToFront(userList);

				// requestLayout and invalidate make the new child order take effect.
				fieldContainer.requestLayout();
				fieldContainer.invalidate();

				// State for the player grid.
				AnimationState.getInstance().setState(State.PLAYER_GRID);
				SoundManager.playSound(23, 1.0f);

			}
		}
	}

	/**
	 * Only re-enables TeamInformation buttons.
	 */
	public void noPlayerForEvolve()
	{
		// Static call, not tied to this instance.
		TeamInformation.enableButtons();
	}

	/**
	 * Changes the enhance panel only when its state differs. With isRevertButtons false the
	 * activated flag still flips but the panel does not move.
	 */
	private void transitionEnhanceLayout(boolean isActivation,
			boolean isRevertButtons) {

		// A repeated call with the same state does nothing.
		if (enhancePanel.isActivated() != isActivation) {

			// The AnimationState flag is updated before the panel moves.
			setEnhance(isActivation);

			LogCS.e("ENHANCE", "transitionEnhanceLayout - isActivation: " + isActivation);
			
			// On close the base player is dropped unless an enhance request is in flight.
			if (!isActivation) {
				// requestCanMix sets goingToEnhance, so a close in the middle of a request keeps
				// the base player.
				if (!goingToEnhance) {
					TeamInformation.getInstance(TeamManagementActivity.this).setBaseEnhanceFieldPlayer(null);
				}

				// The card pager is rebuilt without a player list.
				refreshPagerForState(null, false, AnimationState.getInstance().getViewState());
				
				LogCS.e("AnimationState", "isEnhance: " + AnimationState.getInstance().isEnhance());
				
				}

			// Pixel scale for the 280-unit offset.
			float k = Utils.getLayoutHelper().getK(
					TeamManagementActivity.this);

			// The activated flag is read before it is flipped below.
			if (enhancePanel.isActivated()) {

					// The closing slide ends in ContentRefreshAnimListener.
					if (isRevertButtons) {
						AnimUtils.translationY(enhancePanel, (0f * k),
								(-280f * k), 500,
								new ContentRefreshAnimListener(
										TeamManagementActivity.this));
					}
				// Flipped even when no animation runs.
				enhancePanel.setActivated(false);

			} else {

					// The opening slide has no end listener.
					if (isRevertButtons) {
						AnimUtils.translationY(enhancePanel, (-280f * k),
								(0f * k), 500, null);
					}

				// Marked shown.
				enhancePanel.setActivated(true);
			}
		}
	}

	/**
	 * Unlike the enhance panel, this always animates. setSell runs after the move starts, and
	 * closing rebuilds the card pager.
	 */
	private void transitionSellLayout(boolean isActivation) {

		// Nothing happens when the panel is already in the requested state.
		if (sellPanel.isActivated() != isActivation) {


			float k = Utils.getLayoutHelper().getK(
					TeamManagementActivity.this);

			// Activated means shown, so this branch hides it.
			if (sellPanel.isActivated()) {

					// Ends in TeamManagementAnimationListener.
					AnimUtils.translationY(sellPanel, (0f * k),
							(-280f * k), 500,
							new TeamManagementAnimationListener(TeamManagementActivity.this));
					
				// The flag flips at once, not at the end of the animation.
				sellPanel.setActivated(false);

			} else {
					// Slides down into view.
					AnimUtils.translationY(sellPanel, (-280f * k),
							(0f * k), 500, null);
				sellPanel.setActivated(true);
			}

			// Sell state is updated after the flag, and a deactivation also empties the sell
			// selection.
			setSell(isActivation);
			
			// Only closing refreshes the card pager.
			if (!isActivation) {
				refreshPagerForState(null, false, AnimationState.getInstance().getViewState());
			}
		}
	}

	/**
	 * Stores edit mode in TeamInformation and shows or hides the confirm and cancel buttons. While
	 * editing, the cancel button flashes and the tactics panel is hidden.
	 */
	public void displayUpdateButtons(boolean isEditMode) {

		// Saved first, so later reads of isEditMode see the new value.
		TeamInformation.getInstance(this).setEditMode(isEditMode);

		View buttonUpdate;
		View buttonCancel;

		buttonUpdate = findViewById(R.id.button_edit_confirm);
		buttonCancel = findViewById(R.id.button_edit_cancel);

		// The buttons are looked up by id on each call.
		if (isEditMode) {

			buttonUpdate.setVisibility(View.VISIBLE);
			buttonCancel.setVisibility(View.VISIBLE);

			// only set the animator if it isn't already running
			//
			if (!(buttonCancel.getTag() != null && ((AnimatorSet) buttonCancel
					.getTag()).isRunning())) {

				// The cancel button's tag holds its flashing loop. A loop is started only when
				// none is running, so repeated calls do not stack loops.
				AnimatorSet flash = AnimUtils.fadeInOutLoopAnim(buttonCancel,
						1f, 0f, 1000);
				// The cancel branch below reads this tag to stop the loop.
				buttonCancel.setTag(flash);
			}
			// The tactics panel cannot be opened while editing.
			tacticsPanel.setVisibility(View.GONE);

		} else {

			// The loop is cancelled before the buttons hide.
			if (buttonCancel.getTag() != null) {
				((AnimatorSet) buttonCancel.getTag()).cancel();
			}

			buttonUpdate.setVisibility(View.GONE);
			buttonCancel.setVisibility(View.GONE);

			// Shown again after editing ends.
			tacticsPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks that a card can be enhanced and, if so, opens the enhance UI for it. Every failure
	 * clears the base player, shows a dialog and returns false. Success loads all players, closes
	 * sell, opens the user list and enhance panel, and shows the base card.
	 */
	public boolean prepareEnhance(FieldPlayer p) {
		LogCS.e("besteleven", "prepareEnhance");
		boolean continueEnhance = false;

		// A null card skips everything and returns false.
		if (p == null) {
			LogCS.e("besteleven", "!!! base player is null. !!!");

			continueEnhance = false;
		} else {

			TeamInformation teamInfo = TeamInformation.getInstance(this);
			
			// Stored before the checks, because the checks read it.
			teamInfo.setBaseEnhanceFieldPlayer(p);
			
			// base card is different according to breakthrough capability
			if(p.userCard.isCanBreakthrough()){
				
				// Cards that can break through need a different kind of base card.
				if(!teamInfo.checkCardListForBreakthroughBaseCard(this, p)){
					
					// The base player is cleared before the dialog.
					teamInfo.setBaseEnhanceFieldPlayer(null);
					teamInfo
					.showCantBreakthroughDialog(TeamManagementActivity.this);
					
					return false;
				}
				
			} else {
				
				// Other cards need an enhance base card.
				if(!teamInfo.checkCardListForEnhanceBaseCard(this, p)){
					
					teamInfo.setBaseEnhanceFieldPlayer(null);
					teamInfo
					.showEmptyCardForEnhanceDialog(TeamManagementActivity.this);
					
					return false;
				}
			}
			
			// These counts only feed the log line below; the base card is removed from both lists
			// first.
			List<FieldPlayer> fieldPlayers = FieldPlayer.generateFieldPlayerList(this, TeamInformation.getInstance(this).getTeamInfo().getAppData());
			fieldPlayers.remove(p);
			int fieldPlayersCount = fieldPlayers.size();
			
			// All players in any deck.
			List<FieldPlayer> deckPlayers = FieldPlayer.generateFieldPlayersInAllDecks(this);
			deckPlayers.remove(p);
			int deckFieldPlayersCount = deckPlayers.size();
			
			// Every rental card in the full team list adds one to the deck count. Three rentals
			// raise it by 3.
			List<FieldPlayer> teamPlayers = FieldPlayer.generateFieldPlayerList(this, teamInfo.getTeamInfo().getAppData());
			
			for (FieldPlayer fieldPlayer : teamPlayers) {
				// Pre-increment adds one for each rental card.
				deckFieldPlayersCount = fieldPlayer.userCard.isRental() ? ++deckFieldPlayersCount:deckFieldPlayersCount;
			}
			
			LogCS.d("PREPARE ENHANCE", "totalFieldPlayers: "+fieldPlayersCount+"; totalDeckPlayers: "+deckFieldPlayersCount+"; totalCoaches: "+teamInfo.getCoachList().size());
			
			// A card that fails isCanEnhance stops here.
			if (!teamInfo.isCanEnhance(this, p)) {
				teamInfo
						.showCantEnhanceDialog(TeamManagementActivity.this);
				
				teamInfo.setBaseEnhanceFieldPlayer(null);
				
				continueEnhance = false;
				return false;
			} else {
				
				// This enhance-card check runs again, also for cards that passed the breakthrough
				// check above.
				if (teamInfo.checkCardListForEnhanceBaseCard(this, p)) {

					continueEnhance = true;
					
				} else {
					
					teamInfo
					.showEmptyCardForEnhanceDialog(TeamManagementActivity.this);
					
					TeamInformation.getInstance(this)
							.setBaseEnhanceFieldPlayer(null);

					return false;
				}
			}

			// Only reached with continueEnhance true.
			if (continueEnhance) {

				// Kept in allFieldPlayers; autoSelectPlayers filters this list in place later.
				allFieldPlayers = teamInfo.getAllFieldPlayerList(this);

				// Sort override on, so list view gets the sorted list too.
				refreshPagerForStateFull(allFieldPlayers, true,
						AnimationState.getInstance().getViewState(), true);

				// Sell closes before the list and enhance panel open.
				transitionSellLayout(false);
				// The list is opened before the enhance panel.
				transitionUserList(true);
				// Enhance opens with its slide animation.
				transitionEnhanceLayout(true, true);

				// The base card container is emptied each time, so only one card shows.
				LinearLayout cardContainer = (LinearLayout) findViewById(R.id.linear_layout_enhance_base);

				cardContainer.removeAllViews();

				// A plain View with the card image as its background.
				View image = new View(TeamManagementActivity.this);

				Utils.displayBackground(p.userCard.getCardImage(), image);

				cardContainer.addView(image);

			}
		}

		// Only true when every check passed.
		return continueEnhance;
	}

	/**
	 * Redraws the enhance slots from input. Every slot is emptied, then entries fill slots from 0
	 * with no gaps. Types other than player and coach cards are skipped and use no slot. input
	 * must not be longer than the number of slots found.
	 */
	private void populateEnhanceSlots(List<Object> input) {

		// An empty list slides the bar with button case 997 disabled.
		if (input.size() == 0) {
			animateButtonBar(false, 997);
		} else {
			// The bar only animates to enabled when the button is currently disabled, so adding a
			// second card does not slide it again.
			if (!actionButton.isEnabled()) {
				animateButtonBar(true, 997);
			}
		}
		
		// Cached after the first lookup.
		List<LinearLayout> sl = getEnhanceSlotLayouts();

		// Emptying every slot first means a shorter list leaves the later slots empty.
		for (LinearLayout l : sl) {
			l.removeAllViews();
		}

		// Next free slot. It only advances for player and coach entries.
		int fieldIndex = 0;

		for (Object temp : input) {

			// Player cards show userCard's image.
			if (temp instanceof FieldPlayer) {
				// Built with the factory's default values and an empty label.
				final PlayerLayout pl = new PlayerLayoutFactory(
						TeamManagementActivity.this).build(0, "",
						((FieldPlayer) temp).userCard.getCardImage(), 0, false);
				pl.setDataTag(temp);

				// The layout's data tag lets removal and swaps find the entry again.
				sl.get(fieldIndex).addView(pl);
				sl.get(fieldIndex).setVisibility(View.VISIBLE);

				fieldIndex++;

			} else if (temp instanceof TeamInfoUserCoachCard) {

				final PlayerLayout pl = new PlayerLayoutFactory(
						TeamManagementActivity.this).build(0, "",
						((TeamInfoUserCoachCard) temp).getCardImage(), 0, false);
				pl.setDataTag(temp);

				sl.get(fieldIndex).addView(pl);
				sl.get(fieldIndex).setVisibility(View.VISIBLE);

				fieldIndex++;
			}

		}
	}

	/**
	 * checks if the enhance player list is full
	 * 
	 * @return true if the list is full
	 */
	public boolean getIsEnhanceSlotFull() {
		// A null list counts as full. Five entries are full and four are not.
		return mEnhancePlayers == null || mEnhancePlayers.size() > 4;
	}

	/**
	 * checks if the sell player list is full
	 * 
	 * @return true if the list is full
	 */
	public boolean getIsSellSlotFull() {
		// Null counts as full; six entries are full.
		return sellPlayers == null || sellPlayers.size() > 5;
	}

	/**
	 * add a player to this enhancement 'preparation box'
	 * 
	 * @param playerLayout
	 * @param originSlot
	 *            the slot which was originally populated by a player (or null)
	 * @return true if the player was added, false if the list is full or
	 *         player is already selected
	 */
	public boolean addPlayerToEnhance(PlayerLayout playerLayout,
			PlayerLayout originSlot) {

		// Returns true only when the card's data tag was placed in the list.
		boolean playerAdded = false;

		// Created on first use.
		if (mEnhancePlayers == null) {
			mEnhancePlayers = new ArrayList<Object>();
		}

		// Compared with equals.
		final Object player = playerLayout.getDataTag();

		// A card already in the list is never added twice.
		if (mEnhancePlayers.contains(player)) {

			playerAdded = false;

		} else if (mEnhancePlayers.size() > 4 && originSlot == null) {
			// A full list rejects new cards, but a swap (originSlot set) still goes through.
			playerAdded = false;

		} else {

			// replace the player at the corresponding index
			// (retain the previous
			// swap position)

			int originIndex = -1;

			// A swap replaces the origin slot's card at the same index. Example: [A,B,C] with D
			// dropped on B's slot; B sits at index 1, removing it leaves [A,C], and inserting D at
			// 1 gives [A,D,C].
			if (originSlot != null) {

				// remove from the id arraylists first
				long swappedOutId;

				// Anything that is not a FieldPlayer is cast to a coach card.
				if (originSlot.getDataTag() instanceof FieldPlayer) {
					swappedOutId = ((FieldPlayer)originSlot.getDataTag()).userCard.getUserCardId();
				} else{
					swappedOutId = ((TeamInfoUserCoachCard)originSlot.getDataTag()).getUserCoachCardId();
				} 
				// The swapped-out card loses its selected id.
				if (TeamInformation.getInstance(this).isIdSelected(swappedOutId)) {
					TeamInformation.getInstance(this).removeSelectedId(swappedOutId);
				}

				// Auto-select listeners are told the card was deselected; this list must exist
				// here.
				for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
					temp.onAutoSelected(originSlot.getDataTag(), false);
				}

				// An origin not in the list gives -1, and the new card is appended.
				originIndex = mEnhancePlayers.indexOf(originSlot.getDataTag());
				
				// Removed after its index is taken.
				mEnhancePlayers.remove(originSlot.getDataTag());
			}

			// The new card's id is marked selected.
			if (playerLayout.getDataTag() instanceof FieldPlayer) {
				TeamInformation.getInstance(this).addToSelectedUserIds(((FieldPlayer)playerLayout.getDataTag()).userCard.getUserCardId());
			} else if (playerLayout.getDataTag() instanceof TeamInfoUserCoachCard){
				TeamInformation.getInstance(this).addToSelectedUserIds(((TeamInfoUserCoachCard)playerLayout.getDataTag()).getUserCoachCardId());
			}
			
			// Inserts at the old index, or appends.
			mEnhancePlayers.add(originIndex == -1 ? mEnhancePlayers.size()
					: originIndex, playerLayout.getDataTag());

			// The source card is marked selected and can no longer be dragged.
			playerLayout.setSelection(true);
			playerLayout.setDragEventEnabled(false);

			// The slots are redrawn from the updated list.
			populateEnhanceSlots(mEnhancePlayers);

			playerAdded = true;
		}

		return playerAdded;
	}

	/**
	 * Like populateEnhanceSlots, but for the sell slots with button case 998. The action button is
	 * enabled before the bar slides in.
	 */
	private void populateSellSlots(List<Object> input) {

		// An empty list slides the bar with 998 disabled.
		if (input.size() == 0) {
			animateButtonBar(false, 998);
		} else {
			// Only a disabled button triggers the enabling slide.
			if (!actionButton.isEnabled()) {
				// Enabled at once, before the animation.
				actionButton.setEnabled(true);
				animateButtonBar(true, 998);
			}
		}
		// Sell slots are found by their own name pattern.
		List<LinearLayout> sl = getSellSlotLayouts();

		for (LinearLayout l : sl) {
			l.removeAllViews();
		}

		// they will arrive in ascending order i.e. no skipped gaps
		int fieldIndex = 0;

		// Entries fill slots from 0; input must fit the slot count.
		for (Object temp : input) {

			// Player cards use userCard's image.
			if (temp instanceof FieldPlayer) {

				final PlayerLayout pl = new PlayerLayoutFactory(
						TeamManagementActivity.this).build(0, "",
						((FieldPlayer) temp).userCard.getCardImage(), 0, false);
				pl.setDataTag(temp);

				sl.get(fieldIndex).addView(pl);
				sl.get(fieldIndex).setVisibility(View.VISIBLE);

				fieldIndex++;

			} else if (temp instanceof TeamInfoUserCoachCard) {

				final PlayerLayout pl = new PlayerLayoutFactory(
						TeamManagementActivity.this).build(0, "",
						((TeamInfoUserCoachCard) temp).getCardImage(), 0, false);
				pl.setDataTag(temp);

				sl.get(fieldIndex).addView(pl);
				sl.get(fieldIndex).setVisibility(View.VISIBLE);

				fieldIndex++;
			}

		}

	}

	/**
	 * add a player to this sell 'preparation box'
	 * 
	 * @param playerLayout
	 * @param originSlot
	 *            the slot which was originally populated by a player (or null)
	 * @return true if the player was added, false if the list is full or
	 *         player is already selected
	 */
	public boolean addPlayerToSell(PlayerLayout playerLayout,
			PlayerLayout originSlot) {

		// Same rules as addPlayerToEnhance, with a limit of six.
		boolean playerAdded = false;

		if (sellPlayers == null) {
			sellPlayers = new ArrayList<Object>();
		}

		final Object player = playerLayout.getDataTag();

		// Duplicates are rejected by equals.
		if (sellPlayers.contains(player)) {

			playerAdded = false;

		} else if (sellPlayers.size() > 5 && originSlot == null) {
			// A full list rejects new cards unless it is a swap.
			playerAdded = false;

		} else {

			// replace the player at the corresponding index
			// (retain the previous
			// swap position)

			int originIndex = -1;

			// A swap keeps the index, as in the enhance version.
			if (originSlot != null) {

				// remove from the id arraylists first
				long removedId;

				if (originSlot.getDataTag() instanceof FieldPlayer) {
					removedId = ((FieldPlayer) originSlot
							.getDataTag()).userCard.getUserCardId();
				} else {
					removedId = ((TeamInfoUserCoachCard) originSlot
							.getDataTag()).getUserCoachCardId();
				}

				if (TeamInformation.getInstance(this).isIdSelected(removedId)) {
					TeamInformation.getInstance(this).removeSelectedId(
							removedId);
				}

				// Deselect notice for the swapped-out card; the list must exist.
				for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
					temp.onAutoSelected(originSlot.getDataTag(), false);
				}

				// -1 when the origin card is not in the list.
				originIndex = sellPlayers.indexOf(originSlot.getDataTag());

				sellPlayers.remove(originSlot.getDataTag());
			}

			if (playerLayout.getDataTag() instanceof FieldPlayer) {
				TeamInformation.getInstance(this).addToSelectedUserIds(
						((FieldPlayer) playerLayout.getDataTag()).userCard
								.getUserCardId());
			} else if (playerLayout.getDataTag() instanceof TeamInfoUserCoachCard) {
				TeamInformation.getInstance(this)
						.addToSelectedUserIds(
								((TeamInfoUserCoachCard) playerLayout
										.getDataTag()).getUserCoachCardId());
			}

			// Insert at the old index or append.
			sellPlayers.add(originIndex == -1 ? sellPlayers.size()
					: originIndex, playerLayout.getDataTag());

			playerLayout.setSelection(true);
			playerLayout.setDragEventEnabled(false);

			// Redraw after the change.
			populateSellSlots(sellPlayers);

			playerAdded = true;
		}

		return playerAdded;
	}
	
	/**
	 * removes the player held in the given slot layout from the enhance or
	 * sell selection
	 * 
	 * @param parentOfPlayerLayout
	 *            the slot layout inside which we can pick out the
	 *            corresponding removed player
	 */
	protected void removePlayerFromLayout(LinearLayout parentOfPlayerLayout,
			boolean isRemoveSound) {

		// The slot's tag is its index, set when the slots were collected.
		int index = (Integer) parentOfPlayerLayout.getTag();
		/* will be used to remove from the data list */
		Object player = null;

		// An empty slot leaves player null, so no sound plays and no id is removed.
		if (parentOfPlayerLayout.getChildAt(0) != null) {
			player = ((PlayerLayout) parentOfPlayerLayout.getChildAt(0))
					.getDataTag();
		}

		// The removal sound only plays when asked.
		if (player instanceof FieldPlayer) {

			if (isRemoveSound) {
				SoundManager.playSound(21, 1.0f);
			}
			// The card's id is no longer selected.
			TeamInformation.getInstance(this).removeSelectedId(
					((FieldPlayer) player).userCard.getUserCardId());

		} else if (player instanceof TeamInfoUserCoachCard) {

			if (isRemoveSound) {
				SoundManager.playSound(21, 1.0f);
			}
			TeamInformation.getInstance(this).removeSelectedId(
					((TeamInfoUserCoachCard) player).getUserCoachCardId());
		}
		
		// Enhance is checked first; in that mode only the enhance list is touched.
		if (isEnhance()) {
			// An index past the list end does nothing.
			if (mEnhancePlayers != null
					&& mEnhancePlayers.size() > index) {

				// Listeners see the entry before it is removed.
				if (enhancePlayersListeners != null) {
					for (TeamManagementActivity$EnhancePlayers temp : enhancePlayersListeners) {
						// Passes the entry at that slot index.
						temp.onEnhanceListChange(mEnhancePlayers.get(index));
					}
				}
				
				// Removed by index, so the later entries shift down one slot.
				mEnhancePlayers.remove(index);

				populateEnhanceSlots(mEnhancePlayers);
			}
		} else if (isSell()) {
			// Same flow for sell.
			if (sellPlayers != null && sellPlayers.size() > index) {

				if (sellPlayersListeners != null) {
					for (TeamManagementActivity$SellPlayers temp : sellPlayersListeners) {
						temp.onSellListChange(sellPlayers.get(index));
					}
				}
				sellPlayers.remove(index);

				populateSellSlots(sellPlayers);
			}
		}
	}

	/**
	 * Removes by value from the list of the active mode. The selected id is cleared whether or not
	 * the card was in a list.
	 */
	public void removePlayerFromLayout(Object playerToRemove) {
		
		// Enhance takes priority over sell.
		if(isEnhance()){
			if (mEnhancePlayers != null
					&& mEnhancePlayers.contains(playerToRemove)) {

				if (enhancePlayersListeners != null) {
					for (TeamManagementActivity$EnhancePlayers temp : enhancePlayersListeners) {
						temp.onEnhanceListChange(playerToRemove);
					}
				}
				
				// Removed by equals.
				mEnhancePlayers.remove(playerToRemove);

				populateEnhanceSlots(mEnhancePlayers);
			}
			
		} else if (isSell()) {

			if (sellPlayers != null 
					&& sellPlayers.contains(playerToRemove)) {

				if (sellPlayersListeners != null) {
					for (TeamManagementActivity$SellPlayers temp : sellPlayersListeners) {
						temp.onSellListChange(playerToRemove);
					}
				}
				sellPlayers.remove(playerToRemove);

				populateSellSlots(sellPlayers);
			}
		} 
		
		// Runs in every mode, even when no list held the card.
		if (playerToRemove instanceof FieldPlayer) {
			TeamInformation.getInstance(this).removeSelectedId(
					((FieldPlayer)playerToRemove).userCard.getUserCardId());
		} else if (playerToRemove instanceof TeamInfoUserCoachCard) {
			TeamInformation.getInstance(this).removeSelectedId(
					((TeamInfoUserCoachCard)playerToRemove).getUserCoachCardId());
		}
		
	}

	/**
	 * Equivalent to contains; a null list gives false.
	 */
	public boolean isPlayerInEnhanceList(Object player) {
		boolean isPlayerInList = false;

		if (mEnhancePlayers != null) {
			// Stops at the first equal entry.
			for (Object selected : mEnhancePlayers) {
				if (selected.equals(player)) {
					isPlayerInList = true;
					break;
				}
			}
		}

		return isPlayerInList;
	}

	/**
	 * Same check on the sell list.
	 */
	public boolean isPlayerInSellList(Object player) {
		boolean isPlayerInList = false;

		if (sellPlayers != null) {
			for (Object selected : sellPlayers) {
				if (selected.equals(player)) {
					isPlayerInList = true;
					break;
				}
			}
		}

		return isPlayerInList;
	}

	/**
	 * collects (once) the slot layouts of the enhance panel
	 */
	private List<LinearLayout> getEnhanceSlotLayouts() {

		// Created empty and then filled once.
		if (enhanceSlotLayouts == null) {
			enhanceSlotLayouts = new ArrayList<LinearLayout>();
		}

		// Only an empty list triggers the search, so the lookup runs once.
		if (enhanceSlotLayouts.size() <= 0) {

			int index = 0;
			int slotId;

			// Looks for "view_player_enhance_0", "_1" and so on until getIdentifier returns 0. The
			// slot count comes from the layout.
			while ((slotId = getResources().getIdentifier(
					"view_player_enhance_" + index,
					"id", getPackageName())) != 0) {

				// Each slot gets the shared touch listener and the enhance drop listener.
				LinearLayout playerLayoutContainer = (LinearLayout) findViewById(slotId);
				playerLayoutContainer.setOnTouchListener(enhanceSlotTouchListener);
				playerLayoutContainer.setOnDragListener(enhanceDragListener);
				// The index tag is what removePlayerFromLayout reads.
				playerLayoutContainer.setTag(index);

				enhanceSlotLayouts.add(playerLayoutContainer);
				index++;
			}
		}

		// Returns the cache.
		return enhanceSlotLayouts;
	}

	/**
	 * collects (once) the slot layouts of the sell panel
	 */
	private List<LinearLayout> getSellSlotLayouts() {

		// Same one-time discovery for sell.
		if (sellSlotLayouts == null) {
			sellSlotLayouts = new ArrayList<LinearLayout>();
		}

		if (sellSlotLayouts.size() <= 0) {

			int index = 0;
			int slotId;

			// The package name is read once outside the loop.
			String packageName = getPackageName();

			// The names run "linear_layout_sell_player_cards_0", "_1"… until one is missing.
			while ((slotId = getResources().getIdentifier("linear_layout_sell_player_cards_" + index, "id", packageName)) != 0) {

				LinearLayout playerLayoutContainer = (LinearLayout) findViewById(slotId);
				// Same touch listener as the enhance slots.
				playerLayoutContainer.setOnTouchListener(enhanceSlotTouchListener);
				// Sell drops go through sellDragListener.
				playerLayoutContainer.setOnDragListener(sellDragListener);
				// The index is kept as the slot's tag.
				playerLayoutContainer.setTag(index);

				sellSlotLayouts.add(playerLayoutContainer);
				index++;
			}

		}

		return sellSlotLayouts;
	}

	/**
	 * wrapper method resolving the slot layout of the given view (the view
	 * itself or its parent) and removing its player
	 */
	private void removePlayerFromView(View view, boolean isRemoveSound) {

		// Takes either the slot itself or a view whose direct parent is a LinearLayout.
		LinearLayout ll = null;
		// A LinearLayout passed in is used as the slot.
		if (view instanceof LinearLayout) {
			ll = (LinearLayout) view;
		} else if (view.getParent() instanceof LinearLayout) {
			ll = (LinearLayout) view.getParent();
		}

		// Anything else does nothing.
		if (ll != null) {
			removePlayerFromLayout(ll, isRemoveSound);
		}
	}

	/**
	 * initiate a dialog to prompt the user to confirm the sale of these players
	 * 
	 * @param players
	 */
	public void createSellPlayersDialog(Object... players) {

		// Re-entry is blocked while a sale dialog is pending.
		if (!goingToSell) {

			// Stays true until setSellDialogVisible clears it.
			goingToSell = true;

			if (sellPlayers == null) {
				sellPlayers = new ArrayList<Object>();
			}

			// The given players are appended to the current selection, not put in its place.
			Collections.addAll(sellPlayers, players);

			// Only a non-empty selection opens the dialog.
			if (sellPlayers.size() > 0) {

				// The dialog receives the selection, fame points, cost and maximum cost.
				final SellMultiDialog sellDialog = new SellMultiDialog(
						this,
						sellPlayers,
						TeamInformation.getInstance(this).getTeamInfo()
								.getAppData().getFamePoint(),
						TeamInformation.getInstance(this).getTeamInfo()
								.getAppData().getCostPoint(),
						TeamInformation.getInstance(this).getTeamInfo()
								.getAppData().getMaxCostPoint());
				// TeamManagementSellMultiListener also holds the dialog.
				sellDialog.setOnClickListener(new TeamManagementSellMultiListener(this, sellDialog));
				sellDialog.show();

			} else {
				// Nothing to sell, so the flag is cleared again.
				goingToSell = false;
			}

		}
	}

	/**
	 * opens or closes the sell mode, unless the team is being edited or has
	 * no sellable cards
	 */
	private void toggleSellMode(boolean isCancel) {

		// Editing blocks selling; the bar comes back with 999.
		if (TeamInformation.getInstance(this).isEditMode()) {

			// An alert explains the block.
			new AppAlertDialog(this, getString(2131165511), getString(2131165504)).show();
			// Restores the bar in the 999 case.
			animateButtonBar(true, 999);

		} else if (!TeamInformation.getInstance(this).getFieldDeck().hasSellableCards()) {

			// With no sellable cards the sell panel is closed and the bar restored.
			new AppAlertDialog(this, "", getString(2131165505)).show();
			// Closes the panel in case it was open.
			transitionSellLayout(false);
			animateButtonBar(true, 999);

		} else {

			// In list view the grid toggle is activated.
			if (AnimationState.getInstance().isViewStateList()) {
				gridToggleButton.setActivated(true);
			}

			// The sort of the current mode is used.
			boolean isPlayers = AnimationState.getInstance().isGlobalStatePlayers();

			// a selected last sort position is reset to the first one
			if (TeamInformation.getInstance(this).getSort(isPlayers).getPositions() != null
					&& TeamInformation.getInstance(this).getSort(isPlayers).getPosition()
					== TeamInformation.getInstance(this).getSort(isPlayers).getPositions().length - 1) {
				// A sort sitting on the last position goes back to 0. With four positions and
				// position 3, it becomes 0 and the label is redrawn.
				TeamInformation.getInstance(this).getSort(isPlayers).setPosition(0);
				((TextView) findViewById(R.id.text_view_sort_position))
						.setText(TeamInformation.getInstance(this).getSort(isPlayers).getPositionAsString());
			}

			// Enhance is closed before sell opens.
			transitionEnhanceLayout(false, true);
			// The card pager is rebuilt with dropInserted true.
			refreshPagerForState(null, true, AnimationState.getInstance().getViewState());
			// A cancel closes sell, otherwise sell opens.
			transitionSellLayout(!isCancel);

			// After a cancel the bar is restored in case 999.
			if (isCancel) {
				animateButtonBar(true, 999);
			}
		}
	}

	/**
	 * True only when both animators exist and at least one is running.
	 */
	public boolean getIsLayoutWithButtonAnimating() {
		// Before both animators exist, this is false.
		return (buttonBarSecondaryAnimator != null
				&& buttonBarAnimator != null && (buttonBarAnimator.isRunning() || buttonBarSecondaryAnimator
				.isRunning()));
	}

	/**
	 * Slides the button bar out, and SlideOutAnimationListener applies the button state. When a
	 * slide is already running, the state is applied at once instead. Both tabs are disabled here;
	 * re-enabling them is left to other code.
	 */
	private void animateButtonBar(boolean isEnabled, int buttonCase) {

		// The holder is looked up each call.
		RelativeLayout buttonHolder = (RelativeLayout) findViewById(R.id.team_button_holder_layout);

		View btnUsers = findViewById(R.id.button_users);
		View btnCoaches = findViewById(R.id.button_coaches);

		// Tabs are disabled first.
		btnUsers.setEnabled(false);
		btnCoaches.setEnabled(false);

		// Either animator running skips the new slide.
		if ((buttonBarAnimator != null && buttonBarAnimator.isRunning())
				|| (buttonBarSecondaryAnimator != null && buttonBarSecondaryAnimator
						.isRunning())) {
			// Immediate update with no animation.
			updateActionButton(isEnabled, buttonCase);
		} else {

			// Moves down 74 layout units in 300 ms; the listener gets the flags and the holder.
			buttonBarAnimator = AnimUtils.translationY(buttonHolder, 0f,
					(74f * Utils.getK()), 300, new SlideOutAnimationListener(this, isEnabled,
							buttonCase, buttonHolder));
		}
	}

	/**
	 * Sets the action button for a button case. 997 and 998 each have their own background and
	 * also show clear-selection; any other value uses a third background and hides it. Name plates
	 * show only in players mode.
	 */
	private void updateActionButton(boolean isEnabled, int buttonCase) {

		// 997 is the case the enhance code passes.
		if (buttonCase == 997) {
			actionButton
					.setBackgroundResource(2130838154);
		} else {
			if (buttonCase == 998) {
				actionButton
						.setBackgroundResource(2130838158);
			} else {
				actionButton
						.setBackgroundResource(2130838157);
			}
		}

		// Enabled and clickable follow isEnabled together.
		actionButton.setEnabled(isEnabled);
		actionButton.setClickable(isEnabled);
		// -1 keeps the current tag.
		if (buttonCase != -1) {
			actionButton.setTag(buttonCase);
		}

		// Only the enhance and sell cases show clear-selection.
		if (buttonCase == 997 || buttonCase == 998) {

			// Made visible and clickable.
			clearSelectionButton.setAlpha(1f);
			clearSelectionButton.setClickable(true);

			// Its tag becomes 996 when enabled and 997 otherwise, with matching backgrounds.
			if (isEnabled) {
				clearSelectionButton.setTag(996);
				clearSelectionButton.setBackgroundResource(2130838156);
			} else {
				clearSelectionButton.setTag(997);
				clearSelectionButton.setBackgroundResource(2130838149);
			}
			
			// Disabled in coach mode when there are no coaches.
			if(AnimationState.getInstance().isGlobalStateCoaches() 
					&& TeamInformation.getInstance(this).getCoachList().size() == 0){
				clearSelectionButton.setEnabled(false);
			} else {
				clearSelectionButton.setEnabled(true);
			}
			
		} else {

			// Hidden for every other case.
			clearSelectionButton.setAlpha(0f);
			clearSelectionButton.setClickable(false);

		}
		
		// Name plates are shown only for players.
		if(AnimationState.getInstance().isGlobalStatePlayers()){
			
			namePlateButton.setAlpha(1f);
			namePlateButton.setClickable(true);
			
		} else {
			
			namePlateButton.setAlpha(0f);
			namePlateButton.setClickable(false);
			
		}
		
	}

	/**
	 * Returns the action button to its initial sell-opening state and hides clear-selection.
	 */
	private void resetActionButton() {
		actionButton
				.setBackgroundResource(2130838157);
		// Same tag as in bindViews.
		actionButton.setTag(OPEN_SELL_TAG);

		actionButton.setEnabled(true);
		actionButton.setClickable(true);

		// Clear-selection hidden, tagged 997.
		clearSelectionButton.setAlpha(0f);
		clearSelectionButton.setClickable(false);
		clearSelectionButton.setTag(997);
	}

	/**
	 * instantly adds players or coaches to the selection list (up to a
	 * maximum value)
	 * 
	 * @param isEnhance
	 *            if true select field players, if false select coaches
	 * @param isMaxAutoLimited
	 *            if true add to the sell list, if false add to the enhance
	 *            list
	 */
	private void autoSelectPlayers(boolean isEnhance, boolean isMaxAutoLimited) {

		// true fills the sell list up to six entries; false fills the enhance list up to five.
		if (isMaxAutoLimited) {

			// Player cards that are neither in a deck nor rental.
			if (isEnhance) {

				// Fresh list each call.
				List<FieldPlayer> notInDeck = TeamInformation.getInstance(this)
						.getFieldDeck()
						.getFieldPlayersNotInDeckAndNotRental();

				// FieldPlayerComparator built with (0, 0).
				Collections.sort(notInDeck, new FieldPlayerComparator(0, 0));

				// Stops when the list is full, or after index 5. Starting empty, indices 0–5 add
				// six cards.
				for (int i = 0; i < notInDeck.size(); i++) {

					// Checked before each add.
					if (sellPlayers != null && getIsSellSlotFull()) {
						break;
					}
					// Already selected cards are skipped.
					if (sellPlayers != null && sellPlayers.contains(notInDeck.get(i))) {
						continue;
					}

					// Ids are marked and listeners notified only when auto-select listeners exist.
					if (autoSelectListeners != null) {
						TeamInformation
								.getInstance(this)
								.addToSelectedUserIds(
										notInDeck.get(i).userCard
												.getUserCardId());

						for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
							temp.onAutoSelected(notInDeck.get(i), true);
						}
					}

					// Created on first add.
					if (sellPlayers == null) {
						sellPlayers = new ArrayList<Object>();
					}

					// Each add redraws the slots.
					sellPlayers.add(notInDeck.get(i));
					populateSellSlots(sellPlayers);

					// Hard stop after the sixth index.
					if (i == 5) {
						break;
					}
				}
			} else {

				// The coach list that getCoachList returns is sorted in place.
				List<TeamInfoUserCoachCard> coaches = TeamInformation
						.getInstance(this).getCoachList();
				// Coach comparator with (0, 0).
				Collections.sort(coaches, new FieldCoachComparator(0, 0));

				for (int i = 0; i < coaches.size(); i++) {

					if (sellPlayers != null && getIsSellSlotFull()) {
						break;
					}
					if (sellPlayers != null && sellPlayers.contains(coaches.get(i))) {
						continue;
					}

					if (autoSelectListeners != null) {

						TeamInformation.getInstance(this).addToSelectedUserIds(
								coaches.get(i).getUserCoachCardId());

						for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
							temp.onAutoSelected(coaches.get(i), true);
						}
					}

					if (sellPlayers == null) {
						sellPlayers = new ArrayList<Object>();
					}

					sellPlayers.add(coaches.get(i));
					populateSellSlots(sellPlayers);

					// Same stop at index 5.
					if (i == 5) {
						break;
					}
				}
			}

		} else {

			//
			// only players which are neither in a deck nor rental are
			// selected automatically
			//

			if (isEnhance) {

				// The enhance candidates are not in a deck and not rental.
				List<FieldPlayer> notInDeck = TeamInformation.getInstance(this)
						.getFieldDeck()
						.getFieldPlayersNotInDeckAndNotRental();

				// This is the same list object as allFieldPlayers, filled by prepareEnhance, so
				// the filtering below changes that field.
				List<FieldPlayer> all = this.allFieldPlayers;

				// Drops every player not in notInDeck.
				for (int i = 0; i < all.size(); i++) {

					// With [A,B,C] and B not eligible: at i=1 B is removed giving [A,C], i goes
					// back to 0 and then 1 checks C.
					if (!notInDeck.contains(all.get(i))) {

						// i-- keeps the next element from being skipped.
						all.remove(i);
						i--;
					}

				}
				
				// The base card can never enhance itself.
				all.remove(TeamInformation.getInstance(this).getBaseEnhanceFieldPlayer());

				// Same comparator as for selling.
				Collections.sort(all, new FieldPlayerComparator(0, 0));

				for (int i = 0; i < all.size(); i++) {

					// Full at five.
					if (mEnhancePlayers != null && getIsEnhanceSlotFull()) {
						break;
					}
					if (mEnhancePlayers != null && mEnhancePlayers.contains(all.get(i))) {
						continue;
					}

					// Ids and notices only when listeners exist.
					if (autoSelectListeners != null) {
						TeamInformation.getInstance(this)
								.addToSelectedUserIds(
										all.get(i).userCard.getUserCardId());

						for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
							temp.onAutoSelected(all.get(i), true);
						}
					}

					// Created on first add.
					if (mEnhancePlayers == null) {
						mEnhancePlayers = new ArrayList<Object>();
					}

					mEnhancePlayers.add(all.get(i));
					populateEnhanceSlots(mEnhancePlayers);

					// Stops after index 4, so five cards from an empty start.
					if (i == 4) {
						break;
					}
				}
			} else {

				List<TeamInfoUserCoachCard> coaches = TeamInformation
						.getInstance(this).getCoachList();
				// Coach list sorted in place.
				Collections.sort(coaches, new FieldCoachComparator(0, 0));

				for (int i = 0; i < coaches.size(); i++) {

					if (mEnhancePlayers != null && getIsEnhanceSlotFull()) {
						break;
					}
					if (mEnhancePlayers != null && mEnhancePlayers.contains(coaches.get(i))) {
						continue;
					}

					if (autoSelectListeners != null) {

						TeamInformation.getInstance(this).addToSelectedUserIds(
								coaches.get(i).getUserCoachCardId());

						for (TeamManagementActivity$AutoSelect temp : autoSelectListeners) {
							temp.onAutoSelected(coaches.get(i), true);
						}
					}

					if (mEnhancePlayers == null) {
						mEnhancePlayers = new ArrayList<Object>();
					}

					mEnhancePlayers.add(coaches.get(i));
					populateEnhanceSlots(mEnhancePlayers);

					// Stop after index 4.
					if (i == 4) {
						break;
					}
				}
			}
		}
	}

	/**
	 * saves the active deck on the server
	 */
	public void confirmAndSaveDeck() {

		// The active deck is sent as it stands.
		final TeamInfoDeck d = TeamInformation.getInstance(this).getFieldDeck()
				.getActiveDeck();

		// The save result goes to ActiveDeckSaveApiListener.
		new SaveDeckClient(TeamManagementActivity.this,
				new ActiveDeckSaveApiListener(this))
				.runClient(d);
	}

	/**
	 * leaves edit mode, resets the strength highlight and reloads the team
	 */
	public void reset() {

		// Leaves edit mode first.
		displayUpdateButtons(false);

		// Back to the no-highlight mode.
		strengthMode = 2720;
		
		// Applies it; the repeat guard may still skip the call.
		setStrengthHighlightState(strengthMode);

		// Reload without tips.
		executeTeamInfoApi(false);
	}

	/**
	 * Switches to list view: mainPager gets the list adapter and the card pager is rebuilt for
	 * LIST.
	 */
	private void showListPage() {
		// The list adapter is attached again.
		mainPager.setAdapter(deckListPagerAdapter);

		if (AnimationState.getInstance().isGlobalStatePlayers()) {
			// LIST is passed explicitly, because view state is only set afterwards.
			fillPlayerPager(null, false, ViewState.LIST);
		} else {
			fillCoachPager(TeamInformation.getInstance(this).getCoachList(),
					ViewState.LIST);
		}
		// Set last.
		AnimationState.getInstance().setViewState(ViewState.LIST);
	}

	/**
	 * Enables the grid toggle button.
	 */
	public void enableButtonChangeListGrid(){
		gridToggleButton.setEnabled(true);
	}
	
	/**
	 * Switches to court view. The court adapter is new each time, listeners get a full reload, and
	 * a delayed task runs after 300 ms.
	 */
	private void showCourtPage() {
		// Set first, unlike showListPage.
		AnimationState.getInstance().setViewState(ViewState.COURT);
		// A fresh court adapter replaces the old one.
		courtPagerAdapter = new CourtSubstitutionPagerAdapter(this);
		mainPager.setAdapter(courtPagerAdapter);
		
		if (AnimationState.getInstance().isGlobalStatePlayers()) {
			fillPlayerPager(null, false, ViewState.COURT);
		} else {
			fillCoachPager(TeamInformation.getInstance(this).getCoachList(),
					ViewState.COURT);
		}
		// DATA and DRAW both reach the listeners.
		invokeListeners(TeamManagementActivity$InvokeType.ALL);
		
		// EnableGridRunnable is posted after 300 ms.
		new Handler().postDelayed(new EnableGridRunnable(this), 300);
	}

	/*
	 * transition back from (or into) the formation page
	 */
	public void transitionFormationLayout(boolean isFieldReversion) {
		
		// A reset counter lets the highlight calls below run.
		strengthRepeatCount = 0;

		float k = Utils.getLayoutHelper().getK(
				TeamManagementActivity.this);
		
		// The panel's parent is the part that moves.
		ViewGroup tacticsContainer = (ViewGroup) tacticsPanel.getParent();
		
		// Header totals are redrawn from the stored values.
		offenceText.setText(String.valueOf(TeamInformation.getInstance(TeamManagementActivity.this).getTotalActiveOffence()));
		defenceText.setText(String.valueOf(TeamInformation.getInstance(TeamManagementActivity.this).getTotalActiveDefence()));
		defenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceBonus() + TeamInformation.getInstance(this)
						.getTotalActiveDefence()));
		offenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceBonus() + TeamInformation.getInstance(this)
						.getTotalActiveOffence()));
		// true goes back to the field, false opens the formation view.
		if (isFieldReversion) {

			// Skill status slides out (118 units).
			animateSkillStatusView(false);

			// Fades the field back in.
			animateFieldView(false);

			// Tactics slides down; ListTransitionEndListener runs at the end.
			AnimUtils.translationY(tacticsContainer, 0f, (252f * k), 250,
					new ListTransitionEndListener(this));

			// mainPager returns to 0 from wherever it was.
			AnimUtils.translationY(mainPager, mainPager.getTranslationY(),
					0f, 250, null);

			// Court scale goes back to full.
			AnimUtils.scaleShape(mainPager, 0.6f, 1.0f, 250, null);

			AnimationState.getInstance().setState(State.FIELDS);

			// Grid toggle background reset.
			gridToggleButton.setBackgroundResource(2130838826);
			
			// The formation bonus holder is hidden.
			findViewById(R.id.button_formation_bonus_holder).setVisibility(View.GONE);

			// Card backgrounds cleared.
			clearSellHighlights();
			
			// Closing sound.
			SoundManager.playSound(24,1.0f);
			

		} else {

			// Court adapter needed, since the formation view scales the court.
			if (AnimationState.getInstance().getViewState()
					== ViewState.LIST) {
				mainPager.setAdapter(courtPagerAdapter);
			}

			// Tabs reset and formation selected.
			formationTacticsTab.resetState();
			// Uses the stored listener directly.
			mOnTabSelectionListener.onTabSelected(FormationTacticsTab$Selection.FORMATION);
			
			// Highlights are cleared on entry.
			strengthMode = 2720;
			setStrengthHighlightState(strengthMode);

			// Tactics slides up 252 units with ListTransitionStartListener.
			AnimUtils.translationY(tacticsContainer, 252f * k, 0f, 250,
					new ListTransitionStartListener(this));

			// A second slide on the same container, without a listener.
			AnimUtils.translationY(tacticsContainer, (252f * k), 0f,
					250, null);
			//
			AnimationState.getInstance().setState(State.FORMATION);

			// Court shrinks to 0.6.
			AnimUtils.scaleShape(mainPager, 1.0f, 0.6f, 250, null);

			// Raised by a tenth of the height; a height of 800 gives -80.
			AnimUtils.translationY(mainPager, 0f, -mainPager.getHeight() / 10,
					250, null);

			// Page 1's view is hidden; it must already exist.
			courtPagerAdapter.getItem(1).getView().setVisibility(View.INVISIBLE);

			// bring the formation selector to the foreground
			//
			fieldContainer.bringChildToFront(tacticsContainer);
			// requestLayout and invalidate apply the new child order.
			fieldContainer.requestLayout();
			fieldContainer.invalidate();

			SoundManager.playSound(23,1.0f);

			// Index of the active deck's formation.
			int currentFormationIndex = TeamInformation.getInstance(this).getFieldDeck().getFormationIndexFromActiveDeck(TeamInformation.getInstance(this).getTeamInfo().getAppData().getFormationList());

			AppDataTeamInfo data = TeamInformation.getInstance(this)
					.getTeamInfo().getAppData();
			
			// Active players placed for that formation id.
			List<FieldPlayer> activePlayers = FieldPlayer
					.generateDeckFieldPlayerList(this, data, TeamInformation
							.getInstance(this).getFieldDeck().getActiveDeckId(),
							data.getFormationList().get(currentFormationIndex)
									.getFormationId());

			// visually display the marker on player cards
			// (the last formation matching the active deck formation is used)
			Formation formation = null;

			// A formation with the cached id must exist, because formation is used without a null
			// check.
			for (Formation temp : TeamInformation.getInstance(this)
					.getTeamInfo().getAppData().getFormationList()) {
				if (temp.getFormationId() == TeamInformation
						.getInstance(this).getFieldDeck()
						.getActiveDeckFormationId()) {

					formation = temp;
				}
			}
			
			// Color markers on the active cards.
			applyFormationColors(formation.getFormationDetailList(),
					 activePlayers);
			
			// Bonus holder shown.
			findViewById(R.id.button_formation_bonus_holder).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The dialog receives the base player and the enhance list.
	 */
	private void showCanMixDialog() {

		final CanMixDialog dialog = new CanMixDialog(this,
				TeamInformation.getInstance(this).getBaseEnhanceFieldPlayer(), mEnhancePlayers);

		// Dismiss handled by CanMixDialogDismissListener.
		dialog.setOnDialogDismissListener(new CanMixDialogDismissListener(this));
		dialog.show();
	}
	
	/**
	 * Sends the can-mix request for the base card and the selected cards.
	 */
	private void requestCanMix(){
		
		// Set before the request, so closing the panel keeps the base player.
		goingToEnhance = true;

		// Field cards and coach cards are sent as separate id arrays.
		List<Long> fieldCardIds = new ArrayList<Long>();
		List<Long> coachCardIds = new ArrayList<Long>();

		// An empty but non-null list still sends a request with empty arrays.
		if (mEnhancePlayers != null
				&& TeamInformation.getInstance(this)
						.getBaseEnhanceFieldPlayer() != null) {
			
			// Other types are skipped.
			for (Object temp : mEnhancePlayers) {
				
				if (temp instanceof FieldPlayer) {
					fieldCardIds.add(((FieldPlayer)temp).userCard.getUserCardId());
				} else if (temp instanceof TeamInfoUserCoachCard){
					coachCardIds.add(((TeamInfoUserCoachCard)temp).getUserCoachCardId());
				}
			}

			// CanMixResultListener receives the answer.
			new CanMixCardClient(TeamManagementActivity.this,
					new CanMixResultListener(this)).runClient(
					TeamInformation.getInstance(this)
							.getBaseEnhanceFieldPlayer().userCard.getUserCardId(), 
							Utils.longListAsArray(fieldCardIds), 
							Utils.longListAsArray(coachCardIds));
		} else {
			
			// No request is sent, so the flag is cleared and buttons re-enabled.
			goingToEnhance = false;
			TeamInformation.enableButtons();
		}
	}

	/**
	 * Clears the counter and reapplies the current mode.
	 */
	public void forceResetHighlightState() {
		
		// Avoids the repeat skip.
		strengthRepeatCount = 0;
		
		setStrengthHighlightState(0);
	}

	/**
	 * Applies a highlight mode. The repeat check compares the strengthMode field with the last
	 * applied mode, not the argument. 0 means use strengthMode, and values other than 2720–2722
	 * change nothing.
	 */
	public void setStrengthHighlightState(int strengthState) {

		// Looked up each call.
		View btnStrength = findViewById(R.id.button_show_strengths);

		// From a count of 0 the same mode runs three more times; a fourth repeat returns early.
		if (strengthMode == lastStrengthMode) {
			strengthRepeatCount++;

			// Returns before the mode is recorded.
			if (strengthRepeatCount > 3) {
				return;
			}

		} else {
			strengthRepeatCount = 0;
		}

		// Recorded before the switch.
		lastStrengthMode = strengthMode;

		// 0 means current mode.
		if (strengthState == 0) {
			strengthState = strengthMode;
		}

		// Unmatched values fall through.
		switch (strengthState) {
		// Clears all highlights.
		case 2720:
			
			// Button background for this mode.
			Utils.setBackgroundToView(btnStrength, 2130838187,this);
			
			// Grid background is skipped in the formation or tactics states and while the deck
			// dialog is showing.
			if (!AnimationState.getInstance().getState()
					.equals(AnimationState.State.FORMATION)
					&& !AnimationState.getInstance().getState()
							.equals(AnimationState.State.TACTICS)
					&& !(deckDialog != null && deckDialog.isShowing()))
				Utils.setBackgroundToView(gridToggleButton, 2130838826, this);

			// Counter container hidden if present.
			if (findViewById(R.id.layout_power_speed_techique_counter_container) != null) {

				findViewById(R.id.layout_power_speed_techique_counter_container).setVisibility(View.GONE);
			}
			
			// Backgrounds and tactics counts cleared.
			clearPlayerBackgrounds();
			clearTacticsCounts();
			break;
			
		// First highlight variant.
		case 2721:
			Utils.setBackgroundToView(btnStrength,2130838194,this);
			findViewById(R.id.layout_power_speed_techique_counter_container).setVisibility(View.VISIBLE);
			// Active deck players with stat 55978.
			applyValueHighlights(TeamInformation.getInstance(this).getFieldDeck().getActiveDeckFieldPlayerList(),55978);
			// Offence tactics counts.
			showTacticsCountOffence();
			break;
			
		// Second variant, with stat 55979 and defence counts.
		case 2722:
			Utils.setBackgroundToView(btnStrength, 2130838190,this);
			findViewById(R.id.layout_power_speed_techique_counter_container).setVisibility(View.VISIBLE);
			applyValueHighlights(TeamInformation.getInstance(this).getFieldDeck().getActiveDeckFieldPlayerList(),55979);
			showTacticsCountDefence();
			break;
		}
	}
	
	/**
	 * Clears the background of every starter and substitute card.
	 */
	private void clearPlayerBackgrounds(){
		
		// Starters and substitutes.
		List<FieldPlayer> players = FieldPlayer.generateFirstAndSubsPlayerList(this, 
				TeamInformation.getInstance(this).getTeamInfo().getAppData());
		
		for (FieldPlayer fieldPlayer : players) {
			
			// Card views are found by tag (card id); missing ones throw and are skipped.
			try{
				// Searched from the screen root.
				View background = findViewById(R.id.team_management_view).findViewWithTag(
						String.valueOf(fieldPlayer.userCard.getUserCardId()));
				
				Utils.setBackgroundNull(background);
			} catch(NullPointerException e){
				// players without a card view are skipped
			}
			
		}
		
	}
	
	/**
	 * Shades cards by a stat compared with a cutoff at 75% of the best value in totalPlayers.
	 * Values at or above it use the high bitmap, lower ones the low bitmap. Opacity grows from 40%
	 * at the cutoff to 100% at one range away.
	 */
	private void applyValueHighlights(List<FieldPlayer> totalPlayers, int statId){
		
		// Maximum stat among totalPlayers.
		int maxValue = 0;
		
		// getPlayerValue is called twice when a new maximum is found.
		for (FieldPlayer fieldPlayer : totalPlayers) {
			maxValue = TeamInformation.getInstance(this).getPlayerValue(fieldPlayer,statId) > maxValue ? TeamInformation.getInstance(this).getPlayerValue(fieldPlayer,statId):maxValue;
		}
		
		// With max 100 the offset is 75.
		int offset = (int)(maxValue * 0.75f);
		
		// upperRange is 25 for max 100.
		int upperRange = maxValue - offset;
		// lowerRange is 75 − 50 = 25.
		int lowerRange = offset - (int)(maxValue * 0.5f);
		
		// Only starters and substitutes are shaded.
		for (FieldPlayer fieldPlayer : FieldPlayer.generateFirstAndSubsPlayerList(this, 
				TeamInformation.getInstance(this).getTeamInfo().getAppData())) {
			
			try {
				
				// Tag lookup.
				View view = findViewById(R.id.team_management_view).findViewWithTag(
						String.valueOf(fieldPlayer.userCard.getUserCardId()));
				
				if(view != null && view instanceof PlayerLayout){
					
					PlayerLayout layout = (PlayerLayout)view;
					FieldPlayer fP = (FieldPlayer)layout.getDataTag();
					
					// Only cards with previousPosition 2 or 3.
					if(layout.previousPosition == 3 || layout.previousPosition == 2){
						
						// Skipped without userCardShort.
						if(fP.userCardShort != null){
							
							int value = TeamInformation.getInstance(this).getPlayerValue(fP, statId);
							
							// Distance from the cutoff.
							int difference = Math.abs(offset - value);
							
							Drawable d;
							int range;
							
							// Value equal to the offset counts as high.
							if(value >= offset){
								
								d = new BitmapDrawable(getResources(), highValueBitmap);
								range = upperRange;
								
							} else {
								
								d = new BitmapDrawable(getResources(), lowValueBitmap);
								range = lowerRange;
								
							}
							
							// Capped at 1. A zero range gives full strength (max 1: offset 0,
							// lower 0).
							float percent = range == 0 ? 1f:Math.min(1f, difference/(float)range);
							
							// Scale from 0.4 to 1.0.
							double scale = 0.4 + (percent * 0.6);
							
							// 75 gives 0.4 → 102; 100 gives 255; 60 gives 0.76 → 193.
							int alpha = (int)(255 * scale);
							
							d.setAlpha(alpha);
							
							Utils.setBackgroundToView(view, d);
						}
					}
				}
				
			} catch (NullPointerException e) {
				// players without a card view are skipped
			}
			
		}
		
	}
	
	/**
	 * Clears backgrounds for every owned card.
	 */
	private void clearSellHighlights(){

		// Full card list.
		for (TeamInfoUserCard userCard : TeamInformation.getInstance(this).getTeamInfo().getAppData().getUserCardList()) {
			
			try {
				
				View background = findViewById(R.id.team_management_view).findViewWithTag(
						String.valueOf(userCard.getUserCardId()));
				Utils.setBackgroundNull(background);
				
			} catch (NullPointerException e) {
				// cards without a view are skipped
			}
			
		}
	}

	/**
	 * Colours active cards by each formation slot's color type, in the order
	 * FormationCoefficientComparator sorts the slots. Each card is brought to front, so the last
	 * slot in that order draws on top.
	 */
	private void applyFormationColors(List<FormationDetail> formationDetailList,
			List<FieldPlayer> activePlayers) {
		
		// Copy so the caller's list is not reordered.
		List<FormationDetail> detailList = new ArrayList<FormationDetail>(formationDetailList);
		
		// The sort order decides which cards end up on top.
		Collections.sort(detailList, new FormationCoefficientComparator(this));

		// One card per slot.
		for (FormationDetail detail : detailList) {
			
			for (FieldPlayer fieldPlayer : activePlayers) {
				
				// Matched by formation detail id.
				if(fieldPlayer.formationDetail != null && fieldPlayer.formationDetail.getFormationDetailId() == detail.getFormationDetailId()){
					
					try {
						
						// Tag lookup.
						View view = findViewById(R.id.team_management_view).findViewWithTag(
								String.valueOf(fieldPlayer.userCard.getUserCardId()));
						
						if(view != null && view instanceof PlayerLayout){
							
							int resId;
							
							// Four color types each map to a drawable.
							if (detail.getCoefficientColorType() == FormationDetail.COEFFICIENT_COLOR_TYPE_WHITE) {
								
								resId = 2130839425;
								
							} else if (detail.getCoefficientColorType() == FormationDetail.COEFFICIENT_COLOR_TYPE_YELLOW) {
								
								resId = 2130839426;
								
							} else if (detail.getCoefficientColorType() == FormationDetail.COEFFICIENT_COLOR_TYPE_ORANGE) {
								
								resId = 2130839427;
								
							} else if (detail.getCoefficientColorType() == FormationDetail.COEFFICIENT_COLOR_TYPE_RED) {
								
								resId = 2130839428;
								
							} else {
								
								// Other types give a transparent background.
								resId = -1;
								
							}
							
							// -1 means clear.
							if(resId != -1){
								view.setBackgroundResource(resId);
							} else {
								view.setBackgroundColor(0x00000000);
							}
							
							((PlayerLayout)view).bringToFront();
							
							LogCS.d("TeamManagermentActivity", "bringToFront: "+fieldPlayer.userCard.getPlayerNameShorten());
							
							// Next slot after the first hit.
							break;
						}
						
					} catch (NullPointerException e) {
						// players without a card view are skipped
					}
				}
				
			}
			
		}

	}

	/**
	 * Counts for each starter and substitute how many tactics ids in the acquired skills equal the
	 * active offence tactics id. Skills listing [5] and [5,7] with tactics 5 give 2.
	 */
	private void showTacticsCountOffence(){
		
		// Starters and substitutes.
		for (FieldPlayer fieldPlayer : FieldPlayer.generateFirstAndSubsPlayerList(this, 
				TeamInformation.getInstance(this).getTeamInfo().getAppData())) {
			
			// Reset per player.
			int tacticsCount = 0;
			
			// Every acquired skill.
			for (Skill skill : fieldPlayer.userCard.getAcquiredSkillList()) {
				
				// A repeated id counts each time.
				for (Integer tacticsId : skill.getExecTacticsIdList()) {
					// The Integer is unboxed for the comparison.
					if(tacticsId == TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceTacticsId()){
						tacticsCount++;
					}
				}
			}
			
			try {
				
				// Missing card views throw and are skipped.
				PlayerLayout layout = (PlayerLayout) findViewById(R.id.team_management_view).findViewWithTag(String.valueOf(fieldPlayer.userCard.getUserCardId()));
				
				// Shown only at positions 2 or 3.
				if(layout.previousPosition == 3 || layout.previousPosition == 2){
					// The number view inside the card.
					TextView tv = (TextView)layout.findViewById(R.id.text_view_player_tactics_number);
					Utils.setBackgroundToView(tv, 2130838846, this);
					tv.setText(tacticsCount + "");
				}
				
			} catch (NullPointerException e) {
				// players without a card view are skipped
			}
			
		}
		
	}
	
	/**
	 * Same count against the defence tactics id, with a different badge background.
	 */
	private void showTacticsCountDefence(){
		
		for (FieldPlayer fieldPlayer : FieldPlayer.generateFirstAndSubsPlayerList(this, 
				TeamInformation.getInstance(this).getTeamInfo().getAppData())) {
			
			int tacticsCount = 0;
			
			// All skills.
			for (Skill skill : fieldPlayer.userCard.getAcquiredSkillList()) {
				
				for (Integer tacticsId : skill.getExecTacticsIdList()) {
					if(tacticsId == TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceTacticsId()){
						tacticsCount++;
					}
				}
			}
			
			try {
				
				PlayerLayout layout = (PlayerLayout) findViewById(R.id.team_management_view).findViewWithTag(String.valueOf(fieldPlayer.userCard.getUserCardId()));
				
				if(layout.previousPosition == 3 || layout.previousPosition == 2){
					TextView tv = (TextView)layout.findViewById(R.id.text_view_player_tactics_number);
					// Defence badge.
					Utils.setBackgroundToView(tv, 2130838795, this);
					tv.setText(tacticsCount + "");
				}
				
			} catch (NullPointerException e) {
				// players without a card view are skipped
			}
			
		}
		
	}
	
	/**
	 * Removes badges and text.
	 */
	private void clearTacticsCounts(){
		
		for (FieldPlayer fieldPlayer : FieldPlayer.generateFirstAndSubsPlayerList(this, 
				TeamInformation.getInstance(this).getTeamInfo().getAppData())) {
			
			try {
				
				// A missing card throws and is skipped.
				TextView tv = (TextView)findViewById(R.id.team_management_view).findViewWithTag(String.valueOf(fieldPlayer.userCard.getUserCardId()))
						.findViewById(R.id.text_view_player_tactics_number);
				
				Utils.setBackgroundNull(tv);
				
				tv.setText("");
				
			} catch (NullPointerException e) {
				// players without a card view are skipped
			}
			
		}
		
	}
	
	/**
	 * Hover listener for drag listeners.
	 */
	public PlayerDragListener.OnPlayerHoverListener getOnPlayerHoverListener(){
		return playerHoverListener;
	}
	

	/**
	 * Switches between users and coaches. A tap on the active tab does nothing. Otherwise the
	 * tapped tab activates, the other flips, the bar slides, global state changes and sort labels
	 * update.
	 */
	private void handleTabClick(View v) {

		// Already active means no change.
		if (!v.isActivated()) {

			// Activates the tapped tab.
			v.setActivated(!v.isActivated());

			switch (v.getId()) {
			case R.id.button_coaches:

				// Users tab flipped.
				View userButton = findViewById(R.id.button_users);
				userButton.setActivated(!userButton.isActivated());
				// The button tag must be numeric.
				animateButtonBar(actionButton.isEnabled(), Integer.parseInt(actionButton.getTag().toString())); 
				// Coach mode.
				AnimationState.getInstance().setGlobalState(AnimationState.GlobalState.COACHES);

				break;

			case R.id.button_users:

				// Coach tab flipped.
				View coachButton = findViewById(R.id.button_coaches);
				coachButton.setActivated(!coachButton.isActivated());
				
				// Same bar slide.
				animateButtonBar(actionButton.isEnabled(), Integer.parseInt(actionButton.getTag().toString()));

				AnimationState.getInstance().setGlobalState(AnimationState.GlobalState.PLAYERS);

				break;
			
			}

			// Sort labels for the new mode.
			updateSortLabels(TeamInformation.getInstance(this).getSort(AnimationState.getInstance().isGlobalStatePlayers()));
			
		}
	}

	/**
	 * updates the sort labels from the given sort
	 */
	private void updateSortLabels(Sort sort) {

		TextView positionText = (TextView) findViewById(R.id.text_view_sort_position);
		TextView typeText = (TextView) findViewById(R.id.text_view_sort_type);
		TextView directionText = (TextView) findViewById(R.id.text_view_sort_direction);

		// The stored sort is not changed.
		Sort current = sort;

		// Missing label arrays are filled from resources for this call only.
		if (current.isAnyArrayNull()) {

			// Players get one of two position sets.
			if (AnimationState.getInstance().isGlobalStatePlayers()) {

				// Sell mode has its own position labels.
				if (AnimationState.getInstance().isSell()) {

					// The type and direction arrays are the same in all three.
					current = new Sort(current.getPosition(),
							current.getType(),
							current.getDirection(),
							getResources().getStringArray(2131427336),
							getResources().getStringArray(2131427342),
							getResources().getStringArray(2131427333));
				} else {
					current = new Sort(current.getPosition(), current.getType(),
							current.getDirection(),
							getResources().getStringArray(2131427334), 
							getResources().getStringArray(2131427342),
							getResources().getStringArray(2131427333));
				}
			} else {
				// Coaches.
				current = new Sort(current.getPosition(), current.getType(),
						current.getDirection(),
						getResources().getStringArray(2131427335), 
						getResources().getStringArray(2131427342),
						getResources().getStringArray(2131427333));
			}
		}

		// Labels come from current.
		positionText.setText(current.getPositionAsString());

		typeText.setText(current.getTypeAsString());

		directionText.setText(current.getDirectionAsString());

	}

	/**
	 * Slides the skill section to 0 or 118 units from where it is now, in 200 ms.
	 */
	public void animateSkillStatusView(boolean isVisible) {
		float k = Utils.getLayoutHelper().getK(TeamManagementActivity.this);
		
		// Starts from the current offset.
		float translationStart = skillStatusView.getTranslationY();
		
		// 118 units means hidden.
		float translationEnd = isVisible ? 0f:(118f * k);
		
		AnimUtils.translationY(skillStatusView,
				translationStart, 
				translationEnd, 
				200, null);
	}

	/**
	 * true slides the court left by a fifth of its width; false collapses the tactics list to zero
	 * height. The tab strip is disabled in both cases.
	 */
	public void animateFieldView(boolean isFadeOut) {
		
		// Disabled first.
		formationTacticsTab.setEnabled(false);
		
		final float pivotStart;
		final float pivotEnd;
		
		// Fade out branch.
		if (isFadeOut) {
			// Width 1000 gives -200.
			pivotEnd = -mainPager.getWidth() / 5;
			
			AnimUtils.translationX(mainPager, mainPager.getTranslationX(), pivotEnd, 200, 
					new FieldsScaleAnimListener(this));
			
		} else {
			// Collapse from the current scale.
			pivotStart = tacticsListView.getScaleY();
			pivotEnd = 0f;
			
			// PanelSlideAnimListener runs at the end.
			AnimUtils.scaleY(tacticsListView, pivotStart, pivotEnd, 200, 
					new PanelSlideAnimListener(this));
		}

	}

	/**
	 * activates or deactivates the given skill icon for the given player model
	 * object
	 */
	public void activateSkillIcon(FieldPlayer player, boolean activate) {

		// Tag lookup.
		View playerCard = findViewById(R.id.team_management_view).findViewWithTag(
				String.valueOf(player.userCard.getUserCardId()));

		// Only PlayerLayout cards.
		if (playerCard != null && playerCard instanceof PlayerLayout) {

			PlayerLayout layout = ((PlayerLayout) playerCard);
			layout.setSkillEnabled(activate);
		}
	}

	/**
	 * disables all skill icons for the current deck team
	 */
	public void deactivateSkillIcons() {
		// All active deck players.
		for (FieldPlayer player : TeamInformation.getInstance(this).getFieldDeck()
				.getActiveDeckFieldPlayerList()) {
			activateSkillIcon(player, false);
		}
	}

	/**
	 * restores the cached formation id on the active deck and redraws the
	 * player cards
	 */
	public void resetFormation() {
		// Restores the cached formation id.
		TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().setFormationId(
										TeamInformation.getInstance(this).getFieldDeck().getActiveDeckFormationId());

		// Redraw only.
		invokeListeners(TeamManagementActivity$InvokeType.DRAW);

	}

	/**
	 * Enters edit mode and refreshes the substitution page's game plans when page 1 is a
	 * SubstitutionFragment.
	 */
	public void refreshGamePlansIfPossible() {

		LogCS.d("refreshGamePlansIfPossible", "CALL");
		
		// Edit mode on.
		displayUpdateButtons(true);

		// Needs at least two pages.
		if (courtPagerAdapter != null && courtPagerAdapter.getCount() > 1
				&& courtPagerAdapter.getItem(1) instanceof SubstitutionFragment) {

			SubstitutionFragment subs = (SubstitutionFragment) courtPagerAdapter
					.getItem(1);

			if (subs != null) {
				subs.refreshGamePlans();
			}

		}
	}

	/**
	 * Clears the offence and defence labels and recomputes both totals from the active deck.
	 */
	public void removeAndResetOffDefLabelStatus() {
		offenceLabel.setText("");
		defenceLabel.setText("");

		Utils.setBackgroundNull(offenceLabel);
		Utils.setBackgroundNull(defenceLabel);
		
		// Active deck with -1.
		List<FieldPlayer> activeDeckPlayers = FieldPlayer
				.generateDeckFieldPlayerList(this, TeamInformation
						.getInstance(this).getTeamInfo().getAppData(),
						TeamInformation.getInstance(this).getFieldDeck()
								.getActiveDeckId(), -1);

		// Recomputed values.
		final int offence = TeamInformation.getInstance(this).calculateOffence(
				activeDeckPlayers);

		final int defence = TeamInformation.getInstance(this).calculateDefence(
				activeDeckPlayers);

		offenceText.setText(String.valueOf(offence));
		defenceText.setText(String.valueOf(defence));

		defenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceBonus() + defence));

		offenceBonusText.setText("\u2191"
				+ String.valueOf(TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceBonus() + offence));
		
		// Stored back.
		TeamInformation.getInstance(this).setTotalActiveOffence(offence);
		TeamInformation.getInstance(this).setTotalActiveDefence(defence);
		
		// After storing.
		TeamInformation.getInstance(this).initInitial(this);
	}

	/*
	 * the coaches tab is not clickable while enhancing an evolving base player
	 */
	public void checkCoachButtonShouldBeEnabled() {

		// Coaches locked during enhance with an evolving base player.
		if (AnimationState.getInstance().getState()
				.equals(State.ENHANCE)
				&& TeamInformation.getInstance(TeamManagementActivity.this)
						.isBasePlayerEvolve()) {
			findViewById(R.id.button_coaches).setClickable(false);
		} else {
			findViewById(R.id.button_coaches).setClickable(true);
		}
	}

	/**
	 * true uses the bonus-aware team type.
	 */
	public void setTeamType(boolean isSkillChange) {
		List<FieldPlayer> activeDeckPlayers = FieldPlayer
				.generateDeckFieldPlayerList(this, TeamInformation
						.getInstance(this).getTeamInfo().getAppData(),
						TeamInformation.getInstance(this).getFieldDeck()
								.getActiveDeckId(), -1);

		// Bonus version uses the active deck.
		if (isSkillChange) {

			teamTypeText.setText(TeamInformation.getInstance(this)
					.getTeamTypeWithBonus(activeDeckPlayers, this, TeamInformation.getInstance(this).getFieldDeck().getActiveDeck()));

		} else {

			teamTypeText.setText(TeamInformation.getInstance(this)
					.getTeamType(activeDeckPlayers, this));

		}
	}
	/**
	 * for showing teamtype second line
	 */
	public void checkJustForTeamType(boolean isResetValue) {
		// Only acts when some bonus is positive.
		int powerBonus = TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getPowerBonus();
		int speedBonus = TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getSpeedBonus();
		int techiqueBonus = TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getTechiqueBonus();
		// All zero does nothing.
		if (powerBonus > 0 || speedBonus > 0 || techiqueBonus > 0 ) {
			
			// Plain type when editing, resetting, or in formation or tactics.
			if (TeamInformation.getInstance(this).isEditMode() || isResetValue 
					|| AnimationState.getInstance().getState().equals(State.FORMATION) || AnimationState.getInstance().getState().equals(State.TACTICS)) {
				this.setTeamType(false);
			} else if (!TeamInformation.getInstance(this).isEditMode() && !isResetValue 
					&& !AnimationState.getInstance().getState().equals(State.FORMATION)) {
				this.setTeamType(true);
			}
		}
	}
	/**
	 * For Show Off, Def Red text bonus part
	 */
	public void checkForBonusStateInHeader(boolean isResetValue){
		
		// Team type updated first.
		checkJustForTeamType(isResetValue);
		
		// Bonus values.
		int offence = TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getOffenceBonus();
		int defence = TeamInformation.getInstance(this).getFieldDeck().getActiveDeck().getDefenceBonus(); 
		
		// Shows bonus when positive, not resetting and not editing.
		if(offence > 0 && !isResetValue && !TeamInformation.getInstance(this).isEditMode()){
			offenceText.setVisibility(View.INVISIBLE);
			offenceBonusText.setVisibility(View.VISIBLE);
			offenceLabelContainer.setVisibility(View.INVISIBLE);
			
			// Old loops stopped so they don't stack.
			Utils.stopAnimatorSetFromTag(offenceHighlightIn);
			Utils.stopAnimatorSetFromTag(offenceHighlightOut);
			
			// Offence: out fades in, in fades out.
			AnimatorSet outAnim = AnimUtils.fadeInOutLoopAnim(offenceHighlightOut, 0f, 1f, 1000);
			AnimatorSet inAnim = AnimUtils.fadeInOutLoopAnim(offenceHighlightIn, 1f, 0f, 1000);
			// Tags hold the loops.
			offenceHighlightOut.setTag(outAnim);
			offenceHighlightIn.setTag(inAnim);
			offenceHighlightIn.setVisibility(View.VISIBLE);
			offenceHighlightOut.setVisibility(View.VISIBLE);
		} else {
			// Plain text back.
			offenceText.setVisibility(View.VISIBLE);
			offenceBonusText.setVisibility(View.INVISIBLE);
			
			// Loops stopped.
			Utils.stopAnimatorSetFromTag(offenceHighlightIn);
			Utils.stopAnimatorSetFromTag(offenceHighlightOut);
			
			offenceLabelContainer.setVisibility(View.VISIBLE);
			offenceHighlightIn.setVisibility(View.INVISIBLE);
			offenceHighlightOut.setVisibility(View.INVISIBLE);

		}
		
		// Same for defence.
		if(defence > 0 && !isResetValue && !TeamInformation.getInstance(this).isEditMode()){
			
			defenceText.setVisibility(View.INVISIBLE);
			defenceBonusText.setVisibility(View.VISIBLE);
			defenceLabelContainer.setVisibility(View.INVISIBLE);
			
			Utils.stopAnimatorSetFromTag(defenceHighlightOut);
			Utils.stopAnimatorSetFromTag(defenceHighlightIn);
			
			// Defence swaps the in/out roles.
			AnimatorSet inAnim =AnimUtils.fadeInOutLoopAnim(defenceHighlightIn, 0f, 1f, 1000);
			AnimatorSet outAnim = AnimUtils.fadeInOutLoopAnim(defenceHighlightOut, 1f, 0f, 1000);
			defenceHighlightIn.setTag(inAnim);
			defenceHighlightOut.setTag(outAnim);
			defenceHighlightOut.setVisibility(View.VISIBLE);
			defenceHighlightIn.setVisibility(View.VISIBLE);
		} else {
			// Plain defence back.
			defenceText.setVisibility(View.VISIBLE);
			defenceBonusText.setVisibility(View.INVISIBLE);
			
			Utils.stopAnimatorSetFromTag(defenceHighlightOut);
			Utils.stopAnimatorSetFromTag(defenceLabelContainer);
			
			defenceLabelContainer.setVisibility(View.VISIBLE);
			defenceHighlightOut.setVisibility(View.INVISIBLE);
			defenceHighlightIn.setVisibility(View.INVISIBLE);
		}
		
	}
	
	
	/**
	 * Shared model.
	 */
	public RecommendedSkillModel getRecommendedSkillModel() {
		return recommendedSkillModel;
	}

	// ---- Members in the form the listener classes call them ----

	public static View getUserList(TeamManagementActivity a) { return a.userListPanel; }
	/**
	 * Several accessors return the same view.
	 */
	public static View getUserListToggle(TeamManagementActivity a) { return a.userListPanel; }
	public static View getTabButton(TeamManagementActivity a) { return a.userListPanel; }
	/**
	 * Switch views under other names.
	 */
	public static View getFieldsTab(TeamManagementActivity a) { return a.positionSwitch1; }
	public static View getSubsTab(TeamManagementActivity a) { return a.positionSwitch2; }
	public static View getUserListTab(TeamManagementActivity a) { return a.positionSwitch3; }
	public static View getLeftSwitch(TeamManagementActivity a) { return a.positionSwitch4; }
	public static View getRightSwitch(TeamManagementActivity a) { return a.positionSwitch5; }
	public static View getLeftArrowView(TeamManagementActivity a) { return a.positionSwitch4; }
	public static View getRightArrowView(TeamManagementActivity a) { return a.positionSwitch5; }
	public static View getTacticsLeftArrow(TeamManagementActivity a) { return a.positionSwitch4; }
	public static View getTacticsRightArrow(TeamManagementActivity a) { return a.positionSwitch5; }
	/**
	 * Page buttons under other names.
	 */
	public static View getPreviousArrow(TeamManagementActivity a) { return a.prevPageButton; }
	public static View getNextArrow(TeamManagementActivity a) { return a.nextPageButton; }
	public static View getPlayerLeftArrow(TeamManagementActivity a) { return a.prevPageButton; }
	public static View getPlayerRightArrow(TeamManagementActivity a) { return a.nextPageButton; }
	public static View getSecondaryPageIndicator(TeamManagementActivity a) { return a.prevPageButton; }
	public static View getPageIndicator(TeamManagementActivity a) { return a.nextPageButton; }
	/**
	 * mainPager under three names.
	 */
	public static FBTViewPager getSelfContainer(TeamManagementActivity a) { return a.mainPager; }
	public static FBTViewPager getTabPager(TeamManagementActivity a) { return a.mainPager; }
	public static FBTViewPager getFieldsPanel(TeamManagementActivity a) { return a.mainPager; }
	/**
	 * courtPager.
	 */
	public static FBTViewPager getPager(TeamManagementActivity a) { return a.courtPager; }
	public static FBTViewPager getListPager(TeamManagementActivity a) { return a.courtPager; }
	/**
	 * formationPager.
	 */
	public static FBTViewPager getViewPager(TeamManagementActivity a) { return a.formationPager; }
	public static FBTViewPager getFormationViewPager(TeamManagementActivity a) { return a.formationPager; }
	public static FBTViewPager getTacticsPager(TeamManagementActivity a) { return a.formationPager; }
	/**
	 * Whatever adapter courtPager holds now.
	 */
	public static PagerAdapter getPlayerAdapter(TeamManagementActivity a) { return a.courtPager.getAdapter(); }
	public static PagerAdapter getCoachAdapter(TeamManagementActivity a) { return a.courtPager.getAdapter(); }
	/**
	 * Grid adapter getter and setter.
	 */
	public static PlayerGridPagerAdapter getPlayerGridAdapter(TeamManagementActivity a) { return a.enhanceCourtPagerAdapter; }
	public static void setPlayerGridAdapter(TeamManagementActivity a, PlayerGridPagerAdapter adapter) { a.enhanceCourtPagerAdapter = adapter; }
	public static FormationPagerAdapter getFormationPagerAdapter(TeamManagementActivity a) { return a.formationPagerAdapter; }
	public static TacticsPagerAdapter getTacticsController(TeamManagementActivity a) { return a.tacticsPagerAdapter; }
	public static TacticsListView getTacticsFieldView(TeamManagementActivity a) { return a.tacticsListView; }
	public static TacticsListView getOverlayPanel(TeamManagementActivity a) { return a.tacticsListView; }
	public static FormationTacticsTab getPanelToggleButton(TeamManagementActivity a) { return a.formationTacticsTab; }
	public static FrameLayout getContentContainer(TeamManagementActivity a) { return a.fieldContainer; }
	public static View getHoverIndicator(TeamManagementActivity a) { return a.gridToggleButton; }
	public static View getViewModeButton(TeamManagementActivity a) { return a.gridToggleButton; }
	public static TextView getOffenceTextView(TeamManagementActivity a) { return a.offenceLabel; }
	public static TextView getDefenceTextView(TeamManagementActivity a) { return a.defenceLabel; }
	public static Button getDeckButton(TeamManagementActivity a) { return a.deckNameButton; }
	public static Button getCourtButton(TeamManagementActivity a) { return a.bonusButton; }
	/**
	 * Looked up by id each call.
	 */
	public static View getFormationOverlay(TeamManagementActivity a) { return a.findViewById(R.id.button_formation_bonus_holder); }
	public static View getCardBackView(TeamManagementActivity a) { return a.findViewById(R.id.cover_layer_for_card_view); }
	public static View getCourtLayout(TeamManagementActivity a) { return a.findViewById(R.id.court_layout); }
	public static View getGridButton(TeamManagementActivity a) { return a.findViewById(R.id.grid_button); }
	public static TextView getTotalFpValueText(TeamManagementActivity a) { return (TextView) a.findViewById(R.id.total_fp_value_text); }
	public static TextView getTotalFpChangeText(TeamManagementActivity a) { return (TextView) a.findViewById(R.id.total_fp_change_text); }
	public static LoadingDialog getLoadingDialog(TeamManagementActivity a) { return a.loadingDialog; }
	public static DeckDialog getDeckDialog(TeamManagementActivity a) { return a.deckDialog; }
	public static void setDeckDialog(TeamManagementActivity a, DeckDialog dialog) { a.deckDialog = dialog; }
	public static SortDialog getSortDialog(TeamManagementActivity a) { return a.sortDialog; }
	public static void setSortDialog(TeamManagementActivity a, SortDialog dialog) { a.sortDialog = dialog; }
	public static void setSort(TeamManagementActivity a, Sort sort) { a.updateSortLabels(sort); }
	public static AppAlertDialog getEditModeDialog(TeamManagementActivity a) { return a.createEditModeDialog(); }
	public static AppAlertDialog getAutoDeckConfirmDialog(TeamManagementActivity a) { return a.createLimitDialog(); }
	/**
	 * The live sell list.
	 */
	public static List<Object> getSelectedCards(TeamManagementActivity a) { return a.sellPlayers; }
	public static void updateSelectedCardViews(TeamManagementActivity a, List<Object> cards) { a.populateSellSlots(cards); }
	/**
	 * Clears or sets the dialog guard.
	 */
	public static void setSellDialogVisible(TeamManagementActivity a, boolean visible) { a.goingToSell = visible; }
	public static RecommendedSkillModel getRecommendedSkillManager(TeamManagementActivity a) { return a.recommendedSkillModel; }
	public static RecommendedSkillModel getRecommendedSkillDeckView(TeamManagementActivity a) { return a.recommendedSkillModel; }
	/**
	 * All four use strengthMode.
	 */
	public static int getStrengthState(TeamManagementActivity a) { return a.strengthMode; }
	public static void setStrengthState(TeamManagementActivity a, int mode) { a.strengthMode = mode; }
	public static int getStrengthHighlight(TeamManagementActivity a) { return a.strengthMode; }
	public static void setStrengthHighlight(TeamManagementActivity a, int mode) { a.strengthMode = mode; }
	/**
	 * Both set the repeat counter.
	 */
	public static void setHighlightedSlot(TeamManagementActivity a, int count) { a.strengthRepeatCount = count; }
	public static void setSelectedFormationPage(TeamManagementActivity a, int count) { a.strengthRepeatCount = count; }
	public static boolean isStrengthButtonEnabled(TeamManagementActivity a) { return a.strengthButton.isClickable(); }
	public static void setStrengthClickable(TeamManagementActivity a, boolean clickable) { a.strengthButton.setClickable(clickable); }
	public static boolean isFormationDetailsShown(TeamManagementActivity a) { return a.formationSelected; }
	public static void setFormationSelected(TeamManagementActivity a, boolean selected) { a.formationSelected = selected; }
	public static void setPagerLocked(TeamManagementActivity a, boolean pagingEnabled) { a.courtPager.setPagingEnabled(pagingEnabled); }
	/**
	 * Page 0 cast to CourtFragment.
	 */
	public static void setCourtEditable(TeamManagementActivity a, boolean editable) { CourtFragment.setTouchEnabled((CourtFragment) a.courtPagerAdapter.getItem(0), editable); }
	public static void setPlayerDragging(TeamManagementActivity a, View view, boolean isRemoveSound) { a.removePlayerFromView(view, isRemoveSound); }
	public static void setEnhanceActive(TeamManagementActivity a, boolean goingToEnhance) { a.goingToEnhance = goingToEnhance; }
	public static void setEnhanceActiveAndReset(TeamManagementActivity a, boolean isActivation, boolean isRevertButtons) { a.transitionEnhanceLayout(isActivation, isRevertButtons); }
	public static void toggleEnhanceLayout(TeamManagementActivity a, boolean isActivation) { a.transitionEnhanceLayout(isActivation, true); }
	/**
	 * Only locks header buttons.
	 */
	public static void resetEnhanceDelayed(TeamManagementActivity a, long delayMilliseconds) { a.disableHeaderButtonForSomeMilliseconds(delayMilliseconds); }
	public static void clearTemporaryViews(TeamManagementActivity a) { a.clearSellHighlights(); }
	/**
	 * Edit mode must be off first.
	 */
	public static void executeConfirmedAction(TeamManagementActivity a) { a.onHomeScreenClick(); }
	public static void onAnimationFinished(TeamManagementActivity a) { a.resetActionButton(); }
	public static void onContentAnimationEnd(TeamManagementActivity a) { a.checkCoachButtonShouldBeEnabled(); }
	public static void refreshDeckName(TeamManagementActivity a) { a.updateDeckNameButtons(); }
	public static void startTutorial(TeamManagementActivity a, int userState) { a.showTutorial(userState); }
	public static void showSkillResetTutorial(TeamManagementActivity a) { a.maybeShowResetTutorial(); }
	/**
	 * Setup helpers.
	 */
	public static void loadDeckList(TeamManagementActivity a, List<TeamInfoDeck> decks, boolean recordNullActiveDeckId) { a.setupFieldDeck(decks, recordNullActiveDeckId); }
	public static void showFormationSelection(TeamManagementActivity a) { a.setupFormationPager(); }
	public static void updateFormationPage(TeamManagementActivity a) { a.setupFormationPager(); }
	public static void showTactics(TeamManagementActivity a, boolean isOffence) { a.setupTacticsPager(isOffence); }
	/**
	 * createTeamType false.
	 */
	public static void updateTacticsInfo(TeamManagementActivity a) { a.updateTeamHeader(TeamInformation.getInstance(a).getTeamInfo().getAppData(), TeamInformation.getInstance(a).getFieldDeck().getActiveDeckFieldPlayerList(), false); }
	public static void showFormationDetails(TeamManagementActivity a, List<FormationDetail> details, List<FieldPlayer> players) { a.applyFormationColors(details, players); }
	public static void updateFormationField(TeamManagementActivity a, List<FormationDetail> details, List<FieldPlayer> players) { a.applyFormationColors(details, players); }
	public static void showPlayerList(TeamManagementActivity a, List<FieldPlayer> players, boolean isRefresh, ViewState viewState) { a.fillPlayerPager(players, isRefresh, viewState); }
	public static void showPlayers(TeamManagementActivity a, List<FieldPlayer> players, boolean isRefresh, ViewState viewState) { a.fillPlayerPager(players, isRefresh, viewState); }
	public static void showCoachList(TeamManagementActivity a, List<TeamInfoUserCoachCard> coaches, ViewState viewState) { a.fillCoachPager(coaches, viewState); }
	public static void showCoaches(TeamManagementActivity a, List<TeamInfoUserCoachCard> coaches, ViewState viewState) { a.fillCoachPager(coaches, viewState); }
	public static void reloadCardList(TeamManagementActivity a, List<FieldPlayer> players, boolean dropInserted, ViewState viewState) { a.refreshPagerForState(players, dropInserted, viewState); }
	public static void refreshFieldPlayers(TeamManagementActivity a, List<FieldPlayer> players, boolean dropInserted, ViewState viewState) { a.refreshPagerForState(players, dropInserted, viewState); }
	public static void updateCourtViews(TeamManagementActivity a) { a.courtPagerAdapter.notifyDataSetChanged(); }
	/**
	 * 2730 back, 3003 forward.
	 */
	public static void switchTab(TeamManagementActivity a, int pageDirection) { a.navigateMainPage(pageDirection); }
	public static void selectMenuButton(TeamManagementActivity a, View v) { a.handleTabClick(v); }
	public static void showCanMixDialog(TeamManagementActivity a) { a.showCanMixDialog(); }

	/**
	 * Instance getters.
	 */
	public Button getActionButton() { return actionButton; }
	public List<Object> getSellPlayers() { return sellPlayers; }
	public List<TeamManagementActivity$SellPlayers> getSellListeners() { return sellPlayersListeners; }
	public List<TeamManagementActivity$EnhancePlayers> getEnhanceListeners() { return enhancePlayersListeners; }
	public List<TeamManagementActivity$ChangeNamePlates> getNamePlateListeners() { return changeNamePlatesListeners; }
	/**
	 * getSellAnimator returns buttonBarAnimator; setPanelAnimator sets the one animateButtonBar
	 * checks.
	 */
	public AnimatorSet getSellAnimator() { return buttonBarAnimator; }
	public AnimatorSet getEnhanceAnimator() { return buttonBarSecondaryAnimator; }
	public void setPanelAnimator(AnimatorSet animator) { buttonBarSecondaryAnimator = animator; }
	public void applyPanelState(boolean isEnabled, int buttonCase) { updateActionButton(isEnabled, buttonCase); }
	public void setActionMode(boolean isEnabled, int buttonCase) { animateButtonBar(isEnabled, buttonCase); }
	/**
	 * The argument means cancel.
	 */
	public void setSellPanelVisible(boolean isCancel) { toggleSellMode(isCancel); }
	public void togglePanels(boolean isEnhance, boolean isMaxAutoLimited) { autoSelectPlayers(isEnhance, isMaxAutoLimited); }
	public void enhancePlayers() { requestCanMix(); }
	public void refreshSellList(List<Object> players) { populateSellSlots(players); }
	public void refreshEnhanceList(List<Object> players) { populateEnhanceSlots(players); }
	public void refreshViewState(List<FieldPlayer> players, boolean dropInserted, ViewState viewState) { refreshPagerForState(players, dropInserted, viewState); }
	/**
	 * Same as reset.
	 */
	public void reloadDeck() { reset(); }
	public RecommendedSkillModel getDeckHelper() { return recommendedSkillModel; }
	public AppAlertDialog getUnsavedChangesDialog() { return createDiscardDialog(); }
	public View getFormationButton() { return tacticsPanel; }
	public View getViewStateToggle() { return gridToggleButton; }
	public View getGridButton() { return findViewById(R.id.grid_button); }
	public View getListContainer() { return findViewById(R.id.list_container); }
	public View getEditBackground() { return fieldContainer; }
	public View getEditToggleButton() { return findViewById(R.id.button_edit_cancel); }
	public CourtSubstitutionPagerAdapter getPagerAdapter() { return courtPagerAdapter; }
	// The view-state toggle calls this in court view, to switch to the list.
	public void prepareCourtView() { showListPage(); }
	// Called in list view: back to the court.
	public void showListView() { showCourtPage(); }
}
