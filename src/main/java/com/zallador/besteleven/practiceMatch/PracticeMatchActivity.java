/*
 * Runs the practice match setup screen against one target user. It shows the target's captain,
 * team and stats on one side and the player's deck on the other, with a start button and a close
 * button. onCreate reads the target id from the intent and starts PracticeMatchClient through
 * CommonApiClientFlow. initViews and bindTargetInfo need practiceMatch to be stored through
 * setPracticeMatch first. When deck choice is allowed, a ViewPager of
 * SelectDeckPracticeMatchFragment pages lists the decks, and showDeck refreshes the user side for
 * the chosen one. The static wrappers let code holding an instance reach these private fields and
 * methods.
 */
package com.zallador.besteleven.practiceMatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataDeckInfo;
import com.zallador.besteleven.api.model.AppDataPracticeMatch;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.practiceMatch.PracticeMatchClient;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

import unnamed.PracticeMatchCloseClickListener;
import unnamed.PracticeMatchForceChangedRunnable;
import unnamed.PracticeMatchImageFlowDelegate;
import unnamed.PracticeMatchPageChangeListener;
import unnamed.PracticeMatchStartClickListener;

public class PracticeMatchActivity extends HeaderActivity {

    /**
     * Intent extra key for the opponent's user id; onCreate reads it as a long.
     */
    public static final String PARAM_NAME_TARGET_USER_ID = "targetUserId";

    private ViewPager deckPager;
    /**
     * Index into the user's deck list of the deck shown on the user side. It starts at 0 and
     * initViews moves it to the default deck when selection is allowed.
     */
    private int currentDeckIndex = 0;
    private boolean multiDeck = false;

    private Handler handler = new Handler();
    /**
     * Most recent runnable posted by scheduleDelayedTask; cancelDelayedTask removes only this one.
     */
    private Runnable pendingTask;

    private TextView deckStatusView;

    private int pendingDeckId = -1;

    private AppDataPracticeMatch practiceMatch;

    private Button primaryButton, secondaryButton;

    private long targetUserId;

    public static int setCurrentDeckIndex(PracticeMatchActivity activity, int currentDeckIndex) {
        return activity.currentDeckIndex = currentDeckIndex;
    }

    public static AppDataPracticeMatch getPracticeMatch(PracticeMatchActivity activity) {
        return activity.practiceMatch;
    }

    public static AppDataPracticeMatch setPracticeMatch(PracticeMatchActivity activity, AppDataPracticeMatch practiceMatch) {
        return activity.practiceMatch = practiceMatch;
    }

    public static void showDeckOf(PracticeMatchActivity activity, AppDataDeckInfo deck) {
        activity.showDeck(deck);
    }

    /**
     * Only schedules PracticeMatchForceChangedRunnable on the handler for 100 ms later; it sends
     * no request itself.
     */
    public static void requestPracticeMatch(PracticeMatchActivity activity) {
        activity.scheduleDelayedTask();
    }

    public static int getCurrentDeckIndex(PracticeMatchActivity activity) {
        return activity.currentDeckIndex;
    }

    public static int getPendingDeckId(PracticeMatchActivity activity) {
        return activity.pendingDeckId;
    }

    public static void cancelDelayedTaskOf(PracticeMatchActivity activity) {
        activity.cancelDelayedTask();
    }

    public static Button getPrimaryButton(PracticeMatchActivity activity) {
        return activity.primaryButton;
    }

    public static long getTargetUserId(PracticeMatchActivity activity) {
        return activity.targetUserId;
    }

    /**
     * initViews reads practiceMatch on its first line, so calling this before setPracticeMatch has
     * stored data throws a NullPointerException.
     */
    public static void initViewsOf(PracticeMatchActivity activity) {
        activity.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_practice_match, R.id.relativelayout_practice_match_root);

        setHeaderTitle(getString(R.string.practice_match_practice_match_start), false);

