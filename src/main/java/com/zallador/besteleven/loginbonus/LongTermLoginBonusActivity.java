/*
 * Runs the long-term login bonus screen. onCreate binds the views, reads today's
 * LongTermLoginBonus from the UserLoginBonus singleton, and fills the day cells, star row and item
 * images. It then builds three ActionChains whose step objects call back into this activity
 * through the static accessors. Most private animation methods start one view animation and pass
 * the chain to a listener created for that animation. Looping animators are kept in view tags, so
 * a repeated call cancels the old one first. soundId follows the lifecycle through SoundManager,
 * and finishWithSE records progress before moving on to the next bonus screen.
 */
package com.zallador.besteleven.loginbonus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.LongTermLoginBonus;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.loginbonus.anim.StarsView;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.ActivityChainAction;
import unnamed.ActivityIdleAnimListener;
import unnamed.ActivityNoopAnimListener;
import unnamed.RotatingViewNoopAnimListener;
import unnamed.StarsChainAction;
import unnamed.PulsePopupChainAction;
import unnamed.ChainNextAnimListener;
import unnamed.HideAllChainNextAnimListener;
import unnamed.ScaleInChainNextAnimListener;
import unnamed.ZoomInChainNextAnimListener;
import unnamed.FadeInRunnable;
import unnamed.FlipCardAnimListener;
import unnamed.StarAnimationParams;
import unnamed.LongTermBounceAnimListener;
import unnamed.LongTermChainFinishListener;
import unnamed.LongTermDelayedChainStep;
import unnamed.LongTermDelayedStep;
import unnamed.LongTermEmptyAnimListener;
import unnamed.LongTermEmptyFinishListener;
import unnamed.LongTermFirstActionStep;
import unnamed.LongTermHideAnimListener;
import unnamed.LongTermHideTextAnimListener;
import unnamed.LongTermItemNameStep;
import unnamed.LongTermMediumItemImageStep;
import unnamed.LongTermNextStepAnimListener;
import unnamed.LongTermPlayFinishListener;
import unnamed.LongTermPostActionStep;
import unnamed.LongTermResetStep;
import unnamed.LongTermResetViewAnimListener;
import unnamed.LongTermScaleUpAnimListener;
import unnamed.LongTermSecondActionStep;
import unnamed.LongTermStarAnimateListener;
import unnamed.LongTermStartPhaseAnimListener;
import unnamed.LongTermHideAllStep;
import unnamed.LongTermScaleInStep;
import unnamed.LongTermAnimateViewsStep;
import unnamed.LongTermShowButtonStep;
import unnamed.LongTermTextSwapAnimListener;
import unnamed.LongTermThirdActionStep;
import unnamed.OnClickFinishListener;
import unnamed.ShowButtonFinishListener;
import unnamed.ResetChainAction;
import unnamed.RotateFrameAnimListener;
import unnamed.SlideInChainNextAnimListener;
import unnamed.StartAnimRunnable;

public class LongTermLoginBonusActivity extends BaseActivity {

    /**
     * Individual handles for the six day cells; getDayCell maps day numbers 1 to 6 onto them.
     */
    private FrameLayout dayCell1, dayCell2, dayCell3, dayCell4, dayCell5, dayCell6;
    /**
     * Holds the cells in completion order 3, 5, 4, 6, 2, 1 rather than by number;
     * highlightDayCells walks this order.
     */
    private FrameLayout[] dayCells;

    private RelativeLayout topLayout;
    private RelativeLayout popupLayout;
    private RelativeLayout fadeLayout;
    private View titleView;

    private RelativeLayout panelN;
    private FrameLayout flipLayout;
    private TextView titleText;
    private TextView itemNameText;
    private StarsView starsView;
    private TextView latestDaysText;
    private TextView nextDaysText;
    private ImageView latestItemImage;
    private ImageView nextItemImage;

    private RelativeLayout panelO;

    private View actionButton;

    private View rotatingView;
    private View bouncingView;

    /**
     * Built while the activity is constructed, so it posts to the main thread; the start delay and
     * addEffectView's delayed fade use it.
     */
    private Handler handler = new Handler();

