/*
 * Builds and starts view-animation sets (alpha, scale and translate, all sized relative to the
 * animated view) and drives two tick-based progress-bar animations through Handler-posted
 * runnables. The start methods hand a helper listener this instance plus an OnAnimationFinish
 * callback. The two animateBar overloads seed the mutable counters below before posting their
 * runnable. The public static accessors let those listeners and runnables read and write this
 * instance's private counters and margins while the animation runs. One instance keeps one set of
 * counters, so a second animateBar call overwrites the state of one already running.
 */
package com.zallador.besteleven.v2game;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.utils.Utils;

import unnamed.AlphaAnimationListener;
import unnamed.AnimationProgressRunnable;
import unnamed.CardScrollRunnable;
import unnamed.PlayerNamesAnimationListener;
import unnamed.ScaleAlphaAnimationListener;
import unnamed.ScaleAlphaTranslateAnimationListener;
import unnamed.ScaleAnimationListener;
import unnamed.ScaleTranslateAnimationListener;
import unnamed.SupporterAnimationListener;
import unnamed.TeamBonusAnimationListener;
import unnamed.TranslateAlphaAnimationListener;
import unnamed.TranslateAnimationListener;

public class AnimationClass {

    /**
     * Current level for the level-up bar; reset to initialLevel by the first animateBar and
     * advanced through incrementLevel.
     */
    private int level = 5;
    /**
     * Current percentage of the level-up bar; seeded from initialPercentage and written back
     * through setProgress.
     */
    private int progress = 0;
    /**
     * Per-tick progress step; raised to 5 by the first animateBar on API levels below 16 and never
     * reset afterwards.
     */
    private int smallStep = 4;
    /**
     * Milliseconds between bar ticks; lowered to 30 on API levels below 16, and like smallStep it
     * stays changed for this instance.
     */
    private int frameDelay = 32;
    /**
     * new Handler() binds to the Looper of the constructing thread, so this class must be created
     * on a thread that has one, usually the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Position of the card-scroll bar; the second animateBar resets it to 50 before each run.
     */
    private int currentProgress = 50;
    /**
     * Stop point for the card-scroll bar, kept between 11 and 89 by the second animateBar.
     */
    private int targetProgress = 30;
    /**
     * Only set and read through the static accessors; no instance method here uses it.
     */
    private float ratio = 0;
    private int speed = 1;
    /**
     * Effective layout scale for the card-scroll animation; never below 1 once the second
     * animateBar has run.
     */
    private float scale;
    /**
     * Handler used by the card-scroll animation; stopAnimateBarLevelUp also removes barRunnable
     * from it.
     */
    private Handler animHandler = new Handler();
    /**
     * 3 when the supplied scale is below 1, otherwise 4.
     */
    private int levelMultiplier = 4;
    /**
     * Last runnable created by the first animateBar; each call overwrites it, so only the latest
     * one can be cancelled.
     */
    private Runnable barRunnable;

    /**
     * Callback handed to each listener and runnable this class creates.
     */
    public interface OnAnimationFinish {
        public void onFinish();
    }

    // Static accessors used by the listeners and runnables driving the animations.
    public static float setRatio(AnimationClass animation, float ratio) {
        animation.ratio = ratio;
        return ratio;
    }

    public static int getLevel(AnimationClass animation) {
        return animation.level;
    }

    public static int setProgress(AnimationClass animation, int progress) {
        animation.progress = progress;
        return progress;
    }

    /**
     * Delegates to the private addLeftMargin so code outside this class can shift a view's margin.
     */
    public static void applyLeftMargin(AnimationClass animation, View current, int value) {
        animation.addLeftMargin(current, value);
    }

    /**
     * Delegates to the private setLeftMarginFrom.
     */
    public static void applyLeftMarginFrom(AnimationClass animation, View current, View other, float scale) {
        animation.setLeftMarginFrom(current, other, scale);
    }

    public static int getProgress(AnimationClass animation) {
        return animation.progress;
    }

    public static int setCurrentProgress(AnimationClass animation, int currentProgress) {
        animation.currentProgress = currentProgress;
        return currentProgress;
    }

    public static int getSmallStep(AnimationClass animation) {
        return animation.smallStep;
    }

