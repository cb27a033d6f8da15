/*
 * Shows one scouted card's stats and lets the user flip it between front and rear images. onCreate
 * reads a GachaCard from the intent, fills the text views, sets up the experience bar, attaches
 * click listeners to the animator and both card faces, and highlights the card's positions on the
 * pitch. The listener classes reach private state through the static accessors. flipCard disables
 * every view in cardViews and uses isFlipping to ignore further flips; a runnable holding this
 * activity is posted 650 ms later, and isFlipping can be reset through setFlipping. Scout music
 * starts each time the activity resumes.
 */
package com.zallador.besteleven.scout;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.FootballPositions;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.GachaCardCloseClickListener;
import unnamed.GachaCardFirstFlipClickListener;
import unnamed.GachaCardSecondFlipClickListener;
import unnamed.GachaCardFlipRightLeftClickListener;
import unnamed.GachaCardEnableRunnable;

public class GachaCardActivity extends BaseActivity{

    public final static String EXTRA_GACHA_PLAYER = "GachaPlayer";

    private ViewAnimator cardAnimator;
    private RelativeLayout frontCard, rearCard;
    private Button button;
    private TextView offenceText;
    private TextView defenceText;
    private TextView costPointText;
    private TextView playerNameText;
    private TextView profileText;
    private GachaCard card;
    private TextView techniqueText, powerText, speedText;
    private TextView levelText, expText;
    private ProgressBar expBar;

    /**
     * Guards flipCard so only one flip starts until the flag is cleared through setFlipping.
     */
    private boolean isFlipping = false;

    /**
     * Holds the three clickable card views, which are enabled and disabled together.
     */
    private List<View> cardViews = new ArrayList<View>();

    // Accessors used by the listener classes
    public static void callFlipCard(GachaCardActivity activity) {
        activity.flipCard();
    }

    /**
     * Returns the value it set, so a caller can assign and use it in one expression.
     */
    public static boolean setFlipping(GachaCardActivity activity, boolean flipping) {
        activity.isFlipping = flipping;
        return flipping;
    }

    public static ViewAnimator getCardAnimator(GachaCardActivity activity) {
        return activity.cardAnimator;
    }

    public static List<View> getCardViews(GachaCardActivity activity) {
        return activity.cardViews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gacha_card, R.id.activity_container);

