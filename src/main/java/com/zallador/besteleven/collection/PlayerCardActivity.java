/*
 * Shows a single user card that can be flipped between a front face and a back face. onCreate
 * looks up the views, reads the card id and the flip-on-start flag from the intent, and starts a
 * PlayerCardInfoClient. The result reaches bindCardDetails only through the static bindCard
 * wrapper. That method fills the texts, information panels, position markers and skill list,
 * downloads the card images behind a loading dialog and attaches the flip listeners. Flipping is
 * guarded by the flipping flag and clickableViews: startFlip disables every listed view and posts
 * a runnable 650 ms later, and the flag stays true until setFlipping clears it.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.api.PlayerCardInfoClient;
import com.zallador.besteleven.api.model.AppDataUserCard;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.FootballPositions;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerCardBackClickListener;
import unnamed.PlayerCardCloseListener;
import unnamed.PlayerCardEnableRunnable;
import unnamed.PlayerCardFlipLeftClickListener;
import unnamed.PlayerCardFlipRightClickListener;
import unnamed.PlayerCardInfoListener;
import unnamed.PlayerCardLoadingDismissListener;
import unnamed.PlayerCardSkillClickListener;
import unnamed.PlayerCardTouchListener;
import unnamed.SkillListAdapter;

public class PlayerCardActivity extends BaseActivity {

    public static final String EXTRA_USER_CARD_ID = "extra_user_card_id";
    public static final String EXTRA_SHOULD_FLIP_ON_START = "extra_should_flip_on_start";
    public static final String EXTRA_INFORMATION_TYPE = "extra_information_type";
    /**
     * Holds a string that is passed to MusicManager.start as the track path; without it, the top
     * theme plays.
     */
    public static final String EXTRA_MUSIC_TYPE = "extra_music_type";

    /**
     * Values for EXTRA_INFORMATION_TYPE that choose which panels bindInformation shows; any other
     * value is treated like NO_INFORMATION.
     */
    public static final int NO_INFORMATION = 12;
    public static final int LEVEL_INFORMATION = 13;
    public static final int COST_INFORMATION = 14;
    public static final int ALL_INFORMATION = 15;

    public static final int TYPE_MUSIC_TOP = 25;
    public static final int TYPE_MUSIC_TEAM = 26;

    private long cardId;

    private TextView offenceView, defenceView, playerNameView;
    private ViewAnimator cardFlipper;
    private RelativeLayout frontLayout, backLayout;
    private TextView techniqueView, powerView, speedView, profileView;

    /**
     * Stored and read only through the static accessors; this class never uses it directly.
     */
    private float rotation;
    /**
     * Views that are disabled while a flip runs: the flipper and both faces from bindViews, plus
     * the scroll view added in bindCardDetails.
     */
    private List<View> clickableViews = new ArrayList<View>();

    private boolean shouldFlipOnStart = false;

    /**
     * Created with the activity, and both hold it; bindCardDetails attaches them only after card
     * data has arrived, so until then the faces have no flip listener.
     */
    View.OnClickListener frontClickListener = new PlayerCardFlipLeftClickListener(this);
    View.OnClickListener backClickListener = new PlayerCardFlipRightClickListener(this);
    /**
     * Set by startFlip and cleared only from outside through setFlipping; while it is true,
     * further startFlip calls return at once.
     */
    private boolean flipping = false;

    // Accessors used by the listener classes
    public static ViewAnimator getCardFlipper(PlayerCardActivity activity) {
        return activity.cardFlipper;
    }

    public static List<View> getClickableViews(PlayerCardActivity activity) {
        return activity.clickableViews;
    }

    public static float getRotation(PlayerCardActivity activity) {
        return activity.rotation;
    }

    /**
     * Returns the stored value, like the other setters.
     */
    public static float setRotation(PlayerCardActivity activity, float rotation) {
        activity.rotation = rotation;
        return rotation;
    }

    public static boolean setFlipping(PlayerCardActivity activity, boolean flipping) {
        activity.flipping = flipping;
        return flipping;
    }

    public static void startFlip(PlayerCardActivity activity) {
        activity.startFlip();
    }

    public static void bindCard(PlayerCardActivity activity, AppDataUserCard userCard) {
        activity.bindCardDetails(userCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_card, R.id.playerCardMainView);

        // bindViews runs before the request is started, so the view fields already exist whenever
        // the result is bound.
        bindViews();

        // Missing extras fall back to card id 0 and no flip on start.
        cardId = getIntent().getLongExtra(EXTRA_USER_CARD_ID, 0L);
        shouldFlipOnStart = getIntent().getBooleanExtra(EXTRA_SHOULD_FLIP_ON_START, false);

        // The client is built with a null listener and given one afterwards because
        // PlayerCardInfoListener needs the client instance in its constructor; a retry outcome
        // goes to PlayerCardCloseListener.
        PlayerCardInfoClient client = new PlayerCardInfoClient(this, null);
        client.setApiListener(new PlayerCardInfoListener(this, client));
        client.setOnClientRetryListener(new PlayerCardCloseListener(this));
        client.runClient(cardId);
    }

    private void bindViews() {
        Button backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new PlayerCardBackClickListener(this));

        playerNameView = (TextView) findViewById(R.id.nameView);
        profileView = (TextView) findViewById(R.id.profileView);

        offenceView = (TextView) findViewById(R.id.offenceView);
        defenceView = (TextView) findViewById(R.id.defenceView);
        techniqueView = (TextView) findViewById(R.id.technicView);
        powerView = (TextView) findViewById(R.id.powerView);
        speedView = (TextView) findViewById(R.id.speedView);

        cardFlipper = (ViewAnimator) findViewById(R.id.cardFlipper);
        frontLayout = (RelativeLayout) findViewById(R.id.frontLayout);
        backLayout = (RelativeLayout) findViewById(R.id.backLayout);

        // Only the three views known at layout time are listed here; the scroll view is added once
        // a card is bound.
        clickableViews.add(cardFlipper);
        clickableViews.add(frontLayout);
        clickableViews.add(backLayout);
    }

    private void bindCardDetails(AppDataUserCard userCard) {
        playerNameView.setText(userCard.getUserCardDetail().getPlayerName());

        String profile = userCard.getUserCardDetail().getProfile().replaceAll("\r\n", "\n");
        profileView.setText(profile);

        offenceView.setText(userCard.getUserCardDetail().getOffence());
        defenceView.setText(userCard.getUserCardDetail().getDefence());
        techniqueView.setText(userCard.getUserCardDetail().getTechnique());
        powerView.setText(userCard.getUserCardDetail().getPower());
        speedView.setText(userCard.getUserCardDetail().getSpeed());
        // The information type is read from the intent at bind time and defaults to
        // NO_INFORMATION.
        bindInformation(getIntent().getIntExtra(EXTRA_INFORMATION_TYPE, NO_INFORMATION), userCard);

        cardFlipper.setOnClickListener(frontClickListener);
        frontLayout.setOnClickListener(frontClickListener);
        backLayout.setOnClickListener(backClickListener);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        clickableViews.add(scrollView);
        // Added to clickableViews so it is disabled together with the other views during a flip.
        scrollView.setOnTouchListener(new PlayerCardTouchListener(this));

        List<Image> toDownload = new ArrayList<Image>();
        // Only the rear and large images are downloaded; after this method returns, the dialog is
        // referenced only by the dismiss listener.
        toDownload.add(userCard.getUserCardDetail().getCardImageRear());
        toDownload.add(userCard.getUserCardDetail().getCardLargeImage());

        LoadingDialog loadingDialog = new LoadingDialog(PlayerCardActivity.this);
        loadingDialog.show();
        ResourceManager.downloadWithView(toDownload, this, new PlayerCardLoadingDismissListener(this, loadingDialog));

        // The front face background is set from the large image straight away, without waiting for
        // the download listener.
        Utils.displayBackground(userCard.getUserCardDetail().getCardLargeImage(), frontLayout);
        bindPositions(userCard);
        bindSkills(userCard.getSkillList());

        // With the start flag set, the card turns right-to-left immediately, playing sound 19 and
        // passing 0L to the flip transition.
        if (shouldFlipOnStart) {
            SoundManager.playSound(19, 1.0F);
            AnimationFactory.flipTransition(cardFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 0L);
        }
    }

    private void bindSkills(List<Skill> skillList) {
        ListView skillListView = (ListView) findViewById(R.id.skillListView);
        // The click listener gets the same adapter that the list displays.
        SkillListAdapter skillListAdapter = new SkillListAdapter(this, skillList);
        skillListView.setAdapter(skillListAdapter);
        skillListView.setOnItemClickListener(new PlayerCardSkillClickListener(this, skillListAdapter));
    }

    private void bindInformation(int type, AppDataUserCard userCard) {
        // LEVEL_INFORMATION shows only the level panel and breaks; ALL_INFORMATION shows that
        // panel and falls through into COST_INFORMATION, so both panels appear.
        switch (type) {
            case LEVEL_INFORMATION:
            case ALL_INFORMATION:
                findViewById(R.id.levelInformationLayout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.levelText)).setText(userCard.getUserCardDetail().getLevel() + "/"
                        + userCard.getUserCardDetail().getMaxLevel());
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.experienceProgress);
                long currentExperienceAmount = userCard.getUserCardDetail().getExp();
                long maxExperienceAmount = userCard.getUserCardDetail().getNextExp();
                // The bar always runs from 0 to 100, and its progress is the ratio scaled and
                // truncated, e.g. 0.456 becomes 45; the exp and next-exp amounts feed only the
                // text.
                progressBar.setMax(100);
                progressBar.setProgress((int) (userCard.getUserCardDetail().getExpRatio() * 100.0));
                // This view must be a SimpleAutoFitTextView in the layout because it is cast to
                // that type after its text is set; otherwise a ClassCastException is thrown.
                TextView experienceText = ((TextView) findViewById(R.id.experienceText));
                experienceText.setText(formatExp(currentExperienceAmount) + "/" + formatExp(maxExperienceAmount));
                ((SimpleAutoFitTextView) experienceText).callOnMeasure();
                if (type == LEVEL_INFORMATION) {
                    break;
                }
            case COST_INFORMATION:
                FrameLayout costLayout = (FrameLayout) findViewById(R.id.costInformationLayout);
                costLayout.setVisibility(View.VISIBLE);
                // Only a cost-only view is recentred, by zeroing the left margin and centring
                // horizontally; ALL_INFORMATION keeps the layout's own parameters.
                if (type == COST_INFORMATION) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) costLayout.getLayoutParams();
                    params.leftMargin = 0;
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    costLayout.setLayoutParams(params);
                }
                ((TextView) findViewById(R.id.costPointView)).setText(userCard.getUserCardDetail().getCostPoint());
                break;
            // Covers NO_INFORMATION and every unrecognised value; 4 is View.INVISIBLE, so both
            // panels keep their space but are hidden.
            default:
                findViewById(R.id.levelInformationLayout).setVisibility(4);
                findViewById(R.id.costInformationLayout).setVisibility(View.INVISIBLE);
        }
    }

    private String formatExp(long exp) {
        // Only an amount exactly equal to this fixed constant shows the max string; any other
        // value prints in decimal, e.g. 1200 becomes "1200".
        return (exp == 2131166097L) ? getString(R.string.player_card_exp_max_string) : String.valueOf(exp);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the chosen track restarts each time the screen returns.
        if (getIntent().hasExtra(EXTRA_MUSIC_TYPE)) {
            MusicManager.start(PlayerCardActivity.this, getIntent().getStringExtra(EXTRA_MUSIC_TYPE), true, true, true);
        } else {
            MusicManager.start(PlayerCardActivity.this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        }
    }

    private void bindPositions(AppDataUserCard userCard) {
        // Each position code maps through FootballPositions to position names, and each name marks
        // the view whose id is "text_" plus that name. Better positions are painted yellow first
        // and best ones green afterwards, so a name in both lists ends up green.
        for (int i = 0; i < userCard.getUserCardDetail().getBetterPosition().length; i++) {
            for (String position : FootballPositions.getInstance().getPositions(
                    userCard.getUserCardDetail().getBetterPosition()[i])) {
                findViewById(getResources().getIdentifier("text_" + position, "id", getPackageName()))
                        .setBackgroundResource(R.drawable.circle_yellow_button);
            }
        }
        for (int i = 0; i < userCard.getUserCardDetail().getBestPosition().length; i++) {
            for (String position : FootballPositions.getInstance().getPositions(
                    userCard.getUserCardDetail().getBestPosition()[i])) {
                findViewById(getResources().getIdentifier("text_" + position, "id", getPackageName()))
                        .setBackgroundResource(R.drawable.circle_green_button);
            }
        }
    }

    private void startFlip() {
        // Re-entry is ignored while a flip is in progress. Each listed view is both disabled and
        // made unclickable, and the delayed runnable holds this activity.
        if (!flipping) {
            flipping = true;
            for (View v : clickableViews) {
                v.setEnabled(false);
                v.setClickable(false);
            }
            new Handler().postDelayed(new PlayerCardEnableRunnable(this), 650L);
        }
    }
}