    public static int setSpeed(AnimationClass animation, int speed) {
        animation.speed = speed;
        return speed;
    }

    public static int getFrameDelay(AnimationClass animation) {
        return animation.frameDelay;
    }

    public static int setTargetProgress(AnimationClass animation, int targetProgress) {
        animation.targetProgress = targetProgress;
        return targetProgress;
    }

    public static Handler getAnimHandler(AnimationClass animation) {
        return animation.animHandler;
    }

    // Returns the level before incrementing it.
    public static int incrementLevel(AnimationClass animation) {
        return animation.level++;
    }

    public static int getTargetProgress(AnimationClass animation) {
        return animation.targetProgress;
    }

    public static int getCurrentProgress(AnimationClass animation) {
        return animation.currentProgress;
    }

    public static int getSpeed(AnimationClass animation) {
        return animation.speed;
    }

    public static int getLevelMultiplier(AnimationClass animation) {
        return animation.levelMultiplier;
    }

    public static float getScale(AnimationClass animation) {
        return animation.scale;
    }

    public static float getRatio(AnimationClass animation) {
        return animation.ratio;
    }

    /**
     * Runs fade and scale together for the same duration around a pivot given as fractions of the
     * view's size. For example, pivotX 0.5 and pivotY 0.5 scale about the centre.
     */
    public void scaleAndAlphaAnimation(final View view,
                                       final int duration, final float fromXScale, final float toXScale, final float fromYScale, final float toYScale,
                                       float pivotX, float pivotY, final float fromAlpha, final float toAlpha,
                                       final OnAnimationFinish onFinish, boolean fillAfter) {

        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);

        ScaleAnimation scale = new ScaleAnimation(
                fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(duration);

        // true makes both children share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);

        animationSet.setAnimationListener(new ScaleAlphaAnimationListener(this, onFinish));

        // Without fillAfter the view snaps back to its untransformed state when the set ends.
        if (fillAfter) {
            animationSet.setFillAfter(true);
        }

        view.startAnimation(animationSet);

    }

    /**
     * Same as scaleAndAlphaAnimation, except the view is also shifted by (fromX, fromY) fractions
     * of its own size. Because the translate starts and ends at the same point, the offset is held
     * for the whole run rather than animated.
     */
    public void scaleAndAlphaAnimationWithTrans(final View view,
                                                final int duration, final float fromXScale, final float toXScale, final float fromYScale, final float toYScale,
                                                float pivotX, float pivotY, final float fromAlpha, final float toAlpha,
                                                final OnAnimationFinish onFinish, boolean fillAfter, final float fromX, float fromY) {

        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);

