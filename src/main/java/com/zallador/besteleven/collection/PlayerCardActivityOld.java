/*
 * Shows a card that arrives whole in the intent as a serialized PlayerCard, with its profile text
 * in a separate extra, and binds everything inside onCreate instead of waiting for a request. The
 * texts, information panels, position markers and both face backgrounds come from that object, and
 * the two card images are downloaded behind a loading dialog. Flipping uses the same guard as the
 * other card screen. startFlip, reachable through its static wrapper, disables the listed
 * clickable views and posts a runnable 650 ms later, and the flipping flag stays set until
 * setFlipping clears it.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.PlayerCard;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.FootballPositions;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerCardOldBackClickListener;
import unnamed.PlayerCardOldEnableRunnable;
import unnamed.PlayerCardOldFlipLeftClickListener;
import unnamed.PlayerCardOldFlipRightClickListener;
import unnamed.PlayerCardOldLoadingDismissListener;
import unnamed.PlayerCardOldTouchListener;

public class PlayerCardActivityOld extends BaseActivity {

    /**
     * Serializable extra holding the whole card; it is read only when the intent has extras.
     */
    public static final String EXTRA_PLAYER_CARD = "extra_player_card";
    private PlayerCard playerCard;

    /**
     * The profile comes separately from the card and must be present, because it is normalised
     * before display.
     */
    public static final String EXTRA_PROFILE = "extra_profile";
    private String profile;
    private Button backButton;
    private TextView offenceView, defenceView, playerNameView;
    private ViewAnimator cardFlipper;
    private RelativeLayout frontLayout, backLayout;
    private TextView techniqueView, powerView, speedView, profileView;

    /**
     * Written and read only through the static accessors.
     */
    private float rotation;

    public static final String EXTRA_MUSIC_TYPE = "extra_music_type";
    public static final int TYPE_MUSIC_TOP = 25;
    public static final int TYPE_MUSIC_TEAM = 26;

    /**
     * Attached to the flipper and both faces in onCreate; both listeners hold this activity.
     */
    View.OnClickListener frontClickListener = new PlayerCardOldFlipLeftClickListener(this);
    View.OnClickListener backClickListener = new PlayerCardOldFlipRightClickListener(this);
    private boolean flipping = false;
    /**
     * Filled in onCreate with the flipper, both faces and, last, the scroll view; startFlip
     * disables all of them.
     */
    private List<View> clickableViews = new ArrayList<View>();

    // Accessors used by the listener classes
    public static ViewAnimator getCardFlipper(PlayerCardActivityOld activity) {
        return activity.cardFlipper;
    }

    public static List<View> getClickableViews(PlayerCardActivityOld activity) {
        return activity.clickableViews;
    }

    public static float getRotation(PlayerCardActivityOld activity) {
        return activity.rotation;
    }

    public static float setRotation(PlayerCardActivityOld activity, float rotation) {
        activity.rotation = rotation;
        return rotation;
    }

    public static boolean setFlipping(PlayerCardActivityOld activity, boolean flipping) {
        activity.flipping = flipping;
        return flipping;
    }

    public static void startFlip(PlayerCardActivityOld activity) {
        activity.startFlip();
    }

    public static final String EXTRA_INFORMATION_TYPE = "extra_information_type";
    public static final int NO_INFORMATION = 12;
    public static final int LEVEL_INFORMATION = 13;
    public static final int COST_INFORMATION = 14;
    public static final int ALL_INFORMATION = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_card2, R.id.playerCardMainView);

        // Without extras, the layout is shown with no data, listeners or downloads.
        if (getIntent().getExtras() != null) {
            playerCard = (PlayerCard) getIntent().getSerializableExtra(EXTRA_PLAYER_CARD);
            profile = getIntent().getExtras().getString(EXTRA_PROFILE);
            int informationType = getIntent().getIntExtra(EXTRA_INFORMATION_TYPE, NO_INFORMATION);

            backButton = (Button) findViewById(R.id.btnBack);
            backButton.setOnClickListener(new PlayerCardOldBackClickListener(this));

            playerNameView = (TextView) findViewById(R.id.nameView);
            playerNameView.setText(playerCard.getPlayerName());

            offenceView = (TextView) findViewById(R.id.offenceView);
            offenceView.setText(playerCard.getOffence());

            defenceView = (TextView) findViewById(R.id.defenceView);
            defenceView.setText(playerCard.getDefence());

            techniqueView = (TextView) findViewById(R.id.technicView);
            techniqueView.setText(playerCard.getTechnique());

            powerView = (TextView) findViewById(R.id.powerView);
            powerView.setText(playerCard.getPower());

            speedView = (TextView) findViewById(R.id.speedView);
            speedView.setText(playerCard.getSpeed());

            profileView = (TextView) findViewById(R.id.profileView);
            // CRLF pairs become single LF characters before display.
            profile = profile.replaceAll("\r\n", "\n");
            profileView.setText(profile);
            
            // bindInformation runs before the flipper fields are assigned; it looks up its own
            // views, so this order does not affect it.
            bindInformation(informationType);

            cardFlipper = (ViewAnimator) findViewById(R.id.cardFlipper);
            cardFlipper.setOnClickListener(frontClickListener);
            frontLayout = (RelativeLayout) findViewById(R.id.frontLayout);
            frontLayout.setOnClickListener(frontClickListener);
            backLayout = (RelativeLayout) findViewById(R.id.backLayout);
            backLayout.setOnClickListener(backClickListener);

            clickableViews.add(cardFlipper);
            clickableViews.add(frontLayout);
            clickableViews.add(backLayout);

            // The rear image comes first, then the large one; both are also set as face
            // backgrounds right after the dialog is shown, without waiting for the download.
            List<Image> toDownload = new ArrayList<Image>();
            toDownload.add(playerCard.getCardImageRear());
            toDownload.add(playerCard.getCardLargeImage());

            LoadingDialog loadingDialog = new LoadingDialog(PlayerCardActivityOld.this);
            loadingDialog.show();
            // After this line the loading dialog is referenced only by the dismiss listener.
            ResourceManager.downloadWithView(toDownload, this, new PlayerCardOldLoadingDismissListener(this, loadingDialog));

            Utils.displayBackground(playerCard.getCardImageRear(), backLayout);
            Utils.displayBackground(playerCard.getCardLargeImage(), frontLayout);

            bindPositions();

            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
            clickableViews.add(scrollView);
            // The scroll view is added last, so it is disabled with the others during a flip.
            scrollView.setOnTouchListener(new PlayerCardOldTouchListener(this));

        }
    }

    private void bindInformation(int type) {
        // LEVEL_INFORMATION shows only the level panel; ALL_INFORMATION falls through into the
        // cost case, so both panels show.
        switch (type) {
            case LEVEL_INFORMATION:
            case ALL_INFORMATION:
                findViewById(R.id.levelInformationLayout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.levelText)).setText(playerCard.getLevel() + "/" + playerCard.getMaxLevel());
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.experienceProgress);
                long currentExperienceAmount = playerCard.getExp();
                long maxExperienceAmount = playerCard.getNextExp();
                // This bar uses raw amounts, with the next-exp value as the max and the current
                // exp as progress; e.g. 300 of 1000 fills 30%. The int casts keep only the low 32
                // bits, so the amounts must fit in an int.
                progressBar.setMax((int)maxExperienceAmount);
                progressBar.setProgress((int)currentExperienceAmount);
                ((TextView) findViewById(R.id.experienceText)).setText(formatExp(currentExperienceAmount) + "/" + formatExp(maxExperienceAmount));
                if (type == LEVEL_INFORMATION) {
                    break;
                }
            case COST_INFORMATION:
                FrameLayout costLayout = (FrameLayout) findViewById(R.id.costInformationLayout2);
                costLayout.setVisibility(View.VISIBLE);
                // Only for a cost-only view: the panel loses its left margin and is centred
                // horizontally.
                if (type == COST_INFORMATION) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) costLayout.getLayoutParams();
                    params.leftMargin = 0;
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    costLayout.setLayoutParams(params);
                }
                ((TextView) findViewById(R.id.costPointView)).setText(playerCard.getCostPoint());
                break;
            // NO_INFORMATION and unknown values hide both panels; 4 is View.INVISIBLE, so the
            // panels keep their space.
            default:
                findViewById(R.id.levelInformationLayout).setVisibility(4);
                findViewById(R.id.costInformationLayout2).setVisibility(View.INVISIBLE);
        }
    }

    private String formatExp(long exp) {
        // A value exactly equal to the fixed constant shows the max string; anything else prints
        // as a decimal number.
        return (exp == 2131166097L) ? getString(R.string.player_card_exp_max_string) : String.valueOf(exp);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The music extra is read as a string track path on every resume; without it, the top
        // theme plays.
        if (getIntent().hasExtra(EXTRA_MUSIC_TYPE)) {
            MusicManager.start(PlayerCardActivityOld.this, getIntent().getStringExtra(EXTRA_MUSIC_TYPE), true, true, true);
        } else {
            MusicManager.start(PlayerCardActivityOld.this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        }
    }

    private void bindPositions() {
        // Better positions are painted yellow first and best ones green afterwards, so a name in
        // both lists ends up green. Each name selects the view with id "text_" plus that name, and
        // the cast requires that view to be a TextView.
        for (int i = 0; i < playerCard.getBetterPosition().length; i++) {
            for (String position : FootballPositions.getInstance().getPositions(playerCard.getBetterPosition()[i])) {
                ((TextView)findViewById(getResources().getIdentifier("text_" + position, "id", getPackageName())))
                    .setBackgroundResource(R.drawable.circle_yellow_button);
            }
        }
        for (int i = 0; i < playerCard.getBestPosition().length; i++) {
            for (String position : FootballPositions.getInstance().getPositions(playerCard.getBestPosition()[i])) {
                ((TextView)findViewById(getResources().getIdentifier("text_" + position, "id", getPackageName())))
                        .setBackgroundResource(R.drawable.circle_green_button);
            }
        }
    }

    private void startFlip() {
        // Ignored while flipping is true; the flag is not reset here, only through setFlipping.
        if (!flipping) {
            flipping = true;
            for (View v : clickableViews) {
                v.setEnabled(false);
                v.setClickable(false);
            }
            new Handler().postDelayed(new PlayerCardOldEnableRunnable(this), 650L);
        }
    }
}