        // All view setup happens only when the intent carries extras; without them no listeners
        // are attached and cardViews stays empty.
        if(getIntent().getExtras() != null) {

            // The card arrives serialized under EXTRA_GACHA_PLAYER, and every field below is read
            // from it.
            card = (GachaCard)getIntent().getSerializableExtra(EXTRA_GACHA_PLAYER);

            findViewById(R.id.text_overlay).setVisibility(View.VISIBLE);

            button = (Button) findViewById(R.id.back_button);
            button.setOnClickListener(new GachaCardCloseClickListener(this));

            playerNameText = (TextView) findViewById(R.id.player_name);
            playerNameText.setText(card.getPlayerName());

            offenceText = (TextView) findViewById(R.id.offence_value);
            offenceText.setText(String.valueOf(card.getOffence()));

            defenceText = (TextView) findViewById(R.id.defence_value);
            defenceText.setText(String.valueOf(card.getDefence()));

            costPointText = (TextView) findViewById(R.id.costPoint_value);
            costPointText.setText(String.valueOf(card.getCostPoint()));

            techniqueText = (TextView) findViewById(R.id.technique_value);
            techniqueText.setText(String.valueOf(card.getTechnique()));

            techniqueText = (TextView) findViewById(R.id.technique_value);
            techniqueText.setText(String.valueOf(card.getTechnique()));

            powerText = (TextView) findViewById(R.id.power_value);
            powerText.setText(String.valueOf(card.getPower()));

            speedText = (TextView) findViewById(R.id.speed_value);
            speedText.setText(String.valueOf(card.getSpeed()));

            profileText = (TextView) findViewById(R.id.profile_value);
            profileText.setText(card.getProfile());

            levelText = (TextView) findViewById(R.id.level_value);
            // Level is shown as current over maximum.
            levelText.setText(String.valueOf(card.getLevel()) + "/" + String.valueOf(card.getMaxLevel()));

            expBar = (ProgressBar) findViewById(R.id.expBar);
            // A maximum of 10000 keeps four decimal places of the ratio: a ratio of 0.25 gives a
            // progress of 2500.
            expBar.setMax(10000);
            expBar.setProgress((int)(card.getExpRatio() * 10000));

            long exp = card.getExp();
            // getNextExp is added to the current experience, so the shown target is a total: exp
            // 300 with 200 to go displays "300/500".
            long nextExp = card.getNextExp() + card.getExp();
            expText = (TextView) findViewById(R.id.exp_value);
            expText.setText(String.valueOf(exp) + "/" + String.valueOf(nextExp));

            cardAnimator = (ViewAnimator) findViewById(R.id.flip_card) ;
            // Each of the three views gets its own listener class holding this activity.
            cardAnimator.setOnClickListener(new GachaCardFirstFlipClickListener(this));

            frontCard = (RelativeLayout) findViewById(R.id.card_front);
            frontCard.setOnClickListener(new GachaCardSecondFlipClickListener(this));

            rearCard = (RelativeLayout) findViewById(R.id.card_rear);
            rearCard.setOnClickListener(new GachaCardFlipRightLeftClickListener(this));

            // These are the same three views whose clicks are wired above, gathered so flipCard
            // can lock them as a group.
            cardViews.add(cardAnimator);
            cardViews.add(frontCard);
            cardViews.add(rearCard);

            Utils.displayBackground(card.getCardImageRear(), rearCard);
            Utils.displayBackground(card.getCardImage(), frontCard);

            // Runs after the views are set up, since it looks up position views by their generated
            // resource names.
            highlightPositions();

        }

    }

    /**
     * Better positions get the bg02 background first, then best positions get bg01; a sub-position
     * in both lists ends with bg01 because the later loop overwrites it.
     */
    private void highlightPositions() {
        for (int i = 0; i < card.getBetterPosition().length; i++) {
            List<String> subPositions = FootballPositions.getInstance().getPositions(card.getBetterPosition()[i]);
            for(String subPosition:subPositions){
                // Each sub-position name maps to a view id named "text_" plus that name, looked up
                // at runtime by identifier.
                String viewName = "text_" + subPosition;
                TextView view = (TextView) findViewById(getResources().getIdentifier(viewName, "id", getPackageName()));
                view.setBackgroundResource(R.drawable.scouting_best_11_position_bg02);
            }
        }

        for (int i = 0; i < card.getBestPosition().length; i++) {
            List<String> subPositions = FootballPositions.getInstance().getPositions(card.getBestPosition()[i]);
            for(String subPosition:subPositions){
                String viewName = "text_" + subPosition;
                TextView view = (TextView) findViewById(getResources().getIdentifier(viewName, "id", getPackageName()));
                view.setBackgroundResource(R.drawable.scouting_best_11_position_bg01);
            }
        }
    }

    private void flipCard() {
        // A second click while a flip is pending does nothing.
        if (!isFlipping) {
            isFlipping = true;
            // Disabling and making every card view unclickable blocks further taps on the animator
            // or either face during the flip.
            for (View view : cardViews) {
                 view.setEnabled(false);
                 view.setClickable(false);
            }
            Handler handler = new Handler();
            // The runnable runs on this thread's looper 650 ms later and receives this activity.
            handler.postDelayed(new GachaCardEnableRunnable(this), 650);
        }
    }

    @Override
    protected void onResume() {
        // Music starts before super.onResume, on every resume and not only the first.
        MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true,true,true);
        super.onResume();
    }

}
