/*
 * Plays the confirmation overlay shown after a formation or team style is dropped or a card is
 * compared, inside an InspectionMainActivity. setFormationOrTacticsAnimation picks the formation
 * or tactics layout, fills in the name or card stats, and starts an entry animation on the main
 * layout while the buttons are locked. The OK or card click, or the entry listener when
 * isForTactics is set, runs playCompletionAnimation: this starts the glitter drawable and posts
 * delayed runnables that reveal the card and glitter background. The continue button, or the card
 * click in drop cases, runs hideViews, which cancels everything pending on the shared Handler and
 * hands control back to the activity. The listener classes reach the instance state through the
 * static accessors.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.AppDataCommitAction;
import com.zallador.besteleven.api.model.CompCard;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.google.gson.Gson;

public class FormationOrTacticsAnimation {

    private RelativeLayout mainLayout;
    private RelativeLayout secondaryLayout;
    private ImageView imageGlitter;

    private Context context;

    /**
     * Holds the runnable posted by EntryAnimationListener to run playCompletionAnimation; the
     * accessors can read or replace it.
     */
    private Runnable initRunnable;
    private Runnable runnableInit4;
    /**
     * Kept so that showCompCard can tell a plain card view from a formation or team style drop
     * when choosing the card's click action.
     */
    private AppDataCommitAction commitAction;

    /**
     * Every delayed step is posted here, so hideViews can cancel them all with one
     * removeCallbacksAndMessages(null). The no-argument Handler binds to the Looper of the
     * constructing thread, so the instance must be created on a thread that has one, such as the
     * main thread.
     */
    private Handler handler = new Handler();

    // accessors used by the listener classes
    public static Context getContext(FormationOrTacticsAnimation a) { return a.context; }
    public static Handler getHandler(FormationOrTacticsAnimation a) { return a.handler; }
    public static RelativeLayout getMainLayout(FormationOrTacticsAnimation a) { return a.mainLayout; }
    public static RelativeLayout getSecondaryLayout(FormationOrTacticsAnimation a) { return a.secondaryLayout; }
    public static ImageView getOverlayImage(FormationOrTacticsAnimation a) { return a.imageGlitter; }
    public static Runnable getNextRunnable(FormationOrTacticsAnimation a) { return a.initRunnable; }
    public static void setNextRunnable(FormationOrTacticsAnimation a, Runnable r) { a.initRunnable = r; }
    public static void hideViews(FormationOrTacticsAnimation a) { a.hideViews(); }
    public static void setButtonsClickableOf(FormationOrTacticsAnimation a, boolean clickable) { a.setButtonsClickable(clickable); }
    public static void playCompletionAnimationOf(FormationOrTacticsAnimation a) { a.playCompletionAnimation(); }
    public static Animation.AnimationListener fadeListenerOf(FormationOrTacticsAnimation a) { return a.createFadeListener(); }
    public static Animation.AnimationListener endListenerOf(FormationOrTacticsAnimation a) { return a.createEndListener(); }
    /**
     * Passes straight to buildTranslateAnimation; i is a start offset in ms and o, if not null,
     * must be an Interpolator.
     */
    public static TranslateAnimation translateAnimationOf(FormationOrTacticsAnimation a, float fromX, float toX, float fromY, float toY, int duration, int i, Object o) {
        return a.buildTranslateAnimation(fromX, toX, fromY, toY, duration, i, o);
    }

    public FormationOrTacticsAnimation() {
    }

    /**
     * Entry point: context must be an InspectionMainActivity, because it is cast to it to disable
     * home and back for the duration of the overlay.
     */
    public void setFormationOrTacticsAnimation(Context context, boolean formationOrTactics, boolean isForTactics, AppDataCommitAction commitAction, int animationIndex) {

        this.context = context;
        this.commitAction = commitAction;

        ((InspectionMainActivity)this.context).disableHomeAndBack(true);

        //target the formation/tactics layout
        LinearLayout formationLayout = (LinearLayout)((Activity) this.context).findViewById(R.id.layout_main_formation);
        RelativeLayout tacticsLayout = (RelativeLayout)((Activity) this.context).findViewById(R.id.layout_main_tactics);

        // formationOrTactics chooses the formation layout; false shows the tactics layout.
        if(formationOrTactics)  {
            Preferences preferences = new Preferences(this.context);
            // The flag is set before the two requests, so later calls send no tutorial updates
            // even if those requests fail.
            if(!preferences.isFirstOpenFormation()) {
                preferences.setFirstOpenFormation();
                requestFormationTutorial();
                requestTacticsTutorial();
            }

            formationLayout.setVisibility(View.VISIBLE);
            tacticsLayout.setVisibility(View.GONE);
        }   else {
            formationLayout.setVisibility(View.GONE);
            tacticsLayout.setVisibility(View.VISIBLE);
        }

        // Entry effect: the layout grows vertically from half height about its centre over 200 ms.
        ScaleAnimation cardFillTextFieldsAnimation = new ScaleAnimation(1.0f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        cardFillTextFieldsAnimation.setDuration(200);

        // Slides down from 20% of its own height above, starting after a 180 ms offset, so it
        // moves mostly once the scale has ended.
        TranslateAnimation translateAnimation = buildTranslateAnimation(0.0f, 0.0f, -0.2f, 0.0f, 200, 180, null);

        AlphaAnimation alphaCardFillText = new AlphaAnimation(0.2f, 1.0f);
        alphaCardFillText.setDuration(350);

        // With shareInterpolator true the accelerate-decelerate curve applies to all three child
        // animations.
        AnimationSet as = new AnimationSet(true);
        as.setInterpolator(new AccelerateDecelerateInterpolator());

        //add animations
        as.addAnimation(cardFillTextFieldsAnimation);
        as.addAnimation(translateAnimation);
        as.addAnimation(alphaCardFillText);

        mainLayout = (RelativeLayout)((Activity) this.context).findViewById(R.id.layout_main_tacticsAndFormation);;
        secondaryLayout = (RelativeLayout)((Activity) this.context).findViewById(R.id.layout_secondary);
        this.imageGlitter =  (ImageView) ((Activity) this.context).findViewById(R.id.image_glitter);

        // Locks the buttons while the entry animation runs and unlocks them at its end; with
        // isForTactics it then plays the completion animation itself.
        Animation.AnimationListener listenerInit1 = createShowAnimationListener(isForTactics);

        as.setAnimationListener(listenerInit1);

        // Formation drops show the formation name; otherwise a team style drop shows its name, and
        // with neither the compared card is shown on its own.
        if(formationOrTactics) {
            showDropFormation(this.commitAction);
        } else {
            if(this.commitAction.getDropTeamStyle() != null) {
                showDropTeamStyle(this.commitAction);
            } else {
                showCompCard(this.commitAction.getCompCard());
            }
        }


        mainLayout.startAnimation(as);

        // Continue closes the overlay at once through hideViews.
        Button buttonContinue =  (Button)  ((Activity) this.context).findViewById(R.id.button_tacticsFormation);
        buttonContinue.setOnClickListener(new TeamManagementClickListener(this));

        // OK plays the completion animation instead of closing.
        Button okButton =  (Button)  ((Activity) this.context).findViewById(R.id.button_putPlayerToField);
        okButton.setOnClickListener(createClickListener());

        // The entry sound is skipped when the completion animation will follow by itself, since
        // that plays its own sound.
        if(!isForTactics)
            SoundManager.playSound(14, 1.0f);
    }

    /**
     * Serialises a tutorial status request with Gson and sends it through
     * UpdateTutorialStatusClient; requestTacticsTutorial differs only in the value passed to the
     * request.
     */
    private void requestFormationTutorial() {
        TutorialStatusRequest tutorialStatusRequest = new TutorialStatusRequest(80);
        Gson gson = new Gson();
        String params = gson.toJson(tutorialStatusRequest);

        UpdateTutorialStatusClient tutorialStatusClient
                = new UpdateTutorialStatusClient((Activity) context);
        tutorialStatusClient.runClient(params);
    }

    private void requestTacticsTutorial() {
        TutorialStatusRequest tutorialStatusRequest = new TutorialStatusRequest(90);
        Gson gson = new Gson();
        String params = gson.toJson(tutorialStatusRequest);

        UpdateTutorialStatusClient tutorialStatusClient
                = new UpdateTutorialStatusClient((Activity) context);
        tutorialStatusClient.runClient(params);
    }

    /**
     * Shows the confirm-formation caption and formation name, plus the card if the payload carries
     * one.
     */
    private void showDropFormation(AppDataCommitAction payload){

        TextView textTeamStyle =  (TextView)  ((Activity) context).findViewById(R.id.text_teamStyle);
        textTeamStyle.setText(context.getResources().getString(R.string.confirm_formation));

        TextView textFormationOrStyle =  (TextView)  ((Activity) context).findViewById(R.id.text_formationOrStyle);
        textFormationOrStyle.setText(payload.getDropFormation().getDropFormationName());

        Button okButton =  (Button)  ((Activity) context).findViewById(R.id.button_putPlayerToField);
        if(payload.getCompCard() != null)
            showCompCard(payload.getCompCard());

        okButton.setOnClickListener(createClickListener());
    }

    /**
     * Loads the card image and name, then fills a freshly inflated card_layout with the card's
     * stats in white and attaches it under the card root.
     */
    private void showCompCard(CompCard card) {

        ImageView cardImage = (ImageView) ((Activity) context).findViewById(R.id.image_card_showcompcard);
        Utils.displayImage(card.getCardImage(), cardImage);

        TextView cardName = (TextView) ((Activity) context).findViewById(R.id.text_card_name_showcompcard);
        cardName.setText(card.getPlayerName());

        FrameLayout cardRootLayout = (FrameLayout) ((Activity) context).findViewById(R.id.card_root_showcompcard);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent; addView below attaches it, and each call adds one more child
        // to cardRootLayout.
        View view = inflater.inflate(R.layout.card_layout, null , false);

        Utils.scaleToFit((Activity)context, view);

        TextView position = (TextView) view.findViewById(R.id.textView_item_position);
        position.setText(card.getPositionName());
        position.setTextColor(Color.WHITE);

        TextView offence = (TextView) view.findViewById(R.id.textView_item_offence);
        offence.setText(Integer.toString(card.getOffence()));
        offence.setTextColor(Color.WHITE);

        TextView technique = (TextView) view.findViewById(R.id.textView_item_technique);
        technique.setText(Integer.toString(card.getTechnique()));
        technique.setTextColor(Color.WHITE);

        TextView speed = (TextView) view.findViewById(R.id.textView_item_speed);
        speed.setText(Integer.toString(card.getSpeed()));
        speed.setTextColor(Color.WHITE);

        TextView rank = (TextView) view.findViewById(R.id.textView_item_rank);
        rank.setText(card.getRank());
        rank.setTextColor(Color.WHITE);

        TextView defence = (TextView) view.findViewById(R.id.textView_item_defence);
        defence.setText(Integer.toString(card.getDefence()));
        defence.setTextColor(Color.WHITE);

        TextView power = (TextView) view.findViewById(R.id.textView_item_power);
        power.setText(Integer.toString(card.getPower()));
        power.setTextColor(Color.WHITE);

        TextView costPoint = (TextView) view.findViewById(R.id.textView_item_costPoint);

        costPoint.setText(Integer.toString(card.getCostPoint()));
        costPoint.setTextColor(Color.WHITE);

        cardRootLayout.addView(view);

        View cardSelectedClickable = ((Activity) context).findViewById(R.id.card_selected_clickable_showcompcard);

        // With no formation and no team style this is a plain card view, so tapping the card plays
        // the completion animation; in drop cases tapping it closes the overlay.
        if(commitAction.getDropFormation() == null && commitAction.getDropTeamStyle() == null) {
            cardSelectedClickable.setOnClickListener(createClickListener());
        } else {
            cardSelectedClickable.setOnClickListener(new HideViewsClickListener(this));
        }
    }

    /**
     * Tactics counterpart of showDropFormation, wiring the tactics OK button instead.
     */
    private void showDropTeamStyle(AppDataCommitAction payload){

        TextView textTeamStyle = (TextView) ((Activity) context).findViewById(R.id.text_teamStyle);
        textTeamStyle.setText(context.getResources().getString(R.string.confirm_teamstyle));

        TextView textFormationOrStyle =  (TextView)  ((Activity) context).findViewById(R.id.text_formationOrStyle);
        textFormationOrStyle.setText(payload.getDropTeamStyle().getDropTeamStyleName());

        Button okButton =  (Button)  ((Activity) context).findViewById(R.id.button_putPlayerToField_tactics);
        if(payload.getCompCard() != null)
            showCompCard(payload.getCompCard());

        okButton.setOnClickListener(createClickListener());
    }


    /**
     * Every OK or card listener made here runs playCompletionAnimation.
     */
    private View.OnClickListener createClickListener() {
        return new TacticsToggleClickListener(this);
    }

    /**
     * Pending posts are removed first so a delayed card or glitter reveal cannot reappear after
     * the overlay is hidden; onContinueExec then returns control to the activity.
     */
    private void hideViews() {
        handler.removeCallbacksAndMessages(null);
        ((Activity) context).findViewById(R.id.card_root_showcompcard).setVisibility(View.INVISIBLE);
        ((Activity) context).findViewById(R.id.image_card_showcompcard).setVisibility(View.INVISIBLE);
        ((Activity) context).findViewById(R.id.image_glitterView).setVisibility(View.INVISIBLE);
        ((Activity) context).findViewById(R.id.layout_glitter).setVisibility(View.INVISIBLE);
        mainLayout.setVisibility(View.INVISIBLE);
        imageGlitter.setVisibility(View.INVISIBLE);
        secondaryLayout.setVisibility(View.INVISIBLE);

        ((InspectionMainActivity)context).onContinueExec();
    }

    /**
     * Locks or unlocks the three overlay buttons together, so a second tap cannot start another
     * animation mid-run.
     */
    private void setButtonsClickable(boolean clickable) {

        Button buttonInstantFill =  (Button) ((Activity) context).findViewById(R.id.button_tacticsFormation);
        Button buttonContinue =  (Button)  ((Activity) context).findViewById(R.id.button_putPlayerToField);
        Button buttonSendToTactics =  (Button)  ((Activity) context).findViewById(R.id.button_putPlayerToField_tactics);

        buttonInstantFill.setClickable(clickable);
        buttonContinue.setClickable(clickable);
        buttonSendToTactics.setClickable(clickable);
    }

    /**
     * Wraps EntryAnimationListener so the unlock and auto-play rules stay in one place.
     */
    private Animation.AnimationListener createShowAnimationListener(boolean isForTactics) {
        return new EntryAnimationListener(this, isForTactics);
    }

    /**
     * Holds the delayed glitter background reveal posted by playCompletionAnimation.
     */
    private Runnable runnableInit5;

    /**
     * Listener that closes the overlay when its animation ends; reached through endListenerOf.
     */
    private Animation.AnimationListener createEndListener(){
        return new ExitAnimationListener(this);
    }

    private Animation.AnimationListener createFadeListener() {
        return new FadeAnimationListener(this);
    }

    /**
     * Timeline: the buttons lock, the sound and glitter frames start at once, the card fades and
     * slides in after 500 ms, and the glitter background appears at 600 ms.
     */
    private void playCompletionAnimation() {
        setButtonsClickable(false);

        SoundManager.playSound(15, 1.0f);

        ImageView glitterView = (ImageView) ((Activity)context).findViewById(R.id.image_glitterView);

        ImageView cardView = (ImageView) ((Activity)context).findViewById(R.id.image_card_showcompcard);

        final RelativeLayout backgroundWithGlitterImage = (RelativeLayout) ((Activity)context).findViewById(R.id.layout_glitter);

        final FrameLayout showView = (FrameLayout) ((Activity)context).findViewById(R.id.card_root_showcompcard);

        glitterView.setVisibility(View.VISIBLE);
        glitterView.setBackgroundResource(R.drawable.anim_glitter);
        AnimationDrawable glitterDrawable = (AnimationDrawable) glitterView.getBackground();
        // One-shot makes the frames play once; stop before start makes a drawable that already ran
        // restart from its first frame.
        glitterDrawable.setOneShot(true);
        glitterDrawable.stop();
        glitterDrawable.start();

        AlphaAnimation alphaCardAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaCardAnimation.setDuration(250);

        // The slide takes 400 ms against the 250 ms fade, so the set ends after 400 ms.
        TranslateAnimation cardTranslate = buildTranslateAnimation(0.0f, 0.0f, -0.2f, 0.0f, 400, 0, null);

        AnimationSet cardShowAnimation = new AnimationSet(true);
        cardShowAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        cardShowAnimation.addAnimation(alphaCardAnimation);
        cardShowAnimation.addAnimation(cardTranslate);

        AnimationClass animationClass = new AnimationClass();

        Animation.AnimationListener listenerFade = createFadeListener();

        cardShowAnimation.setAnimationListener(listenerFade);

        // Both delayed runnables are kept in fields, and hideViews cancels them through
        // removeCallbacksAndMessages.
        AnimationStartRunnable animationStartRunnable = new AnimationStartRunnable(cardView, cardShowAnimation, animationClass, showView);
        this.runnableInit4 = animationStartRunnable;
        handler.postDelayed(this.runnableInit4, 500);

        LayoutShowTask layoutShowTask = new LayoutShowTask( backgroundWithGlitterImage);
        runnableInit5 = layoutShowTask;
        handler.postDelayed(this.runnableInit5, 600);

        // setAnimationListener replaces the fade listener set above; the set starts only after the
        // 500 ms delay, so this listener gets the end callback, showing the card and unlocking the
        // buttons.
        cardShowAnimation.setAnimationListener(new CompletionAnimationListener(this, cardView));
    }

    /**
     * All values are fractions of the view's own size; the start offset is applied only when
     * nonzero, and o is cast to Interpolator when present.
     */
    private TranslateAnimation buildTranslateAnimation(float fromX, float toX, float fromY, float toY, int duration, int i, Object o) {

        TranslateAnimation a = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                TranslateAnimation.RELATIVE_TO_SELF, toX,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        a.setDuration(duration);
        if (i != 0) {
            a.setStartOffset(i);
        }
        if (o != null) {
            a.setInterpolator((Interpolator) o);
        }
        return a;
    }

    /**
     * Continue-button action: closes the overlay.
     */
    private static class TeamManagementClickListener implements View.OnClickListener {
        private final FormationOrTacticsAnimation animation;

        TeamManagementClickListener(FormationOrTacticsAnimation animation) {
            this.animation = animation;
        }

        @Override
        public void onClick(View v) {
            animation.hideViews();
        }
    }

    /**
     * Card-tap action for drop cases: closes the overlay.
     */
    private static class HideViewsClickListener implements View.OnClickListener {
        private final FormationOrTacticsAnimation animation;

        HideViewsClickListener(FormationOrTacticsAnimation animation) {
            this.animation = animation;
        }

        @Override
        public void onClick(View v) {
            animation.hideViews();
        }
    }

    /**
     * OK and plain-card action: plays the completion animation.
     */
    private static class TacticsToggleClickListener implements View.OnClickListener {
        private final FormationOrTacticsAnimation animation;

        TacticsToggleClickListener(FormationOrTacticsAnimation animation) {
            this.animation = animation;
        }

        @Override
        public void onClick(View v) {
            animation.playCompletionAnimation();
        }
    }

    /**
     * Keeps the buttons locked for the length of the entry animation.
     */
    private static class EntryAnimationListener implements Animation.AnimationListener {
        private final FormationOrTacticsAnimation animation;
        private final boolean isForTactics;

        EntryAnimationListener(FormationOrTacticsAnimation animation, boolean isForTactics) {
            this.animation = animation;
            this.isForTactics = isForTactics;
        }

        @Override
        public void onAnimationStart(Animation anim) {
            animation.setButtonsClickable(false);
        }

        @Override
        public void onAnimationEnd(Animation anim) {
            animation.setButtonsClickable(true);
            // The completion animation is posted rather than called directly, so it runs after
            // this callback returns, and hideViews can still cancel it.
            if (isForTactics) {
                // Place the card without waiting for a click
                animation.initRunnable = new Runnable() {
                    @Override
                    public void run() {
                        animation.playCompletionAnimation();
                    }
                };
                animation.handler.post(animation.initRunnable);
            }
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }
    }

    /**
     * Closes the overlay once the animation it listens to ends.
     */
    private static class ExitAnimationListener implements Animation.AnimationListener {
        private final FormationOrTacticsAnimation animation;

        ExitAnimationListener(FormationOrTacticsAnimation animation) {
            this.animation = animation;
        }

        @Override
        public void onAnimationStart(Animation anim) {
        }

        @Override
        public void onAnimationEnd(Animation anim) {
            animation.hideViews();
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }
    }

    /**
     * Only unlocks the buttons when its animation ends.
     */
    private static class FadeAnimationListener implements Animation.AnimationListener {
        private final FormationOrTacticsAnimation animation;

        FadeAnimationListener(FormationOrTacticsAnimation animation) {
            this.animation = animation;
        }

        @Override
        public void onAnimationStart(Animation anim) {
        }

        @Override
        public void onAnimationEnd(Animation anim) {
            animation.setButtonsClickable(true);
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }
    }

    /**
     * At the end of the card animation, makes sure the card stays visible and unlocks the buttons.
     */
    private static class CompletionAnimationListener implements Animation.AnimationListener {
        private final FormationOrTacticsAnimation animation;
        private final ImageView cardView;

        CompletionAnimationListener(FormationOrTacticsAnimation animation, ImageView cardView) {
            this.animation = animation;
            this.cardView = cardView;
        }

        @Override
        public void onAnimationStart(Animation anim) {
        }

        @Override
        public void onAnimationEnd(Animation anim) {
            cardView.setVisibility(View.VISIBLE);
            animation.setButtonsClickable(true);
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }
    }

    // Shows the card and its stats with the given animation
    private class AnimationStartRunnable implements Runnable {
        /**
         * Posted 500 ms into playCompletionAnimation to reveal the card image and its stats frame.
         */
        private final ImageView cardView;
        private final AnimationSet cardShowAnimation;
        private final AnimationClass animationClass;
        private final FrameLayout showView;

        AnimationStartRunnable(ImageView cardView, AnimationSet cardShowAnimation, AnimationClass animationClass, FrameLayout showView) {
            this.cardView = cardView;
            this.cardShowAnimation = cardShowAnimation;
            this.animationClass = animationClass;
            this.showView = showView;
        }

        @Override
        public void run() {
            cardView.setVisibility(View.VISIBLE);
            showView.setVisibility(View.VISIBLE);
            // The same AnimationSet instance is started on both views, so they share one timeline
            // and one listener.
            cardView.startAnimation(cardShowAnimation);
            showView.startAnimation(cardShowAnimation);
        }
    }

    /**
     * Posted 600 ms into playCompletionAnimation to reveal the glitter background layout.
     */
    private class LayoutShowTask implements Runnable {
        private final RelativeLayout layout;

        LayoutShowTask(RelativeLayout layout) {
            this.layout = layout;
        }

        @Override
        public void run() {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