        //init
        RelativeLayout backgroundContainer = (RelativeLayout) findViewById(R.id.layout_practice_match_background_container);
        backgroundContainer.setBackgroundResource(R.drawable.match_decide_kihon_frame);

        View backgroundImage = findViewById(R.id.layout_practice_match_image);
        backgroundImage.setBackgroundResource(R.drawable.background_place);

        // getExtras() must be non-null here. If the key is missing, Bundle.getLong yields 0, and 0
        // becomes the request argument.
        targetUserId = getIntent().getExtras().getLong(PARAM_NAME_TARGET_USER_ID);

        // This only starts the request; nothing later in onCreate reads practiceMatch.
        loadPracticeMatch();

    }

    private void initViews() {
        //set up practiceMatch info

        deckPager = (ViewPager) findViewById(R.id.viewpager_practice_match_deck);

        // The deck pager, its dots and the user deck area are made visible only when the server
        // allows deck selection; otherwise they keep their layout visibility.
        if (practiceMatch.getUserInfo().isCanSelectDeck() == true) {
            ((ImageView) findViewById(R.id.linearlayout_practice_match_deck_dot_wrap)).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_practice_match_user_deck).setVisibility(View.VISIBLE);
            deckPager.setVisibility(View.VISIBLE);

            int selectedPosition = 0;
            // Picks the deck flagged as default. If several are flagged the last one wins, and if
            // none is flagged the index stays 0. Example: flags false, true, false give 1.
            for (int i = 0; i < practiceMatch.getUserInfo().getDeckList().size(); i++) {
                if (practiceMatch.getUserInfo().getDeckList().get(i).isDefaultDeck() == true)
                    selectedPosition = i;
            }

            currentDeckIndex = selectedPosition;

            ViewPagerDeckSelectPracticeMatch adapterDeck = new ViewPagerDeckSelectPracticeMatch(getFragmentManager(), practiceMatch);
            deckPager.setAdapter(adapterDeck);
            // Keeps up to three pages alive on each side of the current page.
            deckPager.setOffscreenPageLimit(3);
            // The pager already starts at page 0, so the jump is needed only when the default deck
            // is later in the list.
            if (selectedPosition != 0)
                deckPager.setCurrentItem(selectedPosition);
            // A negative margin, scaled by Utils.getK(), makes neighboring pages overlap the
            // current one.
            deckPager.setPageMargin((int) (-200f * Utils.getK()));
            deckPager.setOnPageChangeListener(new PracticeMatchPageChangeListener(this));
        }

        // multiDeck needs both permission to select and more than one deck. With exactly one
        // selectable deck the pager is still shown, but multiDeck stays false.
        if (practiceMatch != null && practiceMatch.getUserInfo().isCanSelectDeck() == true && practiceMatch.getUserInfo().getDeckList().size() > 1)
            multiDeck = true;

        // Chooses which view receives the status text that bindTargetInfo sets. In multi-deck mode
        // the name container is hidden.
        if (multiDeck == true) {
            deckStatusView = (TextView) findViewById(R.id.textview_practice_match_deck_name);
            findViewById(R.id.relativelayout_practice_match_deck_name_container).setVisibility(View.GONE);
        } else {
            deckStatusView = (TextView) findViewById(R.id.relativelayout_practice_match_deck_name_container);
        }

        // The button layout depends only on deck count: two or more decks use the wrapper pair,
        // and one deck uses the fixed pair. The unused group is set INVISIBLE, so it keeps its
        // space. Turning off motion event splitting stops one multi-finger touch from reaching
        // both buttons.
        if (practiceMatch.getUserInfo().getDeckList().size() > 1) {
            primaryButton = (Button) findViewById(R.id.button_practice_match_button_black);
            secondaryButton = (Button) findViewById(R.id.button_practice_match_button_white);
            findViewById(R.id.relativelayout_practice_match_button_wrapper).setVisibility(View.VISIBLE);
            ((RelativeLayout) findViewById(R.id.relativelayout_practice_match_button_wrapper)).setMotionEventSplittingEnabled(false);

            findViewById(R.id.linearlayout_practice_match_button_fixed).setVisibility(View.INVISIBLE);
        } else {
            primaryButton = (Button) findViewById(R.id.button_practice_match_button_SINGLE_BLACK);
            secondaryButton = (Button) findViewById(R.id.button_practice_match_button_SINGLE_WHITE);
            findViewById(R.id.linearlayout_practice_match_button_fixed).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.linearlayout_practice_match_button_fixed)).setMotionEventSplittingEnabled(false);
            findViewById(R.id.relativelayout_practice_match_button_wrapper).setVisibility(View.INVISIBLE);
        }

        Image backImage = null;

        // Optional background passed by the caller. When present, it replaces the place background
        // set in onCreate and is also given to the start listener.
        if (getIntent().getSerializableExtra("backImage") != null) {
            backImage = (Image) getIntent().getSerializableExtra("backImage");
        }

        if (backImage != null) {
            View view = findViewById(R.id.layout_practice_match_image);

            Utils.displayBackground(backImage, view);
        }

        String strButton = getString(R.string.add_common_close);

        // Runs after primaryButton is assigned, because showDeck at the end of bindTargetInfo
        // changes that button's state.
        bindTargetInfo();

        primaryButton.setOnClickListener(new PracticeMatchStartClickListener(this, backImage));

        secondaryButton.setText(strButton);
        secondaryButton.setTextSize(12);
        secondaryButton.setOnClickListener(new PracticeMatchCloseClickListener(this));
    }

    private void loadPracticeMatch() {

        LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 12);

        // The client is configured through CommonApiClientFlow with this activity, the loading
        // dialog and a delegate built with this activity.
        PracticeMatchClient api = new CommonApiClientFlow<>(this, loadingDialog)
                .setupClient(new PracticeMatchClient(this), new PracticeMatchImageFlowDelegate(this));

        // Whether the client uses local JSON follows DebugLocalAPIModel's setting.
        api.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
        api.runClient(targetUserId);
    }

    private void scheduleDelayedTask() {
        // Each call replaces pendingTask. An earlier runnable that is still waiting can then no
        // longer be removed through cancelDelayedTask.
        pendingTask = new PracticeMatchForceChangedRunnable(this);

        try {
            handler.postDelayed(pendingTask, 100);
        } catch (Exception ex) {
        }
    }

    private void cancelDelayedTask() {
        try {
            handler.removeCallbacks(pendingTask);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 1001 closes this screen, whatever the resultCode; every request
        // still reaches the superclass afterwards.
        if (requestCode == 1001) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindTargetInfo() {

        final ImageView targetCaptainImage = (ImageView) findViewById(R.id.imageview_practice_match_target_player);
        Utils.displayImage(practiceMatch.getTargetUserInfo().getCaptain().getCardImage(),
                targetCaptainImage);

        ((TextView) findViewById(R.id.textview_practice_match_target_team_name))
                .setText(practiceMatch.getTargetUserInfo().getTeamName());

        ((TextView) findViewById(R.id.textview_practice_match_target_offence_value))
                .setText(practiceMatch.getTargetUserInfo().getOffence() + "");

        ((TextView) findViewById(R.id.textview_practice_match_target_defence_value))
                .setText(practiceMatch.getTargetUserInfo().getDefence() + "");

        ((AutoFitTextView) findViewById(R.id.textview_practice_match_target_team_type))
                .setText(practiceMatch.getTargetUserInfo().getTeamTypeName());

        // Resets the status view to the deck-select prompt each time the target info is bound.
        deckStatusView.setText(R.string.practice_match_deck_select);

        ((TextView) findViewById(R.id.textview_practice_match_user_name))
                .setText(practiceMatch.getUserInfo().getTeamName());

        // Needs a non-empty deck list. currentDeckIndex is the default deck chosen in initViews,
        // or 0.
        showDeck(practiceMatch.getUserInfo().getDeckList().get(currentDeckIndex));
    }

    private void showDeck(AppDataDeckInfo deck) {
        // Both marks and both none-corp images are reset first, so nothing from the previously
        // shown deck carries over.
        final ImageView userOffenceMarkImage = (ImageView) findViewById(R.id.imageview_practice_match_user_offence_mark);
        userOffenceMarkImage.setImageResource(R.drawable.corp_triangle_none);

        ((ImageView) findViewById(R.id.imageview_practice_match_user_offence_corp_none))
                .setVisibility(View.INVISIBLE);

        ((ImageView) findViewById(R.id.imageview_practice_match_user_defence_corp_none))
                .setVisibility(View.INVISIBLE);

        final ImageView userCaptainImage = (ImageView) findViewById(R.id.imageview_practice_match_user_player);
        Utils.displayImage(deck.getCaptainCardImage(), userCaptainImage);

        TextView textView = (TextView) findViewById(R.id.textview_practice_match_user_offence_value);
        textView.setText(deck.getOffence() + "");
        textView.setTextColor(0xffffffff);

        textView = (TextView) findViewById(R.id.textview_practice_match_user_defence_value);
        textView.setText(deck.getDefence() + "");
        textView.setTextColor(0xffffffff);

        ((AutoFitTextView) findViewById(R.id.textview_practice_match_user_team_type))
                .setText(deck.getTeamTypeName());

        final ImageView userDefenceMarkImage = (ImageView) findViewById(R.id.imageview_practice_match_user_defence_mark);
        userDefenceMarkImage.setImageResource(R.drawable.corp_triangle_none);

        //set triangle
        int diff = ((deck.getTeamTypeId() - practiceMatch.getTargetUserInfo().getTeamTypeId() + 3) % 3);

        // If the remainder matches no case, both marks keep the none image set above.
        switch (diff) {
            case 0:
                userOffenceMarkImage.setImageResource(R.drawable.corp_triangle_none);
                userDefenceMarkImage.setImageResource(R.drawable.corp_triangle_none);
                break;
            case 1:
                userOffenceMarkImage.setImageResource(R.drawable.corp_triangle_plus);
                userDefenceMarkImage.setImageResource(R.drawable.corp_triangle_none);
                break;
            case 2:
                userOffenceMarkImage.setImageResource(R.drawable.corp_triangle_none);
                userDefenceMarkImage.setImageResource(R.drawable.corp_triangle_plus);
                break;
        }

        ((ImageView) findViewById(2131561285)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(2131561287)).setVisibility(View.INVISIBLE);

        // With a single deck the start button is enabled directly. Otherwise the deck goes through
        // onDeckPositionChanged, which also ends in setConfirmEnabled(true).
        if (practiceMatch.getUserInfo().getDeckList().size() == 1) {
            primaryButton.setClickable(true);
            primaryButton.setBackgroundResource(R.drawable.switch_btn_match_on);
        } else {
            onDeckPositionChanged(deck.getNeedGamePoint());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarted on every resume, so the pre-game track returns after coming back from another
        // screen.
        MusicManager.start(this, "sound/mp3/06_bgm_before_game.mp3", true, true, true);
    }

    private void setConfirmEnabled(boolean enabled) {
        // primaryButton is assigned only in initViews, so a call before then is ignored.
        if (primaryButton != null) {
            // Clickability and background change together, so the button's look matches whether
            // taps are accepted.
            if (enabled == true) {
                primaryButton.setClickable(true);
                primaryButton.setBackgroundResource(R.drawable.switch_btn_match_on);
            } else {
                primaryButton.setClickable(false);
                primaryButton.setBackgroundResource(R.drawable.switch_btn_match_off);

            }
        }
    }

    private void onDeckPositionChanged(int needGamePoint) {
        setConfirmEnabled(true);
    }
}
