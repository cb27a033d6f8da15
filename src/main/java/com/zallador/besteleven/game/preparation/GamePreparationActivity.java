/*
 * Game-preparation screen where the player picks a team style and a deck before a scheduled game.
 * onCreate takes the schedule id, game type and schedule detail id from the launch intent and
 * builds one request. Every onResume shows a loading dialog and sends that request through
 * GamePreparationClient. Separate listener and callback classes work through the static accessors
 * at the end of the class: they store the loaded GamePreparation, call initViews, and move the
 * pager and the bars. initViews reads gamePreparation throughout, so it must run only after a
 * result has been stored. Style choices return through onAcceptTactics, which reloads the data,
 * and deck choices return through onDeckSelected, which redraws the deck panel.
 */
package com.zallador.besteleven.game.preparation;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GamePreparationClient;
import com.zallador.besteleven.api.TeamStyleClient;
import com.zallador.besteleven.api.model.Game;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.GamePreparationRequest;
import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.model.TacticsDeck;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.schedule.TeamStyleRequest;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTViewPager;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.List;

import unnamed.GamePreparationLoadCallback;
import unnamed.GamePreparationPageListener;
import unnamed.GamePreparationRefreshCallback;
import unnamed.GamePreparationRetryListener;
import unnamed.GamePreparationEmptyClickListener;
import unnamed.GamePreparationActionClickListener;
import unnamed.PreparationNextPageClickListener;
import unnamed.PreparationPreviousPageClickListener;
import unnamed.GamePreparationRequestCallback;
import unnamed.PreparationLoadingRetryListener;
import unnamed.TacticsDialogOpenClickListener;
import unnamed.GamePreparationPagerAdapter;

