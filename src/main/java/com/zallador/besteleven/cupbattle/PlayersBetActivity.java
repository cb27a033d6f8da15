/*
 * Shows a head-to-head screen for two teams in a view pager, in one of two modes chosen by the
 * launch ids: a players-bet vote (roundId -1), which can take the user's expectation, or a
 * tournament match (roundId set), which hides the bet bar. onResume fetches the data for the mode
 * behind a loading dialog, and setupViews then builds the pager, team names, bet buttons and
 * tactics-usage icons from it. The static accessors hand private fields and private steps
 * (setupViews, downloadImages, loadPlayersBet, requestExpectation) to the listener classes wired
 * up here. setupViews reads leftTeam and rightTeam without null checks, so both must be set before
 * it runs.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ExpectPlayersBetClient;
import com.zallador.besteleven.api.PlayersBetClient;
import com.zallador.besteleven.api.TournamentGameDetailClient;
import com.zallador.besteleven.api.model.FormationDetailMiddle;
import com.zallador.besteleven.api.model.GameFormationHistory;
import com.zallador.besteleven.api.model.GameHistoryPlayersBet;
import com.zallador.besteleven.api.model.GameHistoryTournament;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.PlayersBet;
import com.zallador.besteleven.api.model.TeamInfoPlayersBet;
import com.zallador.besteleven.api.model.TeamInfoTournament;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.api.model.TournamentGameDetail;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.NextPageClickListener;
import unnamed.DismissOnFinishListener;
import unnamed.PreviousPageClickListener;
import unnamed.TeamSelectClickListener;
import unnamed.ApiResultAlertListener;
import unnamed.PlayersBetPageChangeListener;
import unnamed.PlayersBetLoadListener;
import unnamed.LoadRetryListener;
import unnamed.TournamentLoadListener;
import unnamed.TournamentRetryListener;
import unnamed.PlayersBetPagerAdapter;

public class PlayersBetActivity extends HeaderActivity {

    /**
     * Lets another component take over the header's back action; while one is registered,
     * onPreviousScreenClick calls it instead of the default behaviour.
     */
    public static interface OnPreviousScreenClickListener {
        void onPreviousScreenClick();
    }

    /**
     * Opens the tournament-match mode: voteId is -1 and roundId is real, so onCreate hides the bet
     * bar and onResume loads the tournament game detail.
     */
    public static void start(Context context, int eventId, int matchId, int roundId) {
        context.startActivity(new Intent(context, PlayersBetActivity.class)
                .putExtra("eventId", eventId)
                .putExtra("matchId", matchId)
                .putExtra("roundId", roundId)
                .putExtra("voteId", -1));
    }

    /**
     * Opens the players-bet mode: matchId and roundId are -1, so onResume calls loadPlayersBet
     * with eventId and voteId.
     */
    public static void start(Context context, int eventId, int voteId) {
        context.startActivity(new Intent(context, PlayersBetActivity.class)
                .putExtra("eventId", eventId)
                .putExtra("matchId", -1)
                .putExtra("roundId", -1)
                .putExtra("voteId", voteId));
    }

    // execution data
    private int eventId = -1;
    /**
     * Each id keeps -1 when no extra supplies it, and only roundId decides the mode, so a launch
     * with no extras falls into players-bet mode.
     */
    private int voteId = -1;
    private int roundId = -1;
    private int matchId = -1;
    /**
     * Stays -1 until the first setupViews records the bet bar's layout bottom margin; later
     * setupViews calls put that value back.
     */
    private int defaultBottomMargin = -1;

    // layout helpers
    private float scale;
    /**
     * Read from a dimension resource in setupViews and handed out through getSpacing.
     */
    private int spacing;

    // flags
    private boolean pagingEnabled = true;

    /**
     * Works like defaultBottomMargin, but for the top area's top margin.
     */
    private int defaultTopMargin = -1;

    // data
    private PlayersBet playersBet;
    /**
     * Set only in tournament mode; countUsedTactics and downloadImages(false) read from it, while
     * playersBet stays null, which is how the header title and setupViews tell the modes apart.
     */
    private TournamentGameDetail tournamentGameDetail;

    // ui
    private FBTViewPager viewPager;
    private PlayersBetPagerAdapter pagerAdapter;
    private Button leftButton3;
    /**
     * Despite their names, leftButton3 is wired to NextPageClickListener and rightButton3 to
     * PreviousPageClickListener in setupViews.
     */
    private Button rightButton3;

    // ui
    private int currentPage;
    private TextView leftTeamName;
    private TextView rightTeamName;
    private TeamInfoPlayersBet leftTeam;
    private TeamInfoPlayersBet rightTeam;
    private RelativeLayout betBar;
    private RelativeLayout.LayoutParams betBarParams;
    /**
     * Created once with the activity and attached again to each pager that setupViews builds.
     */
    private OnPageChangeListener pageChangeListener = new PlayersBetPageChangeListener(this);

    private RelativeLayout topArea;
    private RelativeLayout.LayoutParams topAreaParams;

    /**
     * Cleared in every setupViews, so a reload drops any handler registered before it.
     */
    private OnPreviousScreenClickListener previousScreenClickListener;

    // accessors used by the listener classes
    public static PlayersBet getPlayersBet(PlayersBetActivity a) { return a.playersBet; }
    public static void setPlayersBet(PlayersBetActivity a, PlayersBet playersBet) { a.playersBet = playersBet; }
    public static TournamentGameDetail getTournamentGameDetail(PlayersBetActivity a) { return a.tournamentGameDetail; }
    public static void setTournamentGameDetail(PlayersBetActivity a, TournamentGameDetail detail) { a.tournamentGameDetail = detail; }
    public static TeamInfoPlayersBet getLeftTeam(PlayersBetActivity a) { return a.leftTeam; }
    public static void setLeftTeam(PlayersBetActivity a, TeamInfoPlayersBet team) { a.leftTeam = team; }
    public static TeamInfoPlayersBet getRightTeam(PlayersBetActivity a) { return a.rightTeam; }
    public static void setRightTeam(PlayersBetActivity a, TeamInfoPlayersBet team) { a.rightTeam = team; }
    public static FBTViewPager getViewPager(PlayersBetActivity a) { return a.viewPager; }
    public static int getCurrentPage(PlayersBetActivity a) { return a.currentPage; }
    public static void setCurrentPage(PlayersBetActivity a, int page) { a.currentPage = page; }
    public static boolean isPagingEnabled(PlayersBetActivity a) { return a.pagingEnabled; }
    public static void setPagingEnabledFlag(PlayersBetActivity a, boolean enabled) { a.pagingEnabled = enabled; }
    public static Button getLeftButton(PlayersBetActivity a) { return a.leftButton3; }
    public static Button getRightButton(PlayersBetActivity a) { return a.rightButton3; }
    public static float getScale(PlayersBetActivity a) { return a.scale; }
    public static int getSpacing(PlayersBetActivity a) { return a.spacing; }
    public static int getDefaultTopMargin(PlayersBetActivity a) { return a.defaultTopMargin; }
    public static int getDefaultBottomMargin(PlayersBetActivity a) { return a.defaultBottomMargin; }
    public static RelativeLayout getTopArea(PlayersBetActivity a) { return a.topArea; }
    public static RelativeLayout.LayoutParams getTopAreaParams(PlayersBetActivity a) { return a.topAreaParams; }
    public static void setTopAreaParams(PlayersBetActivity a, RelativeLayout.LayoutParams params) { a.topAreaParams = params; }
    public static RelativeLayout getBetBar(PlayersBetActivity a) { return a.betBar; }
    public static RelativeLayout.LayoutParams getBetBarParams(PlayersBetActivity a) { return a.betBarParams; }
    public static void setBetBarParams(PlayersBetActivity a, RelativeLayout.LayoutParams params) { a.betBarParams = params; }
    /**
     * The copied team gets no game history here; when its history list is null, countUsedTactics
     * falls back to the tournament detail.
     */
    public static TeamInfoPlayersBet convertTeam(PlayersBetActivity a, TeamInfoTournament team) { return a.toPlayersBetTeam(team); }
    public static void downloadImagesFor(PlayersBetActivity a, Dialog dialog, boolean isPlayersBet) { a.downloadImages(dialog, isPlayersBet); }
    public static void requestExpectationFor(PlayersBetActivity a, int expectationType) { a.requestExpectation(expectationType); }
    public static void triggerLoadPlayersBet(PlayersBetActivity a) { a.loadPlayersBet(); }
    public static void triggerSetupViews(PlayersBetActivity a) { a.setupViews(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_playersbet, R.id.include_header2);

        // Without extras every id stays -1.
        if (getIntent().getExtras() != null) {
            eventId = getIntent().getExtras().getInt("eventId");
            voteId = getIntent().getExtras().getInt("voteId");
            roundId = getIntent().getExtras().getInt("roundId");
            matchId = getIntent().getExtras().getInt("matchId");
        }

        // Tournament mode hides the bet bar at start; setBetsArea(false) makes it visible again.
        if (roundId != -1) {
            findViewById(R.id.betBar).setVisibility(View.GONE);
        }

        scale = Utils.getLayoutHelper().getK(this);
    }

    @Override
    protected void onResume() {

        // Runs on every resume, so coming back to the screen fetches the data again and restarts
        // the mode's background music before the superclass resumes.
        if (roundId == -1) {
            loadPlayersBet();
            MusicManager.start(this, "sound/mp3/25_bgm_cup4.mp3", true, true, true);
        } else {
            loadTournamentGameDetail();
            MusicManager.start(this, "sound/mp3/24_bgm_cup3.mp3", true, true, true);
        }

        super.onResume();
    }

    /**
     * Builds a fresh adapter on each call and rebinds all views, so it can run again after a
     * reload; playersBet or tournamentGameDetail and both teams must already be set.
     */
    private void setupViews() {
        if (playersBet != null) {
            setHeaderTitle(getString(R.string.playersbet_header), false);
        } else {
            setHeaderTitle(getString(R.string.event_header), false);
        }

        viewPager = (FBTViewPager)findViewById(R.id.activity_playersbet_viewPager);
        pagerAdapter = new PlayersBetPagerAdapter(this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(1);
        // currentPage mirrors the pager's item so the page listener and buttons start from the
        // same index.
        currentPage = 1;
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setPagingEnabled(true);

        previousScreenClickListener = null;

        leftTeamName = (TextView)findViewById(R.id.leftTeamName);
        leftTeamName.setText(leftTeam.getTeamName());
        rightTeamName = (TextView)findViewById(R.id.rightTeamName);
        rightTeamName.setText(rightTeam.getTeamName());
        leftButton3 = (Button)findViewById(R.id.leftButton3);
        leftButton3.setOnClickListener(new NextPageClickListener(this));
        rightButton3 = (Button)findViewById(R.id.rightButton3);
        rightButton3.setOnClickListener(new PreviousPageClickListener(this));

        topArea = (RelativeLayout)findViewById(R.id.topArea);
        topAreaParams = (RelativeLayout.LayoutParams)topArea.getLayoutParams();

        // On the first call the layout's margin is stored; on later calls it is restored, undoing
        // changes made through the exposed topAreaParams.
        if (defaultTopMargin == -1) {
            defaultTopMargin = topAreaParams.topMargin;
        } else {
            topAreaParams.topMargin = defaultTopMargin;
            topArea.setLayoutParams(topAreaParams);
        }

        betBar = (RelativeLayout)findViewById(R.id.betBar);
        betBarParams = (RelativeLayout.LayoutParams)betBar.getLayoutParams();

        if (defaultBottomMargin == -1) {
            defaultBottomMargin = betBarParams.bottomMargin;
        } else {
            betBarParams.bottomMargin = defaultBottomMargin;
            betBar.setLayoutParams(betBarParams);
        }

        // Bet buttons and the expectation mark are wired only in players-bet mode.
        if (playersBet != null) {

            Button betButtonLeft = (Button)findViewById(R.id.betButtonLeft);
            Button betButtonRight = (Button)findViewById(R.id.betButtonRight);
            Button betButtonDraw = (Button)findViewById(R.id.betButtonDraw);

            // INVISIBLE rather than GONE keeps the draw button's space, so the left and right
            // buttons stay where they are.
            if (!playersBet.getAppData().isPossibleSelectDraw()) {
                betButtonDraw.setVisibility(View.INVISIBLE);
            }

            // Codes 1, 2 and 3 mean left team, right team and draw, the same values that
            // requestExpectation and the mark switch below use.
            betButtonLeft.setOnClickListener(createBetClickListener(1));
            betButtonRight.setOnClickListener(createBetClickListener(2));
            betButtonDraw.setOnClickListener(createBetClickListener(3));

            // mark the user's current expectation
            ImageView markImageView = (ImageView)findViewById(R.id.markImageView);
            // Any value other than 1 to 3, such as 0 for no expectation yet, hides the mark.
            switch (playersBet.getAppData().getUserExpection()) {
                case 1:
                    markImageView.setVisibility(View.VISIBLE);
                    markImageView.setBackgroundResource(R.drawable.firework);
                    break;
                case 2:
                    markImageView.setVisibility(View.VISIBLE);
                    markImageView.setBackgroundResource(R.drawable.clap);
                    break;
                case 3: /* draw */
                    markImageView.setVisibility(View.VISIBLE);
                    markImageView.setBackgroundResource(R.drawable.umbrella);
                    break;
                default:
                    markImageView.setVisibility(View.GONE);
                    break;
            }
        }

        spacing = getResources().getDimensionPixelSize(R.dimen.tactics_icon_base_margin_left);

        // inverse false makes the tournament fallback read team index 0 for the left row, and true
        // reads index 1 for the right row.
        showTacticsIcons(leftTeam.getGameHistoyList(), "llUsedTacticsLeft", false);
        showTacticsIcons(rightTeam.getGameHistoyList(), "llUsedTacticsRight", true);
    }

    private android.view.View.OnClickListener createBetClickListener(final int expectationType) {
        return new TeamSelectClickListener(this, expectationType);
    }

    /**
     * Needs playersBet, so it applies only in players-bet mode. For example, type 2 sends the user
     * id of team index 1; for type 3 (draw) or any other value userId stays 0.
     */
    private void requestExpectation(int expectationType) {
        long userId = 0;

        if (expectationType == 1) {
            userId = playersBet.getAppData().getTeamInfoList().get(0).getUserId();
        } else if (expectationType == 2) {
            userId = playersBet.getAppData().getTeamInfoList().get(1).getUserId();
        }

        ExpectPlayersBetClient expectPlayersBetClient = new ExpectPlayersBetClient(this,
                new ApiResultAlertListener(this, expectationType));
        expectPlayersBetClient.runClient(eventId, voteId, expectationType, userId);
    }

    /**
     * Fills five rows, one per team style type, looked up by resource name: name
     * "llUsedTacticsLeft" with i = 0 gives "llUsedTacticsLeft1". The layout must define the ids
     * suffixed 1 to 5 for both prefixes, or findViewById returns null here.
     */
    private void showTacticsIcons(List<GameHistoryPlayersBet> gameHistoyList, String name,
            boolean inverse) {
        Resources r = getResources();
        for (int i = 0; i < 5; i++) {
            String idName = name + String.valueOf(i + 1);
            int id = r.getIdentifier(idName, "id", getPackageName());
            LinearLayout layout = (LinearLayout)findViewById(id);

            int tacticsCount = countUsedTactics(i, gameHistoyList, inverse);

            // Clearing first keeps repeated setupViews calls from stacking icons.
            layout.removeAllViews();

            // Caps each row at five icons; a count of 7 still draws 5.
            for (int s = 0; s < 5 && s < tacticsCount; s++) {
                View viewToAdd = new View(this);
                layout.addView(viewToAdd);

                // addView with no params gives the child default LayoutParams, so they exist only
                // after addView and are resized in place to 16 by 16 pixels.
                android.view.ViewGroup.LayoutParams params = viewToAdd.getLayoutParams();
                params.width = Math.round(16);
                params.height = Math.round(16);

                viewToAdd.setBackgroundResource(R.drawable.coloring);
            }

        }
    }

    /**
     * Counts the games that used team style type index + 1, so index 0 to 4 covers types 1 to 5;
     * for example index 2 over types [3, 1, 3] gives 2. A null list switches to the tournament
     * detail's team at index 0 or 1, chosen by inverse.
     */
    private int countUsedTactics(int index, List<GameHistoryPlayersBet> gameHistoyList,
            boolean inverse) {
        int count = 0;
        if (gameHistoyList != null) {
            for (GameHistoryPlayersBet item : gameHistoyList) {
                if ((index + 1) == item.getUsedTeamStyleType()) {
                    count++;
                }
            }
        } else {
            int indexInv = inverse ? 1 : 0;

            // Any exception, such as a null tournamentGameDetail in players-bet mode or a missing
            // team entry, leaves count at 0, so that row shows no icons.
            try {
                List<GameHistoryTournament> items = tournamentGameDetail.getAppData()
                        .getTeamInfoList().get(indexInv).getGameHistoryList();
                int tournamentCount = 0;
                for (GameHistoryTournament tournamentItem : items) {
                    if ((index + 1) == tournamentItem.getUsedTeamStyleType()) {
                        tournamentCount++;
                    }
                }
                count = tournamentCount;
            } catch (Exception e) {
            }
        }
        return count;
    }

    private void loadPlayersBet() {

        // The dialog is shown before the request and the same instance goes to both the result and
        // the retry listener.
        final LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 6);
        dialog.show();

        PlayersBetClient client = new PlayersBetClient(PlayersBetActivity.this,
                new PlayersBetLoadListener(this, dialog));
        client.setOnClientRetryListener(new LoadRetryListener(this, dialog));
        client.runClient(eventId, voteId);
    }

    private void loadTournamentGameDetail() {

        // Same pattern as loadPlayersBet, but the request is keyed by eventId, roundId and
        // matchId.
        final LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 6);
        dialog.show();

        TournamentGameDetailClient client = new TournamentGameDetailClient(PlayersBetActivity.this,
                new TournamentLoadListener(this, dialog));
        client.setOnClientRetryListener(new TournamentRetryListener(this, dialog));
        client.runClient(eventId, roundId, matchId);

    }

    /**
     * Copies the display fields of a tournament team into the players-bet team type, so setupViews
     * can handle both modes with one type.
     */
    private TeamInfoPlayersBet toPlayersBetTeam(TeamInfoTournament bet) {
        TeamInfoPlayersBet p = new TeamInfoPlayersBet();

        p.setCaptainCardId(bet.getCaptainCardId());
        p.setFormationDetailList(bet.getFormationDetailList());
        p.setFormationLevel(bet.getFormationLevel());
        p.setFormationName(bet.getFormationName());
        p.setPercentage(bet.getPercentage());
        p.setTeamColor(bet.getTeamColor());
        p.setTeamName(bet.getTeamName());
        p.setTeamType(bet.getTeamType());
        p.setTeamTypeId(bet.getTeamTypeId());
        p.setUserId(bet.getUserId());

        return p;
    }

    /**
     * Gathers card images from both teams (index 0 and 1 must exist) and passes the list, with a
     * listener holding the dialog, to ResourceManager. Players-bet mode also adds
     * formation-history cards and the small team style images; tournament mode adds only the
     * formation cards.
     */
    private void downloadImages(final Dialog dialog, boolean isPlayersBet) {
        final List<Image> images = new ArrayList<Image>();

        if (isPlayersBet) {
            for (FormationDetailMiddle element : playersBet.getAppData().getTeamInfoList().get(0)
                    .getFormationDetailList()) {
                images.add(element.getCardImage());
            }

            for (GameFormationHistory element : playersBet.getAppData().getTeamInfoList().get(0)
                    .getGameFormationHistoyList()) {
                images.add(element.getCardImage());
            }

            for (FormationDetailMiddle element : playersBet.getAppData().getTeamInfoList().get(1)
                    .getFormationDetailList()) {
                images.add(element.getCardImage());
            }

            for (GameFormationHistory element : playersBet.getAppData().getTeamInfoList().get(1)
                    .getGameFormationHistoyList()) {
                images.add(element.getCardImage());
            }

            for (FormationDetailMiddle element : playersBet.getAppData().getTeamInfoList().get(0)
                    .getFormationDetailList()) {
                images.add(element.getCardImage());
            }

            for (TeamStyleMaster element : playersBet.getAppData().getTeamStyleMasterList()) {
                images.add(element.getTeamStyleSmallImage());
            }
        } else {
            for (FormationDetailMiddle element : tournamentGameDetail.getAppData()
                    .getTeamInfoList().get(0).getFormationDetailList()) {
                images.add(element.getCardImage());
            }

            for (FormationDetailMiddle element : tournamentGameDetail.getAppData()
                    .getTeamInfoList().get(1).getFormationDetailList()) {
                images.add(element.getCardImage());
            }

        }

        ResourceManager.downloadWithView(images, this, new DismissOnFinishListener(this, dialog));
    }

    /**
     * Shorthand that always passes false as the second header argument.
     */
    public void setHeaderTitle(String title) {
        setHeaderTitle(title, false);
    }

    /**
     * Picks the title by mode in the same way as setupViews.
     */
    public void resetHeaderTitle() {
        if (playersBet != null) {
            setHeaderTitle(getString(R.string.playersbet_header), false);
        } else {
            setHeaderTitle(getString(R.string.event_header), false);
        }
    }

    public void setOnPreviousScreenClickListener(OnPreviousScreenClickListener listener) {
        previousScreenClickListener = listener;
    }

    @Override
    public void onPreviousScreenClick() {
        if (previousScreenClickListener != null) {
            previousScreenClickListener.onPreviousScreenClick();
            return;
        } else {
            PlayersBetActivity.super.onPreviousScreenClick();
        }
    }

    /**
     * true locks paging and hides one navigation button: leftButton3 on page 0, rightButton3 on
     * any other page; false unlocks and shows it again. It checks the page at call time, and
     * viewPager must exist, so setupViews must have run.
     */
    public void setActivity(boolean enabled) {
        if (enabled) {
            viewPager.setPagingEnabled(false);

            if (viewPager.getCurrentItem() == 0) {
                leftButton3.setVisibility(View.GONE);
            } else {
                rightButton3.setVisibility(View.GONE);
            }

        } else {
            viewPager.setPagingEnabled(true);

            if (viewPager.getCurrentItem() == 0) {
                leftButton3.setVisibility(View.VISIBLE);
            } else {
                rightButton3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true hides the two team labels, the bet scroll area, the bet bar and the mark; false shows
     * all five, regardless of the state setupViews or onCreate left them in.
     */
    public void setBetsArea(boolean enabled) {
        if (enabled) {
            findViewById(R.id.leftTeamLabel).setVisibility(View.GONE);
            findViewById(R.id.rightTeamLabel).setVisibility(View.GONE);
            findViewById(R.id.betAreaScrollView).setVisibility(View.GONE);
            findViewById(R.id.betBar).setVisibility(View.GONE);
            findViewById(R.id.markImageView).setVisibility(View.GONE);
        } else {
            findViewById(R.id.leftTeamLabel).setVisibility(View.VISIBLE);
            findViewById(R.id.rightTeamLabel).setVisibility(View.VISIBLE);
            findViewById(R.id.betAreaScrollView).setVisibility(View.VISIBLE);
            findViewById(R.id.betBar).setVisibility(View.VISIBLE);
            findViewById(R.id.markImageView).setVisibility(View.VISIBLE);
        }
    }

}