    /**
     * The three chains are built once in onCreate and reached by step classes through
     * getFirstChain, getBonusChain and getFinishChain.
     */
    private ActionChain firstChain;
    private ActionChain bonusChain;
    private ActionChain finishChain;

    private LongTermLoginBonus longTermBonus;
    private boolean lastDay;
    /**
     * True only when the last cycle is finishing on day 30; implies lastDay.
     */
    private boolean allComplete;
    /**
     * Left null when the bonus type list is empty, because setupBonus then skips creating it.
     */
    private StarAnimationParams starAnimation;

    /**
     * -1 means no sound has been recorded yet; setSoundId stores the id so the lifecycle methods
     * below can pause, resume and stop it.
     */
    private int soundId = -1;

    // Accessors used by the chain steps and listeners of the unnamed package.
    public static int setSoundId(LongTermLoginBonusActivity activity, int soundId) {
        // Returns the stored id so a caller can assign and use it in one expression.
        activity.soundId = soundId;
        return soundId;
    }

    public static void animateStarsFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.animateStars(chain);
    }

    public static void hideAllFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.hideAll(chain);
    }

    public static void pulsePopupFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.pulsePopup(chain);
    }

    public static void hideSpinnerFor(LongTermLoginBonusActivity activity) {
        activity.hideSpinner();
    }

    public static void addEffectViewFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.addEffectView(chain);
    }

    public static void showPanelNFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.showPanelN(chain);
    }

    public static void slideInViewFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.slideInView(chain);
    }

    public static void spinRotatingFor(LongTermLoginBonusActivity activity) {
        activity.spinRotating();
    }

    public static void hideBouncingFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.hideBouncing(chain);
    }

    public static void showBackgroundFor(LongTermLoginBonusActivity activity, Image image) {
        activity.displayBackground(image);
    }

    public static void scaleViewInFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.scaleViewIn(chain);
    }

    public static void fadeAlternateFor(LongTermLoginBonusActivity activity, View view1, View view2) {
        activity.fadeAlternate(view1, view2);
    }

    public static void startDrawableAnimationFor(LongTermLoginBonusActivity activity) {
        activity.startDrawableAnimation();
    }

    public static ActionChain getFirstChain(LongTermLoginBonusActivity activity) {
        return activity.firstChain;
    }

    public static void showFadePanelFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.showFadePanel(chain);
    }

    public static void playPopupInFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.playPopupIn(chain);
    }

    public static RelativeLayout getPopupLayout(LongTermLoginBonusActivity activity) {
        return activity.popupLayout;
    }

    public static void showTitleFor(LongTermLoginBonusActivity activity) {
        activity.showTitle();
    }

    public static TextView getTitleText(LongTermLoginBonusActivity activity) {
        return activity.titleText;
    }

    public static TextView getItemNameText(LongTermLoginBonusActivity activity) {
        return activity.itemNameText;
    }

    public static StarsView getStarsView(LongTermLoginBonusActivity activity) {
        return activity.starsView;
    }

    public static View getBouncingView(LongTermLoginBonusActivity activity) {
        return activity.bouncingView;
    }

    public static View getRotatingView(LongTermLoginBonusActivity activity) {
        return activity.rotatingView;
    }

    public static LongTermLoginBonus getLongTermBonus(LongTermLoginBonusActivity activity) {
        return activity.longTermBonus;
    }

    public static void flipPanelFor(LongTermLoginBonusActivity activity, ActionChain chain, String oldText, String newText) {
        activity.flipPanel(chain, oldText, newText);
    }

    public static void showPanelOFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.showPanelO(chain);
    }

    public static void showButtonFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.showButton(chain);
    }

    public static Handler getHandler(LongTermLoginBonusActivity activity) {
        return activity.handler;
    }

    public static void startTranslateFor(LongTermLoginBonusActivity activity) {
        activity.startTranslate();
    }

    public static void animateFourViewsFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.animateFourViews(chain);
    }

    public static void startBouncingFor(LongTermLoginBonusActivity activity) {
        activity.startBouncing();
    }

    public static void showBouncingFor(LongTermLoginBonusActivity activity) {
        activity.showBouncing();
    }

    public static ActionChain getBonusChain(LongTermLoginBonusActivity activity) {
        return activity.bonusChain;
    }

    public static ActionChain getFinishChain(LongTermLoginBonusActivity activity) {
        return activity.finishChain;
    }

    public static RelativeLayout getTopLayout(LongTermLoginBonusActivity activity) {
        return activity.topLayout;
    }

    public static void showSpinnerFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.showSpinner(chain);
    }

    public static void showFinishButtonFor(LongTermLoginBonusActivity activity) {
        activity.showFinishButton();
    }

    public static boolean isAllCompleteFor(LongTermLoginBonusActivity activity) {
        return activity.isAllComplete();
    }

    public static boolean isLastDayFor(LongTermLoginBonusActivity activity) {
        return activity.isLastDay();
    }

    public static void playCellAnimationFor(LongTermLoginBonusActivity activity) {
        activity.playCellAnimation();
    }

    public static void rotateCellFor(LongTermLoginBonusActivity activity, ActionChain chain) {
        activity.rotateCell(chain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_term_login_bonus, 2131559100);

        bindViews();

        // Requires UserLoginBonus.setup to have been given data with app data, or this chain of
        // getters fails.
        longTermBonus = UserLoginBonus.getInstance().getLoginBonus().getAppData().getLongTerm();
        // Must run after bindViews, since it writes into the bound text and image views.
        setupBonus(longTermBonus);

        // All chains and their finish listeners are in place before StartAnimRunnable is posted,
        // so any step reached later finds its chain already set.
        firstChain = createFirstChain();
        firstChain.setOnFinishListenr(new LongTermChainFinishListener(this));
        bonusChain = createSecondChain();
        bonusChain.setOnFinishListenr(new LongTermPlayFinishListener(this));

        finishChain = createThirdChain();
        finishChain.setOnFinishListenr(new LongTermEmptyFinishListener(this));

        actionButton.setOnClickListener(new OnClickFinishListener(this));
        // Gives the screen one second before the first animation starts.
        handler.postDelayed(new StartAnimRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        SoundManager.resumeSound(soundId);
        super.onResume();
    }

    @Override
    protected void onPause() {
        SoundManager.pauseSound(soundId);
        super.onPause();
    }

    @Override
    public void finish() {
        // Both finish and onDestroy stop the sound, so it ends whether the activity closes itself
        // or is destroyed by the system.
        SoundManager.stopSound(soundId);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        SoundManager.stopSound(soundId);
        super.onDestroy();
    }

    private boolean isLastDay() {
        return lastDay;
    }

    private boolean isAllComplete() {
        return allComplete;
    }

    /**
     * Leaves with two sound effects and opens the next bonus screen.
     */
    public void finishWithSE() {
        SoundManager.playSound(22, 1f);
        SoundManager.playSound(80, 1f);
        // Must come before startNextActivity: with progress still below PROGRESS_LONG_TERM,
        // startNextActivity would pick this same screen again.
        UserLoginBonus.getInstance().setProgress(UserLoginBonus.PROGRESS_LONG_TERM);
        UserLoginBonus.getInstance().startNextActivity(this);
        finish();
    }

    private void bindViews() {
        rotatingView = findViewById(R.id.rotating_view);
        bouncingView = findViewById(R.id.bouncing_view);

        dayCell1 = (FrameLayout)findViewById(R.id.day1);
        dayCell2 = (FrameLayout)findViewById(R.id.day2);
        dayCell3 = (FrameLayout)findViewById(R.id.day3);
        dayCell4 = (FrameLayout)findViewById(R.id.day4);
        dayCell5 = (FrameLayout)findViewById(R.id.day5);
        dayCell6 = (FrameLayout)findViewById(R.id.day6);

        topLayout = (RelativeLayout)findViewById(R.id.top_layout);
        popupLayout = (RelativeLayout)findViewById(R.id.popup_layout);
        fadeLayout = (RelativeLayout)findViewById(R.id.fade_layout);
        titleView = findViewById(R.id.title);

        panelN = (RelativeLayout)findViewById(R.id.panel_N);
        panelO = (RelativeLayout)findViewById(R.id.panel_O);
        actionButton = findViewById(R.id.yellow_button);

        flipLayout = (FrameLayout) findViewById(R.id.flip_layout);
        titleText = (TextView)findViewById(R.id.title_text);
        itemNameText = (TextView)findViewById(R.id.item_name_text);
        latestDaysText = (TextView)findViewById(R.id.days_number_1);
        latestItemImage = (ImageView)findViewById(R.id.item_image_1);
        nextDaysText = (TextView)findViewById(R.id.days_number_2);
        nextItemImage = (ImageView)findViewById(R.id.item_image_2);

        // Example: two completed cycles highlight cells 3 and 5, not 1 and 2.
        dayCells = new FrameLayout[] {
                dayCell3, dayCell5, dayCell4, dayCell6, dayCell2, dayCell1};
    }

    private void setupBonus(LongTermLoginBonus longTermBonus) {
        // A 30-day cycle ends on day 30; lastDay marks that day.
        lastDay = longTermBonus.getElapsedDays() == 30;
        // Example: max 5, current 4, elapsed 30 gives allComplete; current 3 on day 30 gives only
        // lastDay.
        allComplete = longTermBonus.getCurrentCompleteNum() == longTermBonus.getMaxCompleteNum() - 1 && lastDay;

        itemNameText.setText(longTermBonus.getTodaysItemName());
        Utils.displayBackground(longTermBonus.getTodaysItemImage(), bouncingView);

        // Same condition as allComplete: on the final day of the final cycle there is no next
        // item, so the countdown images are hidden.
        if (longTermBonus.getCurrentCompleteNum() == longTermBonus.getMaxCompleteNum() - 1 &&
                longTermBonus.getElapsedDays() == 30) {
            findViewById(R.id.item_images_group).setVisibility(View.INVISIBLE);
        } else {
            latestDaysText.setText(String.valueOf(longTermBonus.getLatestCompItemRemainDays()));
            Utils.displayImage(longTermBonus.getLatestCompItemImage(), latestItemImage);
            nextDaysText.setText(String.valueOf(longTermBonus.getNextCompItemRemainDays()));
            Utils.displayImage(longTermBonus.getNextCompItemImage(), nextItemImage);
        }

        // Highlights one cell per finished cycle, capped at six by highlightDayCells.
        highlightDayCells(longTermBonus.getCurrentCompleteNum());

        List<Integer> bonusTypeList = longTermBonus.getBonusTypeList();
        // Stars always go into day cell 1, the cell that rotateCell, addEffectView and
        // playCellAnimation also use.
        fillStars(getDayCell(1), bonusTypeList, longTermBonus.getElapsedDays());

        if (!longTermBonus.getBonusTypeList().isEmpty()) {
            int daysElapsed = longTermBonus.getElapsedDays();
            // Today's entry sits at index elapsedDays - 1; type 2 marks a special day. Example:
            // day 7 reads index 6.
            boolean special = bonusTypeList.get(daysElapsed - 1) == 2;
            starAnimation = new StarAnimationParams(this, daysElapsed, special);
        }

        // Because allComplete implies lastDay, the button is hidden on every day-30 visit.
        if (allComplete || lastDay) {
            actionButton.setVisibility(View.INVISIBLE);
        }
    }

    private ActionChain createFirstChain() {
        final ActionChain chain = new ActionChain();
        chain.add(new ActivityChainAction(this));
        chain.add(new ResetChainAction(this));
        chain.add(new StarsChainAction(this));
        chain.add(new PulsePopupChainAction(this));
        chain.add(new LongTermFirstActionStep(this));
        chain.add(new LongTermSecondActionStep(this));
        return chain;
    }

    private ActionChain createSecondChain() {
        final ActionChain chain = new ActionChain();
        chain.add(new LongTermThirdActionStep(this));
        chain.add(new LongTermMediumItemImageStep(this));
        chain.add(new LongTermDelayedChainStep(this));
        chain.add(new LongTermPostActionStep(this));
        chain.add(new LongTermItemNameStep(this));
        return chain;
    }

    private ActionChain createThirdChain() {
        final ActionChain chain = new ActionChain();
        chain.add(new LongTermHideAllStep(this));
        chain.add(new LongTermResetStep(this));
        chain.add(new LongTermDelayedStep(this));
        chain.add(new LongTermScaleInStep(this));
        chain.add(new LongTermAnimateViewsStep(this));
        chain.add(new LongTermShowButtonStep(this));
        return chain;
    }

    private void highlightDayCells(int numDaysComplete) {
        // Stops at whichever is smaller, the completed count or the six cells, so a count above
        // six cannot overrun the array.
        for (int k = 0; (k < numDaysComplete) && (k < dayCells.length); k++) {
            dayCells[k].setBackgroundResource(R.drawable.bg_loginbonus_items_complete);
        }
    }

    private void playPopupIn(ActionChain chain) {
        SoundManager.playSound(79, 1f);
        popupLayout.setVisibility(View.VISIBLE);
        // The popup is made visible first so the scale from 0.2 up to 1.2 over 400 ms is seen from
        // its start.
        AnimUtils.scaleShape(popupLayout, 0.2f, 1.2f, 400, new LongTermScaleUpAnimListener(this, chain));
    }

    private void showTitle() {
        titleView.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(titleView, 0.0f, 1.0f, 100);
        // Slides the title down from 30 scaled units above its place to rest while it fades in.
        AnimUtils.translateY(titleView, - Utils.getK() * 30.0f, 0.0f, 300,
                new LongTermEmptyAnimListener(this));
    }

    private void showFadePanel(ActionChain chain) {
        fadeLayout.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(fadeLayout, 0.0f, 1.0f, 300, new LongTermNextStepAnimListener(this, chain));
    }

    private void animateStars(ActionChain chain) {
        // Relies on starAnimation, which setupBonus creates only when the bonus type list is
        // non-empty.
        starsView.animateStars(starAnimation.getAmount(), starAnimation.isSpecial(),
                this, new LongTermStarAnimateListener(this, chain));
    }

    private void pulsePopup(ActionChain chain) {
        SoundManager.playSound(86, 1f);
        // A short 50 ms pop from 1.0 to 1.08; the listener receives the chain.
        AnimUtils.scaleShape(popupLayout, 1.0f, 1.08f, 50, new LongTermBounceAnimListener(this, chain));
    }

    private void showSpinner(ActionChain chain) {
        rotatingView.setVisibility(View.VISIBLE);
        AnimUtils.scaleShape(rotatingView, 0.0f, 1.0f, 200, new LongTermHideAnimListener(this, chain));
    }

    private void spinRotating() {
        // Removes listeners before cancelling, so the old rotator's end callbacks do not run on
        // cancel; the new one is stored in the tag for the next call.
        if (rotatingView.getTag() != null && rotatingView.getTag() instanceof ObjectAnimator) {
            ((ObjectAnimator)rotatingView.getTag()).removeAllListeners();
            ((ObjectAnimator)rotatingView.getTag()).cancel();
        }
        // One full turn every 5000 ms, repeating without end.
        ObjectAnimator rotationInfinite = AnimUtils.rotationInfinite(rotatingView, true, 5000);
        rotatingView.setTag(rotationInfinite);
    }

    private void hideSpinner() {
        AnimUtils.fadeSingleAnim(rotatingView, 1.0f, 0.0f, 300, new LongTermResetViewAnimListener(this));
    }

    private void showBouncing() {
        SoundManager.playSound(81, 1f);
        bouncingView.setVisibility(View.VISIBLE);
        AnimUtils.scaleShape(bouncingView, 0.0f, 1.0f, 200, new LongTermStartPhaseAnimListener(this));
    }

    private void startBouncing() {
        // Same tag pattern as spinRotating: cancel any stored AnimatorSet before starting a new
        // bounce.
        if (bouncingView.getTag() != null && bouncingView.getTag() instanceof AnimatorSet) {
            ((AnimatorSet)bouncingView.getTag()).removeAllListeners();
            ((AnimatorSet)bouncingView.getTag()).cancel();
        }
        // Bounces between 0 and -20 (scaled by Utils.getK()) over 2000 ms.
        AnimatorSet set = AnimUtils.bouncingYAxisAnim(bouncingView, 0, -20, 2000, Utils.getK());
        bouncingView.setTag(set);
    }

    private void hideBouncing(ActionChain chain) {
        SoundManager.playSound(87, 1f);
        AnimUtils.fadeSingleAnim(bouncingView, 1.0f, 0.0f, 300, new LongTermHideTextAnimListener(this, chain));
    }

    private void flipPanel(ActionChain chain, String oldText, String newText) {
        final View layout = flipLayout;
        // Pivots on the horizontal centre line so the panel tips about its middle.
        layout.setPivotY(layout.getHeight() / 2);
        // Turns only to -90 degrees, leaving the panel edge-on; the texts, view and chain go to
        // LongTermTextSwapAnimListener at that point.
        AnimUtils.rotateX(layout, 0.0f, -90.0f, 300,
                new LongTermTextSwapAnimListener(this, oldText, newText, layout, chain));
    }

    private void showPanelN(ActionChain chain) {
        panelN.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(panelN, 0.0f, 1.0f, 300, new ChainNextAnimListener(this, chain));
    }

    private void showFinishButton() {
        actionButton.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(actionButton, 0.0f, 1.0f, 300);
    }

    /**
     * All four views fade together for 500 ms, but only the fadeLayout listener holds the chain,
     * so the chain is advanced from that one fade.
     */
    private void hideAll(ActionChain chain) {
        AnimUtils.fadeSingleAnim(bouncingView, 1.0f, 0.0f, 500,
                new ActivityIdleAnimListener(this));
        AnimUtils.fadeSingleAnim(panelN, 1.0f, 0.0f, 500,
                new ActivityNoopAnimListener(this));
        AnimUtils.fadeSingleAnim(rotatingView, 1.0f, 0.0f, 500,
                new RotatingViewNoopAnimListener(this));
        AnimUtils.fadeSingleAnim(fadeLayout, 1.0f, 0.0f, 500,
                new HideAllChainNextAnimListener(this, chain));
    }

    private void startDrawableAnimation() {
        ImageView indicatorArrow = (ImageView)findViewById(R.id.move_arrow);
        // The arrow's drawable must be an AnimationDrawable, or the cast throws.
        AnimationDrawable drawable = (AnimationDrawable)indicatorArrow.getDrawable();
        drawable.start();
    }

    private void startTranslate() {
        // Both indicators move by the same scaled distance; example: k = 1.33 gives ceil(345.8) =
        // 346 pixels.
        float k = Utils.getK();
        Animation translateAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, (int) Math.ceil(k * 260));

        // The two indicators use 2300 ms and 2000 ms, so their repeating slides drift out of step.
        translateAnim.setDuration(2300);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setRepeatMode(Animation.RESTART);
        // With fill disabled, each indicator snaps back to its start between restarts.
        translateAnim.setFillEnabled(false);
        findViewById(R.id.swipe_indicator).startAnimation(translateAnim);

        translateAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, (int) Math.ceil(k * 260));

        translateAnim.setDuration(2000);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setRepeatMode(Animation.RESTART);
        translateAnim.setFillEnabled(false);
        findViewById(R.id.swipe_indicator2).startAnimation(translateAnim);
    }

    private void scaleViewIn(ActionChain chain) {
        panelO.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(panelO, 0.0f, 1.0f, 300, new ScaleInChainNextAnimListener(this, chain));
    }

    private void slideInView(ActionChain chain) {
        final View slideLayout = findViewById(R.id.slide_layout);
        slideLayout.setVisibility(View.VISIBLE);
        // The slide and fade both last 500 ms; only the slide carries the chain listener.
        AnimUtils.translateX(slideLayout, - 40 * Utils.getK(), 0, 500, new SlideInChainNextAnimListener(this, chain));
        AnimUtils.fadeSingleAnim(slideLayout, 0, 1, 500);
    }

    private void animateFourViews(ActionChain chain) {
        final View pageOne = findViewById(R.id.page_1);
        final View pageTwo = findViewById(R.id.page_2);
        final View pageThree = findViewById(R.id.page_3);
        final View pageFour = findViewById(R.id.page_4);
        pageOne.setVisibility(View.VISIBLE);
        // Only page one is animated here; the other pages and the chain are passed to
        // FlipCardAnimListener.
        AnimUtils.fadeSingleAnim(pageOne, 0, 1, 150);
        AnimUtils.scaleShape(pageOne, 0.0f, 1.0f, 350,
                new FlipCardAnimListener(this, pageOne, pageTwo, pageThree, pageFour, chain));
    }

    private void showPanelO(ActionChain chain) {
        final View zoomView = findViewById(2131559144);
        zoomView.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(zoomView, 0.0f, 1.0f, 150);
        // Zooms in from 1.5 down to normal size while fading in over 150 ms.
        AnimUtils.scaleShape(zoomView, 1.5f, 1.0f, 350,
                new ZoomInChainNextAnimListener(this, chain));
    }

    private void showButton(ActionChain chain) {
        // This is the R.id.button view, not the actionButton field bound to yellow_button; the
        // local name hides the field.
        final Button actionButton = (Button)findViewById(R.id.button);
        actionButton.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(actionButton, 0.0f, 1.0f, 200);
        actionButton.setOnClickListener(new ShowButtonFinishListener(this));
        // Advances the chain at once, without waiting for the 200 ms fade to end.
        chain.next();
    }

    private void addEffectView(ActionChain chain) {
        final FrameLayout frame = getDayCell(1);
        View view = new View(this);
        // The overlay is added before its size is set, because getLayoutParams is only filled in
        // once the view has a parent.
        frame.addView(view);
        view.getLayoutParams().width = frame.getLayoutParams().width;
        view.getLayoutParams().height = frame.getLayoutParams().height;
        view.setBackgroundResource(2130838970);
        view.setVisibility(View.INVISIBLE);
        // Keeps the stars drawn above the new overlay.
        starsView.bringToFront();
        // The overlay starts invisible; FadeInRunnable gets it and the chain after 200 ms.
        handler.postDelayed(new FadeInRunnable(this, view, chain), 200);
    }

    private void rotateCell(ActionChain chain) {
        final FrameLayout frame = getDayCell(1);
        // Pivots on the vertical centre line so the cell turns about its middle.
        frame.setPivotX(frame.getWidth() / 2);
        AnimUtils.rotateY(frame, 0.0f, -90.0f, 80, 300, new RotateFrameAnimListener(this, frame, chain));
    }

    private void displayBackground(Image image) {
        Utils.displayBackground(image, bouncingView);
    }

    private void playCellAnimation() {
        SoundManager.playSound(83, 1f);
        startCellAnimation(getDayCell(1));
    }

    private void startCellAnimation(FrameLayout frame) {
        // Expects the cell's first child to be the effect view; its background animates only if it
        // is an AnimationDrawable, otherwise the child is just shown.
        View toAnimate = frame.getChildAt(0);
        toAnimate.setVisibility(View.VISIBLE);
        Drawable drawable = toAnimate.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable)drawable).start();
        }
    }

    /**
     * Maps day numbers 1 to 6 to the cells; any other number returns null.
     */
    private FrameLayout getDayCell(int day) {
        switch (day) {
            case 1:
                return dayCell1;

            case 2:
                return dayCell2;

            case 3:
                return dayCell3;

            case 4:
                return dayCell4;

            case 5:
                return dayCell5;

            case 6:
                return dayCell6;

            default:
                return null;
        }
    }

    private void fillStars(FrameLayout container, List<Integer> bonusTypeList, int elapsedDays) {
        starsView = new StarsView(this);
        container.addView(starsView);
        // Fills stars for the days before today, or none when the list is empty. Example: day 5
        // fills 4 stars.
        int daysShowing = bonusTypeList.size() == 0 ? 0 : elapsedDays - 1;
        starsView.fillWithStars(daysShowing, this);
        // Runs through today's index as well, so today's slot turns gold on a special day;
        // setGoldStar takes 1-based positions.
        for (int k = 0; k < bonusTypeList.size() && k < elapsedDays; k++) {
            if (bonusTypeList.get(k) == 2) {
                starsView.setGoldStar(k+1, this);
            }
        }
    }

    private void fadeAlternate(View view1, View view2) {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        // The two views loop in opposite phase over 500 ms, so one fades out while the other fades
        // in.
        AnimUtils.fadeInOutLoopAnim(view1, 1.0f, 0.0f, 500);
        AnimUtils.fadeInOutLoopAnim(view2, 0.0f, 1.0f, 500);
    }
}