public class GamePreparationActivity extends HeaderActivity implements
        ChooseTacticsDialog.OnChooseTacticsListener, DeckAdapter.OnSelectedDeckListener {

    /**
     * Intent extra keys, read only when the "Game" extra is neither a Game nor a Games.
     */
    public static final String EXTRA_SCHEDULE_ID = "EXTRA_SCHEDULE_ID";
    public static final String EXTRA_GAME_TYPE = "EXTRA_GAME_TYPE";
    public static final String EXTRA_SCHEDULE_DETAIL_ID = "EXTRA_SCHEDULE_DETAIL_ID";

    private int scheduleId;
    private int gameType;
    private int scheduleDetailId;
    private GamePreparation gamePreparation;
    private FBTViewPager viewPager;
    private GamePreparationPagerAdapter pagerAdapter;

    /**
     * Pager page that initViews opens: 0 after returning from request code 1002, otherwise 1.
     */
    private int currentPage;

    private ChooseTacticsDialog driveChooseTacticsDialog;
    private RelativeLayout teamStylePanel;
    private Button teamStyleButton;
    private TextView teamStyleNameView;
    private View bouncingArrow;

    private RelativeLayout topDeckPanel;
    private RelativeLayout bottomDeckPanel;
    private TextView teamNameView;
    private TextView targetTeamNameView;
    private TextView topOffenceView;
    private TextView topDefenceView;
    private TextView deckNameView;

    private Button startButton;
    private Button tacticsButton;

    private RelativeLayout topBar;
    private RelativeLayout bottomBar;
    private RelativeLayout.LayoutParams topBarParams;
    private RelativeLayout.LayoutParams bottomBarParams;

    private GamePreparationRequest request;

    /**
     * Set by onActivityResult and cleared by initViews, so it affects only the first rebuild after
     * that return.
     */
    private boolean returnedFromTactics = false;

    private Button deckEditButton;
    private SelectDeckDialog selectDeckDialog;
    /**
     * -1 means the margins have not been captured yet. initViews stores them the first time and
     * writes them back on each later call.
     */
    private int savedTopMargin = -1; // keep the values of margins
    private int savedBottomMargin = -1;
    /**
     * Pixel size of the deck_panel_margin dimension, read in initViews and exposed through
     * getPanelMargin.
     */
    private int panelMargin;

    private TacticsDeck selectedDeck;
    /**
     * True when the deck list holds more than one deck. It decides whether the bottom panel (name
     * and edit button) or the top panel is shown.
     */
    private boolean hasMultipleDecks;

    /**
     * Layout scale factor from the layout helper. It is set only when the intent has extras;
     * otherwise it stays 0.
     */
    private float density;

    /**
     * When set, it replaces the default header back action in onPreviousScreenClick.
     */
    private OnPreviousScreenClickListener previousScreenClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_preparation, R.id.layout_header);
        setHeaderTitle(getString(R.string.header_title_tactics), false);

        // read extras
        Bundle extras = getIntent().getExtras();
        // Without extras the request is never built and stays null.
        if (extras != null) {
            density = Utils.getLayoutHelper().getK(this);
            // The "Game" extra may be either a Game or a Games model. Both supply the same three
            // ids, so either one yields the same request.
            if (extras.getSerializable("Game") instanceof Game) {
                Game game = (Game) extras
                        .getSerializable("Game");
                scheduleId = game.getScheduleId();
                gameType = game.getGameType();
                scheduleDetailId = game.getScheduleDetailId();
            } else if (extras.getSerializable("Game") instanceof Games) {

                Games game = (Games) extras
                        .getSerializable("Game");
                scheduleId = game.getScheduleId();
                gameType = game.getGameType();
                scheduleDetailId = game.getScheduleDetailId();

            } else if (extras.getInt(EXTRA_GAME_TYPE, 0) != 0) {

                scheduleId = extras.getInt(EXTRA_SCHEDULE_ID);
                gameType = extras.getInt(EXTRA_GAME_TYPE);
                scheduleDetailId = extras.getInt(EXTRA_SCHEDULE_DETAIL_ID);
            }
            // The request is built even when no branch matched; in that case all three ids are
            // still 0.
            request = new GamePreparationRequest(scheduleId, gameType,
                    scheduleDetailId);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the background music for this screen again on each resume.
        MusicManager.start(this, "sound/mp3/15_bgm_game_date.mp3", true, true, true);
        LoadingDialogWithTips dialog = new LoadingDialogWithTips(this,
                6);
        dialog.show();
        // The dialog is handed to both the load callback and the retry listener so that they can
        // close it when the request ends. The data is reloaded on every resume, including the
        // return from request 1002.
        GamePreparationClient client = new GamePreparationClient(this, new GamePreparationLoadCallback(this, dialog));
        client.setOnClientRetryListener(new GamePreparationRetryListener(this, dialog));
        client.runClient(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1002 is flagged. The reload started in onResume then opens the pager
        // on page 0 instead of page 1.
        if (requestCode == 1002) {
            returnedFromTactics = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Initialize all views.
     */
    private void initViews() {

        // Built from the current gamePreparation, so each call of initViews replaces the dialog
        // with one that holds the latest data.
        selectDeckDialog = new SelectDeckDialog(this, gamePreparation, scheduleId, gameType, scheduleDetailId);
        selectDeckDialog.setOnSelectedDeckListener(this);

        View mainLayout = findViewById(R.id.layout_main);
        mainLayout.setOnClickListener(new GamePreparationEmptyClickListener(this));

        // initialize ViewPager
        pagerAdapter = new GamePreparationPagerAdapter(this, getFragmentManager());
        viewPager = (FBTViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching pages does
        // not recreate them.
        viewPager.setOffscreenPageLimit(3);

        // The flag is cleared right away, so a later reload without a 1002 return opens page 1
        // again.
        if (returnedFromTactics) {
            currentPage = 0;
            returnedFromTactics = false;
        } else {
            currentPage = 1;
        }

        viewPager.setCurrentItem(currentPage);

        viewPager.setOnPageChangeListener(pageChangeListener);

        topDeckPanel = (RelativeLayout) findViewById(R.id.layout_top_deck_panel);
        bottomDeckPanel = (RelativeLayout) findViewById(R.id.layout_bottom_deck_panel);

        teamNameView = (TextView) findViewById(R.id.my_team_name);
        teamNameView.setText(gamePreparation.getAppData().getTeamName());
        targetTeamNameView = (TextView) findViewById(R.id.target_team);
        targetTeamNameView.setText(gamePreparation.getAppData()
                .getTargetTeamName());

        teamStyleNameView = (TextView) findViewById(R.id.textview_team_style_name);
        teamStylePanel = (RelativeLayout) findViewById(R.id.panel_select_team_style);
        bouncingArrow = findViewById(R.id.image_arrow_bouncing);
        // Starts the bouncing-arrow animation, scaled by the same layout factor as the rest of the
        // screen.
        AnimUtils.bouncingYAxisAnim(bouncingArrow, 0, 21, 850,
                Utils.getLayoutHelper().getK(this));

        teamStyleButton = (Button) findViewById(R.id.button_team_style);

        // Sets the style button and the selection panel from the style id stored on the server
        // before the tactics dialog exists.
        selectTeamStyle(gamePreparation.getAppData().getTeamStyleId());

        driveChooseTacticsDialog = new ChooseTacticsDialog(this,
                gamePreparation, gameType, scheduleDetailId);
        driveChooseTacticsDialog.setOnChooseTacticsListener(this);

        teamStyleButton.setOnClickListener(new GamePreparationActionClickListener(this));

        // Marks how often each team style was used in the history against this opponent.
        updateUsedTacticsIcons(gamePreparation.getAppData()
                .getTeamStyleMasterList(), gamePreparation.getAppData()
                .getTargetGameHistoryList());

        startButton = (Button) findViewById(R.id.button_start);
        startButton.setOnClickListener(new PreparationNextPageClickListener(this));

        tacticsButton = (Button) findViewById(R.id.button_tactics);
        tacticsButton.setOnClickListener(new PreparationPreviousPageClickListener(this));

        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        topBarParams = (RelativeLayout.LayoutParams) topBar
                .getLayoutParams();

        // The first call records the margins from the layout. Later calls write them back, undoing
        // any margin changes the page listener made.
        if (savedTopMargin == -1) // this is first time opening the page. Save
            // margin values
        {
            savedTopMargin = topBarParams.topMargin;

        } else {
            // restore the saved margins

            topBarParams.topMargin = savedTopMargin;

            topBar.setLayoutParams(topBarParams);
        }

        bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
        bottomBarParams = (RelativeLayout.LayoutParams) bottomBar
                .getLayoutParams();

        if (savedBottomMargin == -1) // this is first time opening the page.
            // Save margin values
        {
            savedBottomMargin = bottomBarParams.bottomMargin;

        } else {
            // restore the saved margins

            bottomBarParams.bottomMargin = savedBottomMargin;

            bottomBar.setLayoutParams(bottomBarParams);

        }

        // Read here so that the listeners can get it through getPanelMargin.
        panelMargin = getResources().getDimensionPixelSize(R.dimen.deck_panel_margin);

        // Draws the deck panel for the stored deck id, falling back to the default deck if that id
        // is not in the list.
        selectDeck(gamePreparation.getAppData().getSelectedDeckId());

        // For an away game the player's team name turns light cyan and the opponent's name turns
        // red; for a home game the layout colors stay.
        if (!gamePreparation.getAppData().isHome()) {
            teamNameView.setTextColor(Color.rgb(160, 255, 255));
            targetTeamNameView.setTextColor(Color.RED);
        }

    }

    /**
     * The dialog and the client are built before the branch, but they are only used when a style
     * is already selected.
     */
    private void requestTeamStyle() {
        LoadingDialog dialogEl = new LoadingDialog(this);
        // The second argument is passed as 0L.
        TeamStyleRequest requestEl = new TeamStyleRequest(scheduleId, 0L, gameType, scheduleDetailId);
        TeamStyleClient clientEl = new TeamStyleClient(this, Client$Loading.NONE, new GamePreparationRequestCallback(this, dialogEl));
        clientEl.setOnClientRetryListener(new PreparationLoadingRetryListener(this, dialogEl));

        // With a selected style (id above 0) the team style request runs behind a loading dialog.
        // With none, the display is reset to "no style" and the choose-tactics dialog opens
        // instead.
        if (selectedTeamStyleId > 0) {
            clientEl.runClient(requestEl);
            dialogEl.show();
        } else {
            selectTeamStyle(0);
            driveChooseTacticsDialog.show();
        }
    }

    /**
     * 0 means no style is selected. selectTeamStyle and onAcceptTactics set it, and
     * requestTeamStyle tests it.
     */
    private int selectedTeamStyleId = 0;

    @Override
    public void onAcceptTactics(TeamStyleMaster selectedTeamStyle,
                                ScheduleUserTeamStyle selectedUserTeamStyle) {

        // The button and name are updated at once from the chosen style. The preparation data is
        // then reloaded without tips, and the refresh callback applies the result.
        selectedTeamStyleId = selectedTeamStyle.getTeamStyleId();
        teamStylePanel.setVisibility(View.GONE);
        Utils.displayBackground(selectedTeamStyle.getTeamStyleLargeImage(), teamStyleButton);
        teamStyleNameView.setText(selectedTeamStyle.getTeamStyleName()
                + " Lv." + String.valueOf(selectedTeamStyle.getLevel()));

        GamePreparationClient client = new GamePreparationClient(this, Client$Loading.WITHOUT_TIPS, new GamePreparationRefreshCallback(this));
        client.runClient(request);
    }

    /**
     * Built when the activity is constructed and attached to the pager in initViews.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new GamePreparationPageListener(this);

    private void selectTeamStyle(int teamStyleId) {

        // show the team style with the given id on the team style button
        selectedTeamStyleId = teamStyleId;

        // The panel is shown by default and hidden only when a matching style is found. The loop
        // does not stop early, so if several entries share the id, the last one wins.
        teamStylePanel.setVisibility(View.VISIBLE);
        Image smallImage = null;
        for (int k = 0; k < gamePreparation.getAppData()
                .getTeamStyleMasterList().size(); k++) {

            TeamStyleMaster teamStyleEl = gamePreparation.getAppData()
                    .getTeamStyleMasterList().get(k);
            if (teamStyleId == teamStyleEl.getTeamStyleId()) {

                smallImage = teamStyleEl.getTeamStyleLargeImage();

                teamStylePanel.setVisibility(View.GONE);
                teamStyleNameView.setText(teamStyleEl.getTeamStyleName()
                        + " Lv." + String.valueOf(teamStyleEl.getLevel()));
            }
        }

        // No match, for example id 0, leaves the default command icon and the no-team-style text,
        // and the panel stays visible.
        if (smallImage != null) {

            Utils.displayBackground(smallImage, teamStyleButton);

        } else {
            teamStyleButton.setBackgroundResource(R.drawable.icon_cmd);
            teamStyleNameView.setText(getText(R.string.no_team_style));
        }
    }

    /**
     * Update Deck panel with given deck.
     *
     * @param deck     deck to draw on panel.
     * @param hideDeck true when more than one deck exists; shows the panel with deck name and edit button.
     */
    private void updateDeckPanel(TacticsDeck deck, boolean hideDeck) {
        // Keeps the deck dialog's selection in step with the deck drawn here.
        selectDeckDialog.setSelectedDeckId(deck.getDeckId());
        RelativeLayout panel = null;
        // With several decks the bottom panel, which has a name and an edit button, is used;
        // otherwise the top panel. The same two offence and defence fields are rebound to
        // whichever panel is shown.
        if (hideDeck) {
            bottomDeckPanel.setVisibility(View.VISIBLE);
            topDeckPanel.setVisibility(View.GONE);
            panel = bottomDeckPanel;
            topOffenceView = (TextView) panel
                    .findViewById(R.id.deck_offence_value);
            topDefenceView = (TextView) panel
                    .findViewById(R.id.deck_defence_value);
        } else {
            bottomDeckPanel.setVisibility(View.GONE);
            topDeckPanel.setVisibility(View.VISIBLE);
            panel = topDeckPanel;
            topOffenceView = (TextView) panel
                    .findViewById(R.id.top_deck_offence);
            topDefenceView = (TextView) panel
                    .findViewById(R.id.top_deck_defence);
        }

        topOffenceView.setText(String.valueOf(deck.getOffence()));
        // A bonus shows the value in red after an up arrow; for example, offence 120 with a bonus
        // reads "↑120". Without a bonus the home color is used.
        if (deck.isOffenceBonus()) {
            topOffenceView.setTextColor(Color.RED);
            topOffenceView.setText("↑" + String.valueOf(deck.getOffence()));
        } else {
            topOffenceView.setTextColor(getResources().getColor(R.color.color_home));
        }

        topDefenceView.setText(String.valueOf(deck.getDefence()));
        if (deck.isDefenceBonus()) {
            topDefenceView.setTextColor(Color.RED);
            topDefenceView.setText("↑" + String.valueOf(deck.getDefence()));
        } else {
            topDefenceView.setTextColor(getResources().getColor(R.color.color_home));
        }

        if (hideDeck) {
            deckNameView = (TextView) panel
                    .findViewById(R.id.bottom_panel_deck_name);
            deckNameView.setText(deck.getDeckName());

            deckEditButton = (Button) panel
                    .findViewById(R.id.bottom_panel_deck_edit);
            deckEditButton.setOnClickListener(new TacticsDialogOpenClickListener(this));
            // The color is looked up by name, so deck id 2 needs a color resource named
            // deck2_color. Every deck id shown must have such a resource, or getColor throws
            // Resources.NotFoundException.
            int deckNameColorId = getResources().getIdentifier("deck" + deck.getDeckId() + "_color", "color", getPackageName());
            deckNameView.setTextColor(getResources().getColor(deckNameColorId));
        }
    }

    private void updateUsedTacticsIcons(List<TeamStyleMaster> teamStyles,
                                        List<TargetGameHistory> history) {

        Resources res = getResources();
        LinearLayout layoutEl;
        // Handles at most the first five styles, each bound by name to layout_used_tactics1 to
        // layout_used_tactics5, and stops early when fewer styles exist.
        for (int k = 0; k < 5; k++) {
            if (k >= teamStyles.size()) {
                break;
            }

            TeamStyleMaster teamStyle = teamStyles.get(k);
            layoutEl = (LinearLayout) findViewById(res.getIdentifier(
                    "layout_used_tactics" + String.valueOf(k + 1), "id",
                    getPackageName()));
            SimpleAutoFitTextView tacticNameView = (SimpleAutoFitTextView) layoutEl.findViewById(R.id.used_tactic_name);
            tacticNameView.setText(teamStyle.getTeamStyleName());
            tacticNameView.callOnMeasure();

            // Counts the history entries whose used style type equals the style's position plus
            // one. The match is on list position, not on the style id.
            int usedCount = 0;
            for (TargetGameHistory usedEl : history) {
                if (k + 1 == usedEl.getUsedTeamStyleType()) {
                    usedCount++;
                }
            }

            // Shows icons icon_used_tactics1 up to the use count, capped at five; for example,
            // three uses show icons 1 to 3. This loop never hides icons.
            for (int m = 0; m < 5; m++) {

                if (m >= usedCount || m >= 5) {
                    break;
                }
                View icon = layoutEl.findViewById(res.getIdentifier(
                        "icon_used_tactics" + String.valueOf(m + 1), "id",
                        getPackageName()));
                icon.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void onPreviousScreenClick() {

        // A registered listener takes over the header back action. Without one, the default back
        // action runs.
        if (previousScreenClickListener != null) {
            previousScreenClickListener.onPreviousScreenClick();
        } else {
            super.onPreviousScreenClick();
        }
    }

    public void setHeaderTitle(String title) {
        setHeaderTitle(title, false);
    }

    /**
     * true locks the pager and hides the tactics button while a dialog page is active; false
     * restores both.
     */
    public void setActivity(boolean isOnDialog) {
        if (isOnDialog) {
            viewPager.setPagingEnabled(false);
            tacticsButton.setVisibility(View.GONE);
        } else {
            viewPager.setPagingEnabled(true);
            tacticsButton.setVisibility(View.VISIBLE);
        }
    }

    public void resetHeaderTitle() {
        setHeaderTitle(getString(R.string.header_title_tactics), false);
    }

    public void setOnPreviousScreenClickListener(
            OnPreviousScreenClickListener listener) {
        previousScreenClickListener = listener;
    }

    /**
     * Lets another component take over the header back action through
     * setOnPreviousScreenClickListener.
     */
    public interface OnPreviousScreenClickListener {
        public void onPreviousScreenClick();
    }

    @Override
    public void onDeckSelected(int deckId) {
        selectDeck(deckId);
    }

    /**
     * Looks first for an exact id match and then for the default deck; in both loops the last
     * match wins. If neither is found, the panel is left as it was.
     */
    private void selectDeck(int deckId) {
        LogCS.i("findDeck selectedDeckId", String.valueOf(deckId));
        selectedDeck = null;

        for (TacticsDeck deckEl : gamePreparation.getAppData().getDeckList()) {
            if (deckEl.getDeckId() == deckId) {
                selectedDeck = deckEl;
            }
        }

        if (selectedDeck == null) {
            for (TacticsDeck deckEl : gamePreparation.getAppData().getDeckList()) {
                if (deckEl.isDefaultDeck()) {
                    selectedDeck = deckEl;
                }
            }
        }

        if (selectedDeck != null) {
            LogCS.d("LOG", "deck id: " + selectedDeck.getDeckId());
            // Recomputed on each selection from the current deck list.
            hasMultipleDecks = gamePreparation.getAppData().getDeckList().size() > 1;
            updateDeckPanel(selectedDeck, hasMultipleDecks);
        }
    }

    // Static accessors used by the listeners and runnables of this class.
    public static void initViews(GamePreparationActivity a) { a.initViews(); }
    /**
     * These static wrappers give the separate listener and callback classes access to private
     * state and methods; they add no checks of their own.
     */
    public static void requestTeamStyle(GamePreparationActivity a) { a.requestTeamStyle(); }
    public static void selectTeamStyle(GamePreparationActivity a, int teamStyleId) { a.selectTeamStyle(teamStyleId); }
    public static GamePreparation getGamePreparation(GamePreparationActivity a) { return a.gamePreparation; }
    public static void setGamePreparation(GamePreparationActivity a, GamePreparation preparation) { a.gamePreparation = preparation; }
    public static GamePreparationRequest getGamePreparationRequest(GamePreparationActivity a) { return a.request; }
    public static int getGameType(GamePreparationActivity a) { return a.gameType; }
    public static int getScheduleDetailId(GamePreparationActivity a) { return a.scheduleDetailId; }
    public static ChooseTacticsDialog getChooseTacticsDialog(GamePreparationActivity a) { return a.driveChooseTacticsDialog; }
    public static void setChooseTacticsDialog(GamePreparationActivity a, ChooseTacticsDialog dialog) { a.driveChooseTacticsDialog = dialog; }
    public static SelectDeckDialog getSelectDeckDialog(GamePreparationActivity a) { return a.selectDeckDialog; }
    public static FBTViewPager getViewPager(GamePreparationActivity a) { return a.viewPager; }
    public static int getCurrentPage(GamePreparationActivity a) { return a.currentPage; }
    public static void setCurrentPage(GamePreparationActivity a, int page) { a.currentPage = page; }
    public static Button getStartButton(GamePreparationActivity a) { return a.startButton; }
    public static Button getTacticsButton(GamePreparationActivity a) { return a.tacticsButton; }
    public static RelativeLayout getTopBar(GamePreparationActivity a) { return a.topBar; }
    public static RelativeLayout getBottomBar(GamePreparationActivity a) { return a.bottomBar; }
    public static RelativeLayout.LayoutParams getTopBarParams(GamePreparationActivity a) { return a.topBarParams; }
    public static void setTopBarParams(GamePreparationActivity a, RelativeLayout.LayoutParams params) { a.topBarParams = params; }
    public static RelativeLayout.LayoutParams getBottomBarParams(GamePreparationActivity a) { return a.bottomBarParams; }
    public static void setBottomBarParams(GamePreparationActivity a, RelativeLayout.LayoutParams params) { a.bottomBarParams = params; }
    public static int getPanelMargin(GamePreparationActivity a) { return a.panelMargin; }
    public static float getDensity(GamePreparationActivity a) { return a.density; }
    public static int getSavedTopMargin(GamePreparationActivity a) { return a.savedTopMargin; }
    public static int getSavedBottomMargin(GamePreparationActivity a) { return a.savedBottomMargin; }
}