        TranslateAnimation translate =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY);
        translate.setDuration(duration);

        ScaleAnimation scale = new ScaleAnimation(
                fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);

        animationSet.setAnimationListener(new ScaleAlphaTranslateAnimationListener(this, onFinish));

        if (fillAfter) {
            animationSet.setFillAfter(true);
        }

        view.startAnimation(animationSet);

    }

    /**
     * Moves and scales the view at the same time; fromX, toX, fromY and toY are fractions of the
     * view's own width and height.
     */
    public void scaleAndTranslate(final View view,
                                  final int duration, final float fromXScale, final float toXScale, final float fromYScale, final float toYScale,
                                  float pivotX, float pivotY,
                                  final float fromX, float toX, final float fromY, float toY,
                                  final OnAnimationFinish onFinish, boolean fillAfter) {

        TranslateAnimation translate =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, toX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY,
                        TranslateAnimation.RELATIVE_TO_SELF, toY);

        translate.setDuration(duration);

        ScaleAnimation scale = new ScaleAnimation(
                fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(scale);

        animationSet.setAnimationListener(new ScaleTranslateAnimationListener(this, onFinish));

        if (fillAfter) {
            animationSet.setFillAfter(true);
        }

        view.startAnimation(animationSet);

    }

    /**
     * Fades while moving; for example, fromX 1 to toX 0 slides in from one view-width to the
     * right.
     */
    public void translateAndAlpha(final View view,
                                  final int duration,
                                  final float fromX, float toX, final float fromY, float toY, final float fromAlpha, final float toAlpha,
                                  final OnAnimationFinish onFinish, boolean fillAfter) {

        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);

        TranslateAnimation translate =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, toX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY,
                        TranslateAnimation.RELATIVE_TO_SELF, toY);
        translate.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);

        animationSet.setAnimationListener(new TranslateAlphaAnimationListener(this, onFinish));

        if (fillAfter) {
            animationSet.setFillAfter(true);
        }

        view.startAnimation(animationSet);

    }

    /**
     * Supporter entrance choreographed by type: 1 rises from one view-height below, 2 starts
     * half-way along the sideways slide, 3 starts already shifted. Each variant ends with a scale
     * about the bottom edge (pivotY 1). The duration argument is not read; the timings are fixed.
     * For any other type the set stays empty but still gets the listener and is started.
     */
    public void animationSupporters(final View view, int duration,
                                    final boolean left, final boolean isHighlighted,
                                    final OnAnimationFinish onFinish, final int type) {

        AnimationSet set = new AnimationSet(true);

        // Type 1 timeline: rise over 0–900 ms, sideways slide over 900–2600, hold the offset over
        // 2600–3600, then scale over 3600–4200.
        if (type == 1) {
            TranslateAnimation trans1 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 1, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans1.setDuration(900);

            // Sideways shift of a tenth of the view's width, toward the left for left-side
            // supporters and mirrored to +0.1 for the right side.
            float coordinateX = -0.1f;
            if (!left) {
                coordinateX = (-coordinateX);
            }

            TranslateAnimation trans2 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans2.setDuration(1700);
            trans2.setStartOffset(900);

            TranslateAnimation trans3 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans3.setDuration(1000);
            trans3.setStartOffset(2600);

            // Non-highlighted supporters shrink to half size, about the horizontal centre on the
            // left and about the left edge on the right. Highlighted ones grow to 1.5x, pivoting
            // at x 0 on the left and at 1.5 widths on the right.
            float toXScale = 0.5f;
            float pivotX = .5f;
            if (!left) {
                toXScale = 0.5f;
                pivotX = 0.0f;
            }
            if (isHighlighted) {
                if (left) {
                    toXScale = 1.5f;
                    pivotX = 0.0f;
                } else {
                    toXScale = 1.5f;
                    pivotX = 1.5f;
                }
            }
            float pivotY = 1f;

            ScaleAnimation scale = new ScaleAnimation(
                    1.0f, toXScale,
                    1.0f, toXScale,
                    Animation.RELATIVE_TO_SELF, pivotX,
                    Animation.RELATIVE_TO_SELF, pivotY);
            scale.setDuration(600);
            scale.setStartOffset(3600);

            set.addAnimation(trans1);
            set.addAnimation(trans2);
            set.addAnimation(trans3);
            set.addAnimation(scale);
            // Keeps the shifted and scaled end state after the set finishes.
            set.setFillAfter(true);
        } else if (type == 2) {
            float coordinateX = -0.1f;
            if (!left) {
                coordinateX = (-coordinateX);
            }
            TranslateAnimation trans2 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX / 2, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans2.setDuration(900);

            TranslateAnimation trans3 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans3.setDuration(1000);
            trans3.setStartOffset(900);

            float toXScale = 0.5f;
            float pivotX = .5f;
            if (!left) {
                toXScale = 0.5f;
                pivotX = 0.0f;
            }
            if (isHighlighted) {
                if (left) {
                    toXScale = 1.5f;
                    pivotX = 0.0f;
                } else {
                    toXScale = 1.5f;
                    pivotX = 1.5f;
                }
            }
            float pivotY = 1f;

            ScaleAnimation scale = new ScaleAnimation(
                    1f, toXScale,
                    1f, toXScale,
                    Animation.RELATIVE_TO_SELF, pivotX,
                    Animation.RELATIVE_TO_SELF, pivotY);
            scale.setDuration(600);
            scale.setStartOffset(1900);

            set.addAnimation(trans2);
            set.addAnimation(trans3);
            set.addAnimation(scale);

            set.setFillAfter(true);
        } else if (type == 3) {
            float coordinateX = -0.1f;
            if (!left) {
                coordinateX = (-coordinateX);
            }
            TranslateAnimation trans3 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // from x
                    TranslateAnimation.RELATIVE_TO_SELF, coordinateX, // to x;
                    TranslateAnimation.RELATIVE_TO_SELF, 0, // from y;
                    TranslateAnimation.RELATIVE_TO_SELF, 0); // to y
            trans3.setDuration(400);

            float toXScale = 0.5f;
            float pivotX = .5f;
            if (!left) {
                toXScale = 0.5f;
                pivotX = 0.0f;
            }
            if (isHighlighted) {
                if (left) {
                    toXScale = 1.5f;
                    pivotX = 0.0f;
                } else {
                    toXScale = 1.5f;
                    pivotX = 1.5f;
                }
            }
            float pivotY = 1f;

            ScaleAnimation scale = new ScaleAnimation(
                    1f, toXScale,
                    1f, toXScale,
                    Animation.RELATIVE_TO_SELF, pivotX,
                    Animation.RELATIVE_TO_SELF, pivotY);
            scale.setDuration(600);
            scale.setStartOffset(400);

            set.addAnimation(trans3);
            set.addAnimation(scale);

            set.setFillAfter(true);
        }

        set.setAnimationListener(new SupporterAnimationListener(this, onFinish));
        view.startAnimation(set);

    }

    /**
     * Fades in while sliding left from 30% of the view's width to its laid-out position. There is
     * no fillAfter, and the end state equals the layout anyway.
     */
    public void animationSetPlayerNames(final View view, int duration, final OnAnimationFinish onFinish) {

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(duration);

        TranslateAnimation translate =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.3f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translate.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);

        animationSet.setAnimationListener(new PlayerNamesAnimationListener(this, onFinish));

        view.startAnimation(animationSet);

    }

    /**
     * Same fade-and-slide-in as animationSetPlayerNames, but with the team-bonus listener.
     */
    public void animationSetTeamBonus(final View view, int duration, final OnAnimationFinish onFinish) {

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(duration);

        TranslateAnimation translate =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.3f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translate.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);

        animationSet.setAnimationListener(new TeamBonusAnimationListener(this, onFinish));

        view.startAnimation(animationSet);

    }

    /**
     * Unlike the set-based methods, the listener and fillAfter are attached after startAnimation
     * has been called on this single animation.
     */
    public void scaleAnimation(final View view,
                               final float fromXScale, final float toXScale, final float fromYScale, final float toYScale,
                               float pivotX, float pivotY,
                               int duration,
                               final OnAnimationFinish onFinish, boolean fillAfter) {

        ScaleAnimation scale = new ScaleAnimation(
                fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(duration);

        view.startAnimation(scale);
        scale.setAnimationListener(new ScaleAnimationListener(this, onFinish));
        if (fillAfter) {
            scale.setFillAfter(true);
        }

    }

    /**
     * Plain fade with no fillAfter, so the view's alpha returns to its own value when the
     * animation ends.
     */
    public void alphaAnimation(final View view, final float fromAlpha,
                               final float toAlpha, final int duration,
                               final OnAnimationFinish onFinish) {

        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);

        view.startAnimation(alpha);
        alpha.setAnimationListener(new AlphaAnimationListener(this, onFinish));

    }

    public void translateAnimation(final View view,
                                   final float fromX, final float toX, final float fromY, final float toY,
                                   int duration,
                                   final OnAnimationFinish onFinish, boolean fillAfter) {

        TranslateAnimation trans =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, toX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY,
                        TranslateAnimation.RELATIVE_TO_SELF, toY);
        trans.setDuration(duration);

        view.startAnimation(trans);
        trans.setAnimationListener(new TranslateAnimationListener(this, onFinish));
        if (fillAfter) {
            trans.setFillAfter(true);
        }

    }

    /**
     * Builds an unstarted translate animation without a listener, for callers that combine or
     * start animations themselves.
     */
    public TranslateAnimation createTranslateAnimation(final float fromX, final float toX, final float fromY, final float toY,
                                                       final int duration,
                                                       final boolean fillAfter) {

        TranslateAnimation trans =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fromX,
                        TranslateAnimation.RELATIVE_TO_SELF, toX,
                        TranslateAnimation.RELATIVE_TO_SELF, fromY,
                        TranslateAnimation.RELATIVE_TO_SELF, toY);
        trans.setDuration(duration);
        if (fillAfter) {
            trans.setFillAfter(true);
        }
        return trans;

    }

    /**
     * Unstarted scale counterpart of createTranslateAnimation.
     */
    public ScaleAnimation createScaleAnimation(final float fromXScale, final float toXScale, final float fromYScale, final float toYScale,
                                               float pivotX, float pivotY,
                                               final int duration,
                                               final boolean fillAfter) {

        ScaleAnimation scale = new ScaleAnimation(
                fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(duration);
        if (fillAfter) {
            scale.setFillAfter(true);
        }
        return scale;

    }

    /**
     * Unlike the other factories, this has no fillAfter option.
     */
    public AlphaAnimation createAlphaAnimation(final float fromAlpha, final float toAlpha, final int duration) {
        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * Level-up bar: resets level and progress to their starting values and shows the starting
     * percentage immediately. It then posts the progress runnable after 16 ms. The runnable is
     * returned so the caller can keep or cancel it; stopAnimateBarLevelUp cancels the stored copy.
     */
    public Runnable animateBar(Context context, final TextView percents,
                               final TextView levels, final ProgressBar bar,
                               final int targetLevel, final int initialLevel,
                               final int initialPercentage, final int targetPercentage,
                               OnAnimationFinish onFinish) {

        level = initialLevel;
        progress = initialPercentage;
        bar.setProgress(progress);
        // Older devices get a larger step and shorter delay, 5 per 30 ms instead of 4 per 32 ms.
        if (Utils.isApiBelow16()) {
            smallStep = 5;
            frameDelay = 30;
        }
        barRunnable = new AnimationProgressRunnable(this, targetLevel, bar, percents, context, levels, targetPercentage, onFinish);
        handler.postDelayed(barRunnable, 16);
        return barRunnable;
    }

    /**
     * Removes only the most recently created barRunnable from both handlers; a runnable from an
     * earlier call is no longer referenced.
     */
    public void stopAnimateBarLevelUp() {
        if (handler != null) {
            handler.removeCallbacks(barRunnable);
        }
        if (animHandler != null) {
            animHandler.removeCallbacks(barRunnable);
        }
    }

    /**
     * Card-scroll bar: the scale is clamped to at least 1 and picks the level multiplier. The bar
     * starts at 50 and targets the percentage mirrored across the midpoint, kept within 11..89.
     * The CardScrollRunnable is then posted after 10 ms.
     */
    public void animateBar(int targetPercentage, float scale, final ProgressBar bar,
                           final ImageView imageView, final FrameLayout frame, OnAnimationFinish onFinish) {
        if (scale < 1) {
            this.scale = 1;
            levelMultiplier = 3;
        } else {
            this.scale = scale;
            levelMultiplier = 4;
        }
        // Maps the target to the other half of the bar. For example, 70 gives 20 and 55 gives 5,
        // which is clamped to 11. In the other direction, 30 gives 80 and 45 gives 95, which is
        // clamped to 89.
        if (targetPercentage > 50) {
            targetProgress = targetPercentage - 50;
            if (targetProgress < 11) {
                targetProgress = 11;
            }
        } else {
            targetProgress = targetPercentage + 50;
            if (targetProgress > 89) {
                targetProgress = 89;
            }
        }
        currentProgress = 50;
        animHandler.postDelayed(new CardScrollRunnable(this, bar, imageView, targetPercentage, frame, onFinish), 10);

    }


    /**
     * Places current 50*scale pixels left of other and on the same top margin. For example, with
     * other's leftMargin 200 and scale 1.5 the result is 200 - 75 = 125. Both views must have
     * RelativeLayout parameters, or the casts throw ClassCastException.
     */
    private void setLeftMarginFrom(View current, View other, float scale) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) current.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsOther = (RelativeLayout.LayoutParams) other.getLayoutParams();
        layoutParams.leftMargin = layoutParamsOther.leftMargin - (int) (50f * scale);
        layoutParams.topMargin = layoutParamsOther.topMargin;
        // Reassigning the parameters is what makes the view lay itself out again with the new
        // margins.
        current.setLayoutParams(layoutParams);
    }

    /**
     * Shifts the view horizontally by value pixels; a negative value moves it left. The margin
     * accumulates across calls.
     */
    private void addLeftMargin(View current, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) current.getLayoutParams();
        layoutParams.leftMargin += value;
        current.setLayoutParams(layoutParams);
    }

}
