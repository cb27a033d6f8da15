/*
 * Drives the game screen's player-figure motions, silhouette returns, glow chains, grayscale fades
 * and frame-by-frame drawable playback, all through static methods. Each motion method builds a
 * list of ObjectAnimators on one view, makes them linear, plays them in one AnimatorSet that
 * starts at once, and returns the set so callers can cancel it. Each of the six player motions has
 * a GoBack partner whose fixed starting offsets equal the forward method's end offsets. The glow
 * methods choose a path from the current glow's alpha and pass the next views on to a listener
 * object given to AnimUtils.fadeSingleAnim. Two static fields are shared by every caller: the
 * saturation value and the set of views already grayscaled.
 */
package com.zallador.besteleven.v2game;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AlphaFadeAnimator;
import unnamed.ColorFadeAnimator;
import unnamed.ColorFadeRunnable;
import unnamed.ColorFadeSequenceAnimator;
import unnamed.DelayedDrawableFinishListener;
import unnamed.DelayedFinishListener;
import unnamed.DrawableStopRunnable;
import unnamed.FrameAnimationRunnable;
import unnamed.NotifyFinishRunnable;
import unnamed.ScaleFadeAnimator;
import unnamed.ViewFinishListener;

public class GameAnimHelper {
    /**
     * Static, so every grayscale run uses this one value; grayscaleAnimation resets it to 1.0 at
     * the start of each run, and overlapping runs on different views share it.
     */
    private static float saturation = 1.0f;

    /**
     * Guard set for grayscaleAnimation: a view is added on its first call, and any later call for
     * the same view returns at once. Nothing in this class removes entries; getGrayscaledViews
     * hands out this same set, which is the only shown way for a caller to reset it.
     */
    private static HashSet<ImageView> grayscaledViews = new HashSet<ImageView>();

    public static float getSaturation() {
        return saturation;
    }

    /**
     * Stores the value and returns it, so a caller can assign and read in one expression; there is
     * no clamping, so values outside 0..1 are kept as given.
     */
    public static float setSaturation(float s) {
        saturation = s;
        return saturation;
    }

    /**
     * Delegates to parseGlowColor, whose two branches return the same color, so either flag value
     * gives an identical int.
     */
    public static int getGlowColor(boolean loseGame) {
        return parseGlowColor(loseGame);
    }

    /**
     * Public entry to fadeGlowChain: alpha1 and alpha2 arrive as fromAlpha and nextFromAlpha, and
     * loseGame is passed in the fadeIn position. The glow gets colorOfBg as its background and
     * fades from 0 to 0.9.
     */
    public static void fadeGlowChainWithoutWhite(final View glow, final View nextGlow, int colorOfBg, final CustomGameAnimListener listener,
                                                 float alpha1, float alpha2, boolean loseGame) {
        fadeGlowChain(glow, nextGlow, colorOfBg, listener, alpha1, alpha2, loseGame);
    }

    /**
     * Public entry to fadeWhiteGlowChain for a colored and white glow pair plus the next pair.
     * Unlike glowEffectChainWithWhite, it takes no last pair and no animate flag.
     */
    public static void fadeGlowChainWithWhite(View glow, final View whiteGlow, final View nextGlow, View nextWhite,
                                              int colorOfBg, CustomGameAnimListener listener) {
        fadeWhiteGlowChain(glow, whiteGlow, nextGlow, nextWhite, colorOfBg, listener);
    }

    /**
     * Returns the live static set, not a copy, so additions or removals by the caller change which
     * views grayscaleAnimation will skip.
     */
    public static HashSet getGrayscaledViews() {
        return grayscaledViews;
    }

    /**
     * Forward motion for the target side's first player. Each AnimUtils call passes from and to
     * values plus one or two timing numbers. Read as duration then start delay, the segments chain
     * end to end: 0–110 ms move left and down; 110–160 shrink to 0.8 and push down; 160–210 push
     * further and ease back in X; 210–290 grow to 1.05. From 290 to 510 the view swells to scale 2
     * and slides to (220k, -130k). For each property, a segment's from value equals the previous
     * segment's to value, so changing one endpoint means changing its neighbour too.
     */
    public static AnimatorSet animateTargetFirstPlayer(FrameLayout leftHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Every pixel offset below is multiplied by this value, while scale factors are not, so
        // positions follow whatever Utils.getK() returns and sizes stay fixed.
        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go to left
        ObjectAnimator translateX = AnimUtils.translateX(leftHand, 0, -70 * k, 110, null);
        animators.add(translateX);

        // go to bottom
        ObjectAnimator translateY = AnimUtils.translateY(leftHand, 0, 60 * k, 110, null);
        animators.add(translateY);

        // go small
        ObjectAnimator scaleX = AnimUtils.scaleX(leftHand, 1, 0.8f, 50, 110, null);
        animators.add(scaleX);
        ObjectAnimator scaleY = AnimUtils.scaleY(leftHand, 1, 0.8f, 50, 110, null);
        animators.add(scaleY);

        // hit ball
        ObjectAnimator translateHitY = AnimUtils.translateY(leftHand, 60 * k, 90 * k, 50, 110, null);
        animators.add(translateHitY);
        ObjectAnimator translateHitReturn = AnimUtils.translateY(leftHand, 90 * k, 110 * k, 50, 160, null);
        animators.add(translateHitReturn);
        ObjectAnimator translateHitReturnX = AnimUtils.translateX(leftHand, -70 * k, -50 * k, 50, 160, null);
        animators.add(translateHitReturnX);

        // go big
        ObjectAnimator scaleXHit = AnimUtils.scaleX(leftHand, 0.8f, 1.05f, 80, 210, null);
        animators.add(scaleXHit);
        ObjectAnimator scaleYHit = AnimUtils.scaleY(leftHand, 0.8f, 1.05f, 80, 210, null);
        animators.add(scaleYHit);

        // go back
        ObjectAnimator translateHitGoBck = AnimUtils.translateX(leftHand, -50 * k, 10 * k, 80, 210, null);
        animators.add(translateHitGoBck);

        // big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(leftHand, 1.05f, 2f, 220, 290, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(leftHand, 1.05f, 2f, 220, 290, null);
        animators.add(scaleYBig);

        // move to middle
        ObjectAnimator translateMoveMiddleX = AnimUtils.translateX(leftHand, 10 * k, 220 * k, 220, 290, null);
        animators.add(translateMoveMiddleX);
        ObjectAnimator translateMoveMiddleY = AnimUtils.translateY(leftHand, 110 * k, -130 * k, 220, 290, null);
        animators.add(translateMoveMiddleY);

        // LinearInterpolator keeps each segment at constant speed, so adjoining segments meet
        // without the slow-in and slow-out of the default interpolator. Calling play() without
        // with, before or after chaining makes every animator start together when the set starts,
        // so only their own start delays order them.
        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        // The listener is attached to the set, not to single animators, so its end callback fires
        // once, after the last segment finishes. A null listener is allowed and simply skipped.
        if (listener != null)
            animatorSet.addListener(listener);

        // The set is already running when it is returned. A caller that cancels it leaves the view
        // at whatever offset and scale it had reached.
        animatorSet.start();

        return animatorSet;
    }

    /**
     * Return of the target first player, starting from the forward end point (220k, -130k). From 0
     * to 190 ms it overshoots to (-10k, 100k) while scale goes to 1.1. From 190 to 270 it settles
     * to (0, 0) and scale 0.8, and from 270 to 350 the scale goes back to 1.
     */
    public static AnimatorSet animateTargetFirstPlayerGoBack(FrameLayout leftHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go from middle to top
        ObjectAnimator translateCentarX = AnimUtils.translateX(leftHand, 220 * k, -10 * k, 190, null);
        animators.add(translateCentarX);
        ObjectAnimator translateCentarY = AnimUtils.translateY(leftHand, -130 * k, 100 * k, 190, null);
        animators.add(translateCentarY);
        // Scale starts from the view's current value rather than a constant, so a forward run
        // cancelled early does not make the size jump. Translation still starts from the fixed
        // forward end point.
        ObjectAnimator scaleXBig = AnimUtils.scaleX(leftHand, leftHand.getScaleX(), 1.1f, 190, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(leftHand, leftHand.getScaleY(), 1.1f, 190, null);
        animators.add(scaleYBig);

        // return
        ObjectAnimator translateCentarReturnX = AnimUtils.translateX(leftHand, -10 * k, 0, 80, 190, null);
        animators.add(translateCentarReturnX);
        ObjectAnimator translateCentarReturnY = AnimUtils.translateY(leftHand, 100 * k, 0, 80, 190, null);
        animators.add(translateCentarReturnY);
        ObjectAnimator scaleXSmall = AnimUtils.scaleX(leftHand, 1.1f, 0.8f, 80, 190, null);
        animators.add(scaleXSmall);
        ObjectAnimator scaleYSmall = AnimUtils.scaleY(leftHand, 1.1f, 0.8f, 80, 190, null);
        animators.add(scaleYSmall);

        // go back
        ObjectAnimator scaleXOrig = AnimUtils.scaleX(leftHand, 0.8f, 1, 80, 270, null);
        animators.add(scaleXOrig);
        ObjectAnimator scaleYOrig = AnimUtils.scaleY(leftHand, 0.8f, 1, 80, 270, null);
        animators.add(scaleYOrig);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Target second player: over 180 ms, with no delays, scale goes 1 to 2 and the view slides to
     * (70k, -130k). This differs from the third player only in X, which uses -80k there.
     */
    public static AnimatorSet animateTargetSecondPlayer(FrameLayout leftLeg, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(leftLeg, 1, 2f, 180, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(leftLeg, 1, 2f, 180, null);
        animators.add(scaleYBig);

        // go to middle
        ObjectAnimator translateCentarX = AnimUtils.translateX(leftLeg, 0, 70 * k, 180, null);
        animators.add(translateCentarX);
        ObjectAnimator translateCentarY = AnimUtils.translateY(leftLeg, 0, -130 * k, 180, null);
        animators.add(translateCentarY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Exact reverse of animateTargetSecondPlayer over 180 ms. Translation starts from the fixed
     * point (70k, -130k), and scale starts from whatever the view currently has.
     */
    public static AnimatorSet animateTargetSecondPlayerGoBack(FrameLayout leftLeg, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go to normal
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(leftLeg, leftLeg.getScaleX(), 1f, 180, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(leftLeg, leftLeg.getScaleY(), 1f, 180, null);
        animators.add(scaleYNormal);

        // go to front
        ObjectAnimator translateFrontX = AnimUtils.translateX(leftLeg, 70 * k, 0, 180, null);
        animators.add(translateFrontX);
        ObjectAnimator translateFrontY = AnimUtils.translateY(leftLeg, -130 * k, 0, 180, null);
        animators.add(translateFrontY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Same shape as the second player's motion, but the view ends at (-80k, -130k).
     */
    public static AnimatorSet animateTargetThirdPlayer(FrameLayout rightHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(rightHand, 1, 2f, 180, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(rightHand, 1, 2f, 180, null);
        animators.add(scaleYBig);

        // go to middle
        ObjectAnimator translateCentarX = AnimUtils.translateX(rightHand, 0, -80 * k, 180, null);
        animators.add(translateCentarX);
        ObjectAnimator translateCentarY = AnimUtils.translateY(rightHand, 0, -130 * k, 180, null);
        animators.add(translateCentarY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Reverse of animateTargetThirdPlayer; its fixed translation start (-80k, -130k) must match
     * that method's end values.
     */
    public static AnimatorSet animateTargetThirdPlayerGoBack(FrameLayout rightHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go to normal
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(rightHand, rightHand.getScaleX(), 1f, 180, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(rightHand, rightHand.getScaleY(), 1f, 180, null);
        animators.add(scaleYNormal);

        // go to front
        ObjectAnimator translateFrontX = AnimUtils.translateX(rightHand, -80 * k, 0, 180, null);
        animators.add(translateFrontX);
        ObjectAnimator translateFrontY = AnimUtils.translateY(rightHand, -130 * k, 0, 180, null);
        animators.add(translateFrontY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * My first player's swing, 280 ms in total. From 0 to 60 ms it shrinks to 0.8 and dips to Y
     * 30k. From 60 to 130 it grows to 1.4 and drops to Y 170k. X moves 0 to 20k from 90 to 130,
     * overlapping the tail of that drop. From 130 to 280 it swells to scale 2 and ends at (80k,
     * 150k).
     */
    public static AnimatorSet animateMyFirstPlayer(FrameLayout leftHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go small
        ObjectAnimator scaleX = AnimUtils.scaleX(leftHand, 1, 0.8f, 60, null);
        animators.add(scaleX);
        ObjectAnimator scaleY = AnimUtils.scaleY(leftHand, 1, 0.8f, 60, null);
        animators.add(scaleY);

        // go to bottom
        ObjectAnimator translateY = AnimUtils.translateY(leftHand, 0, 30 * k, 60, null);
        animators.add(translateY);

        // go big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(leftHand, 0.8f, 1.4f, 70, 60, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(leftHand, 0.8f, 1.4f, 70, 60, null);
        animators.add(scaleYBig);

        // go to hit
        ObjectAnimator translateHit = AnimUtils.translateY(leftHand, 30 * k, 170 * k, 70, 60, null);
        animators.add(translateHit);

        // turn
        ObjectAnimator translateHitDiag = AnimUtils.translateX(leftHand, 0, 20 * k, 40, 90, null);
        animators.add(translateHitDiag);


        // go big
        ObjectAnimator scaleXHit = AnimUtils.scaleX(leftHand, 1.4f, 2f, 150, 130, null);
        animators.add(scaleXHit);
        ObjectAnimator scaleYHit = AnimUtils.scaleY(leftHand, 1.4f, 2f, 150, 130, null);
        animators.add(scaleYHit);

        // return to middle
        ObjectAnimator translateHitY = AnimUtils.translateY(leftHand, 170 * k, 150 * k, 150, 130, null);
        animators.add(translateHitY);
        ObjectAnimator translateHitX = AnimUtils.translateX(leftHand, 20 * k, 80 * k, 150, 130, null);
        animators.add(translateHitX);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Return of my first player, 350 ms in total. From 0 to 150 ms, X goes 80k to 20k and scale
     * goes from its current value to 1, while Y is untouched and stays at the forward end of 150k.
     * From 150 to 190 it makes a small hit to (15k, 120k) at scale 0.9. From 190 to 260 it goes to
     * (0, 10k) at scale 0.7. From 260 to 350 it settles at (0, 0) and scale 1.
     */
    public static AnimatorSet animateMyFirstPlayerGoBack(FrameLayout leftHand, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // return back
        ObjectAnimator translateHitReturnX = AnimUtils.translateX(leftHand, 80 * k, 20 * k, 150, null);
        animators.add(translateHitReturnX);

        // go to normal
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(leftHand, leftHand.getScaleX(), 1f, 150, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(leftHand, leftHand.getScaleY(), 1f, 150, null);
        animators.add(scaleYNormal);

        // hit
        ObjectAnimator translateHitReturnXInner = AnimUtils.translateX(leftHand, 20 * k, 15 * k, 40, 150, null);
        animators.add(translateHitReturnXInner);

        ObjectAnimator translateHitReturnY = AnimUtils.translateY(leftHand, 150 * k, 120 * k, 40, 150, null);
        animators.add(translateHitReturnY);

        // go small
        ObjectAnimator scaleXSmall = AnimUtils.scaleX(leftHand, 1f, 0.9f, 40, 150, null);
        animators.add(scaleXSmall);
        ObjectAnimator scaleYSmall = AnimUtils.scaleY(leftHand, 1f, 0.9f, 40, 150, null);
        animators.add(scaleYSmall);

        // return to start
        ObjectAnimator translateReturnToStartY = AnimUtils.translateY(leftHand, 120 * k, 10 * k, 70, 190, null);
        animators.add(translateReturnToStartY);

        ObjectAnimator translateReturnToStartX = AnimUtils.translateX(leftHand, 15 * k, 0 * k, 70, 190, null);
        animators.add(translateReturnToStartX);

        // get smaller
        ObjectAnimator scaleXSmaller = AnimUtils.scaleX(leftHand, 0.9f, 0.7f, 70, 190, null);
        animators.add(scaleXSmaller);
        ObjectAnimator scaleYSmaller = AnimUtils.scaleY(leftHand, 0.9f, 0.7f, 70, 190, null);
        animators.add(scaleYSmaller);

        // get to the start
        ObjectAnimator translateGoToStartY = AnimUtils.translateY(leftHand, 10 * k, 0, 90, 260, null);
        animators.add(translateGoToStartY);
        // X is animated from 0 to 0 here, which holds X at zero for the last 90 ms.
        ObjectAnimator translateGoToStartX = AnimUtils.translateX(leftHand, 0 * k, 0 * k, 90, 260, null);
        animators.add(translateGoToStartX);

        // original size
        ObjectAnimator scaleXOrig = AnimUtils.scaleX(leftHand, 0.7f, 1f, 90, 260, null);
        animators.add(scaleXOrig);
        ObjectAnimator scaleYOrig = AnimUtils.scaleY(leftHand, 0.7f, 1f, 90, 260, null);
        animators.add(scaleYOrig);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * My second player: over 180 ms it grows to scale 2 and slides to (-70k, 150k). Its Y is
     * positive, the opposite direction from the target players' -130k.
     */
    public static AnimatorSet animateMySecondPlayer(FrameLayout rightLeg, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(rightLeg, 1, 2f, 180, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(rightLeg, 1, 2f, 180, null);
        animators.add(scaleYBig);

        // go to middle
        ObjectAnimator translateCentarX = AnimUtils.translateX(rightLeg, 0, -70 * k, 180, null);
        animators.add(translateCentarX);
        ObjectAnimator translateCentarY = AnimUtils.translateY(rightLeg, 0, 150 * k, 180, null);
        animators.add(translateCentarY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Reverse of animateMySecondPlayer; its fixed translation start (-70k, 150k) must match that
     * method's end values.
     */
    public static AnimatorSet animateMySecondPlayerGoBack(FrameLayout rightLeg, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go to normal
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(rightLeg, rightLeg.getScaleX(), 1f, 180, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(rightLeg, rightLeg.getScaleY(), 1f, 180, null);
        animators.add(scaleYNormal);

        // go to front
        ObjectAnimator translateFrontX = AnimUtils.translateX(rightLeg, -70 * k, 0, 180, null);
        animators.add(translateFrontX);
        ObjectAnimator translateFrontY = AnimUtils.translateY(rightLeg, 150 * k, 0, 180, null);
        animators.add(translateFrontY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Same shape as my second player's motion, but with a longer X travel, ending at (-220k,
     * 150k).
     */
    public static AnimatorSet animateMyThirdPlayer(FrameLayout leftHandSmall, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go big
        ObjectAnimator scaleXBig = AnimUtils.scaleX(leftHandSmall, 1, 2f, 180, null);
        animators.add(scaleXBig);
        ObjectAnimator scaleYBig = AnimUtils.scaleY(leftHandSmall, 1, 2f, 180, null);
        animators.add(scaleYBig);

        // go to middle
        ObjectAnimator translateCentarX = AnimUtils.translateX(leftHandSmall, 0, -220 * k, 180, null);
        animators.add(translateCentarX);
        ObjectAnimator translateCentarY = AnimUtils.translateY(leftHandSmall, 0, 150 * k, 180, null);
        animators.add(translateCentarY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Reverse of animateMyThirdPlayer, starting from the fixed point (-220k, 150k).
     */
    public static AnimatorSet animateMyThirdPlayerGoBack(FrameLayout leftHandSmall, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // go to normal
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(leftHandSmall, leftHandSmall.getScaleX(), 1f, 180, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(leftHandSmall, leftHandSmall.getScaleY(), 1f, 180, null);
        animators.add(scaleYNormal);

        // go to front
        ObjectAnimator translateFrontX = AnimUtils.translateX(leftHandSmall, -220 * k, 0, 180, null);
        animators.add(translateFrontX);
        ObjectAnimator translateFrontY = AnimUtils.translateY(leftHandSmall, 150 * k, 0, 180, null);
        animators.add(translateFrontY);

        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Returns an enlarged silhouette to rest, 1070 ms in total. All start values are fixed
     * constants rather than read from the view, so the view takes scale 2 and position (xCord·k,
     * 200k) as soon as the set starts. From 0 to 170 ms it goes to scale 1.1 at (xCordBack·k,
     * 20k). From 170 to 1070 it eases to scale 1 at (0, 0).
     */
    public static AnimatorSet animateOffSiluets(ImageView view, AnimatorListenerAdapter listener, float xCord, float xCordBack) {


        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // shrink
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(view, 2, 1.1f, 170, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(view, 2, 1.1f, 170, null);
        animators.add(scaleYNormal);

        // go to top
        ObjectAnimator translateFrontY = AnimUtils.translateY(view, 200 * k, 20 * k, 170, null);
        animators.add(translateFrontY);

        // go to swipe arch
        ObjectAnimator translateFrontX = AnimUtils.translateX(view, xCord * k, xCordBack * k, 170, null);
        animators.add(translateFrontX);

        // original size
        ObjectAnimator scaleXNormal1 = AnimUtils.scaleX(view, 1.1f, 1f, 900, 170, null);
        animators.add(scaleXNormal1);
        ObjectAnimator scaleYNormal1 = AnimUtils.scaleY(view, 1.1f, 1f, 900, 170, null);
        animators.add(scaleYNormal1);

        // back to the start position
        ObjectAnimator translateFrontY1 = AnimUtils.translateY(view, 20 * k, 0, 900, 170, null);
        animators.add(translateFrontY1);

        ObjectAnimator translateFrontX1 = AnimUtils.translateX(view, xCordBack * k, 0, 900, 170, null);
        animators.add(translateFrontX1);


        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Positive X values: with k = 1 the view goes from X 340 to 20 in 170 ms, then to 0 over 900
     * ms, so it comes in from the right.
     */
    public static AnimatorSet animateTargetOffSiluets(ImageView view, AnimatorListenerAdapter listener) {
        return animateOffSiluets(view, listener, 340, 20);
    }

    /**
     * Mirror of animateTargetOffSiluets with negative X, so the silhouette comes in from the left.
     */
    public static AnimatorSet animateMyOffSiluets(ImageView view, AnimatorListenerAdapter listener) {
        return animateOffSiluets(view, listener, -340, -20);
    }

    /**
     * Shorter version of animateOffSiluets, 820 ms in total. From 0 to 100 ms it goes to scale 1.1
     * at (xCordBack·k, 40k); from 100 to 820 it goes to scale 1 with X at 0. Y only moves from 40k
     * to 20k in that second phase, so the view keeps a 20k Y offset after the set ends, unlike the
     * off version, which returns to 0.
     */
    public static AnimatorSet animateDefSiluets(ImageView view, AnimatorListenerAdapter listener, float xCord, float xCordBack) {


        AnimatorSet animatorSet = new AnimatorSet();

        float k = Utils.getK();

        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

        // shrink
        ObjectAnimator scaleXNormal = AnimUtils.scaleX(view, 2, 1.1f, 100, null);
        animators.add(scaleXNormal);
        ObjectAnimator scaleYNormal = AnimUtils.scaleY(view, 2, 1.1f, 100, null);
        animators.add(scaleYNormal);

        // go to top
        ObjectAnimator translateFrontY = AnimUtils.translateY(view, 200 * k, 40 * k, 100, null);
        animators.add(translateFrontY);

        // go to swipe arch
        ObjectAnimator translateFrontX = AnimUtils.translateX(view, xCord * k, xCordBack * k, 100, null);
        animators.add(translateFrontX);

        // original size
        ObjectAnimator scaleXNormal1 = AnimUtils.scaleX(view, 1.1f, 1f, 720, 100, null);
        animators.add(scaleXNormal1);
        ObjectAnimator scaleYNormal1 = AnimUtils.scaleY(view, 1.1f, 1f, 720, 100, null);
        animators.add(scaleYNormal1);

        ObjectAnimator translateFrontY1 = AnimUtils.translateY(view, 40 * k, 20 * k, 720, 100, null);
        animators.add(translateFrontY1);

        ObjectAnimator translateFrontX1 = AnimUtils.translateX(view, xCordBack * k, 0, 720, 100, null);
        animators.add(translateFrontX1);


        for (ObjectAnimator a : animators) {
            a.setInterpolator(new LinearInterpolator());
            animatorSet.play(a);
        }

        if (listener != null)
            animatorSet.addListener(listener);

        animatorSet.start();

        return animatorSet;
    }

    /**
     * Negative X values, so the view enters from the left, mirroring animateTargetDefSiluets.
     */
    public static AnimatorSet animateMyDefSiluets(ImageView view, AnimatorListenerAdapter listener) {
        return animateDefSiluets(view, listener, -340, -20);
    }

    public static AnimatorSet animateTargetDefSiluets(ImageView view, AnimatorListenerAdapter listener) {
        return animateDefSiluets(view, listener, 340, 20);
    }

    /**
     * Runs at most once per ImageView. On a repeated call it returns before the runnable exists,
     * so that call's listener is never handed on. The work is done by a ColorFadeRunnable that
     * receives the listener, the view, a fresh ColorMatrix and the handler it is posted on.
     */
    public static void grayscaleAnimation(final ImageView imageView, final CustomGameAnimListener listener) {

        if (grayscaledViews.contains(imageView)) {
            return;
        } else {
            grayscaledViews.add(imageView);
        }

        // The field is static and shared, so it is reset here; otherwise a new run would begin
        // from whatever value an earlier run or setSaturation left behind.
        saturation = 1.0f;
        final ColorMatrix matrix = new ColorMatrix();

        // new Handler() binds to the calling thread's Looper and throws on a thread without one,
        // so this method has to be called from a looper thread such as the UI thread.
        final Handler h = new Handler();
        h.post(
                new ColorFadeRunnable(
                        listener,
                        imageView,
                        matrix,
                        h
                )
        );
    }

    /**
     * Convenience overload that always passes animate = true.
     */
    public static void glowEffectToPlayerChain(FrameLayout myCurrentPlayersLayout, FrameLayout nextMyPlayersLayout, FrameLayout situationLayout, int colorOfBg, CustomGameAnimListener listener, boolean fadeIn) {
        glowEffectToPlayerChain(true, myCurrentPlayersLayout, nextMyPlayersLayout, situationLayout, colorOfBg, listener, fadeIn);
    }

    /**
     * Reads the colored and white glow children of the current, next and optional situation
     * layouts. A null situationLayout leaves lastGlow and lastWhite as null when they are passed
     * down.
     */
    public static void glowEffectToPlayerChain(boolean animate, FrameLayout myCurrentPlayersLayout, FrameLayout nextMyPlayersLayout,
                                               FrameLayout situationLayout, int colorOfBg, CustomGameAnimListener listener, boolean fadeIn) {
        // child 3 holds the colored glow, child 4 the white glow
        final View glow = myCurrentPlayersLayout.getChildAt(3);
        final View nextGlow = nextMyPlayersLayout.getChildAt(3);
        View lastGlow = null;
        if (situationLayout != null) {
            lastGlow = situationLayout.getChildAt(3);
        }

        final View whiteGlow = myCurrentPlayersLayout.getChildAt(4);
        final View nextWhite = nextMyPlayersLayout.getChildAt(4);
        View lastWhite = null;
        if (situationLayout != null) {
            lastWhite = situationLayout.getChildAt(4);
        }

        // The threshold selects the path. With an alpha of 0.5 the colored glow counts as showing
        // and the chain continues without white. With 0 or 0.005 it counts as hidden and the white
        // pair is used. Because the test is against 0.01 rather than exactly 0, a float residue
        // left by a finished fade still counts as hidden.
        if (glow.getAlpha() > 0.01f) {
            glowEffectChainWithoutWhite(glow, nextGlow, lastGlow, colorOfBg, listener, animate, fadeIn);
        } else {
            glowEffectChainWithWhite(glow, whiteGlow, nextGlow, nextWhite, lastGlow, lastWhite, colorOfBg, listener, animate);
        }
    }

    /**
     * When animate is true, the current colored glow gets colorOfBg as its background and fades
     * from 0 to 0.5 over 105 ms. All three pairs are given to a ScaleFadeAnimator passed to that
     * fade. When animate is false, the current pair is skipped and the chain shifts one step: the
     * next pair becomes current and the last pair becomes its successor.
     */
    public static void glowEffectChainWithWhite(final View glow, final View whiteGlow, final View nextGlow, final View nextWhite,
                                                final View lastGlow, final View lastWhite, final int colorOfBg,
                                                final CustomGameAnimListener listener, boolean animate) {

        if (animate) {
            glow.setBackgroundColor(colorOfBg);
            AnimUtils.fadeSingleAnim(
                    glow,
                    0f,
                    0.5f,
                    105,
                    new ScaleFadeAnimator(
                            whiteGlow,
                            glow,
                            nextGlow,
                            nextWhite,
                            lastGlow,
                            lastWhite,
                            colorOfBg,
                            listener
                    )
            );
        } else {
            fadeWhiteGlowChain(nextGlow, nextWhite, lastGlow, lastWhite, colorOfBg, listener);
        }
    }

    /**
     * Same first step as the animated branch of glowEffectChainWithWhite: set the background, then
     * fade from 0 to 0.5 over 105 ms. Its ColorFadeSequenceAnimator, however, receives only the
     * current and next pairs.
     */
    private static void fadeWhiteGlowChain(final View glow, final View whiteGlow, final View nextGlow, final View nextWhite,
                                           final int colorOfBg, final CustomGameAnimListener listener) {

        glow.setBackgroundColor(colorOfBg);
        AnimUtils.fadeSingleAnim(
                glow,
                0f,
                0.5f,
                105,
                new ColorFadeSequenceAnimator(
                        whiteGlow,
                        glow,
                        nextGlow,
                        listener,
                        colorOfBg,
                        nextWhite
                )
        );
    }

    /**
     * Both alphas are read on entry, before any fade begins, so AlphaFadeAnimator or fadeGlowChain
     * receives the values the views had when the call was made. The animated branch fades the
     * current glow from 0 to 0.9 over 280 ms. The non-animated branch shifts the chain one step,
     * making the next glow current and the last glow its successor.
     */
    public static void glowEffectChainWithoutWhite(final View glow, final View nextGlow, final View lastGlow, final int colorOfBg, final CustomGameAnimListener listener, boolean animate, boolean fadeIn) {

        float fromAlpha = glow.getAlpha();
        float nextFromAlpha = nextGlow.getAlpha();

        if (animate) {
            glow.setBackgroundColor(colorOfBg);
            AnimUtils.fadeSingleAnim(
                    glow,
                    0f,
                    0.9f,
                    280,
                    new AlphaFadeAnimator(
                            glow,
                            fadeIn,
                            fromAlpha,
                            nextGlow,
                            lastGlow,
                            colorOfBg,
                            listener,
                            nextFromAlpha
                    )
            );
        } else {
            // The current glow's alpha and the next glow's alpha are still passed here, even
            // though the glows themselves have moved one step down the chain.
            fadeGlowChain(nextGlow, lastGlow, colorOfBg, listener, fromAlpha, nextFromAlpha, fadeIn);
        }
    }

    /**
     * Sets the background color, then fades the glow from 0 to 0.9 over 280 ms. The
     * ColorFadeAnimator given to the fade carries nextGlow, fadeIn, nextFromAlpha, the listener
     * and the color, so the next link starts from there.
     */
    private static void fadeGlowChain(final View glow, final View nextGlow, final int targetColor, final CustomGameAnimListener listener,
                                      float fromAlpha, float nextFromAlpha, final boolean fadeIn) {

        glow.setBackgroundColor(targetColor);
        AnimUtils.fadeSingleAnim(
                glow,
                0f,
                0.9f,
                280,
                new ColorFadeAnimator(
                        glow,
                        nextGlow,
                        fadeIn,
                        nextFromAlpha,
                        listener,
                        targetColor
                )
        );
    }

    private static int parseGlowColor(boolean loseGame) {
        // Color.parseColor reads eight digits as #AARRGGBB, so both colors are black at alpha
        // 0xA0, about 63%: the dim that a greyed-out card's overlay had before the glow, on
        // either side.
        return loseGame ? Color.parseColor("#A0000000") : Color.parseColor("#A0000000");
    }



    // ANIMATION DRAWABLE
    public static void startDrawableAnimation(Handler handler, final View view, CustomAnimationDrawable animation, final int animHiderDelay,
                                              final CustomGameAnimListener listener) {        // drawable animation
        // Shows the drawable on the view through Utils.setBackgroundToView before start(), so that
        // frames have a view to draw on. Unlike the other drawable helpers, this one has no null
        // check. Completion is reported through the drawable's own finish listener, a
        // DelayedFinishListener holding the handler, the listener and animHiderDelay.
        Utils.setBackgroundToView(view, animation);
        animation.start();

        animation.setAnimationFinishListener(new DelayedFinishListener(handler, listener, animHiderDelay));
    }

    public static void startDrawableAnimationAndFade(Handler handler, final View view, AnimationDrawable animation, int startOffset, int duration,
                                                     CustomGameAnimListener listener) {
        // A null animation makes the call do nothing, and the listener is never called.
        if (animation != null) {
            Utils.setBackgroundToView(view, animation);
            animation.start();

            // After startOffset ms, the runnable receives the drawable, view, duration and
            // listener; the drawable keeps cycling until then. For example, with startOffset 500
            // the runnable runs half a second after start(), whatever the frame count.
            handler.postDelayed(
                    new FrameAnimationRunnable(
                            animation,
                            view,
                            duration,
                            listener
                    ),
                    startOffset
            );
        }
    }

    /**
     * Relies on CustomAnimationDrawable's finish callback rather than a timer. The
     * DelayedDrawableFinishListener receives the handler, view, drawable, listener and delay. A
     * null animation skips everything, including the listener.
     */
    public static void startDrawableAnimationAndStopIt(Handler handler, final View view, CustomAnimationDrawable animation, final int delay, final CustomGameAnimListener listener) {
        if (animation != null) {
            Utils.setBackgroundToView(view, animation);
            animation.start();

            animation.setAnimationFinishListener(
                    new DelayedDrawableFinishListener(
                            handler,
                            view,
                            animation,
                            listener,
                            delay
                    )
            );
        }
    }

    /**
     * A plain AnimationDrawable has no completion callback, so the stop is timed with
     * handler.postDelayed after time ms, regardless of how many frames have played.
     */
    public static void startDrawableAnimationAndStopItAfter(Handler handler, final View view, AnimationDrawable animation, int time,
                                                            CustomGameAnimListener listener) {
        if (animation != null) {
            Utils.setBackgroundToView(view, animation);
            animation.start();

            handler.postDelayed(
                    new DrawableStopRunnable(
                            view,
                            animation,
                            listener
                    ),
                    time
            );
        }
    }

    /**
     * Two independent endings: ViewFinishListener reacts to the drawable finishing, while
     * NotifyFinishRunnable tells the listener on a fixed timer. The listener's timing therefore
     * does not depend on when the drawable actually ends.
     */
    public static void startDrawableAnimationAndStopItAndWaitForListener(Handler handler, final View view, CustomAnimationDrawable animation,
                                                                         int pureDuration, int hideDelay, final int animTotalDuration,
                                                                         CustomGameAnimListener listener) {
        if (animation != null) {
            Utils.setBackgroundToView(view, animation);
            animation.start();

            animation.setAnimationFinishListener(
                    new ViewFinishListener(
                            view,
                            animation
                    )
            );

            final Runnable notifyFinish = new NotifyFinishRunnable(listener);

            // The delay is animTotalDuration times pureDuration plus hideDelay. For example, 10
            // and 50 with hideDelay 300 give 800 ms. The product is computed in int, so a very
            // large product wraps around to a negative number, and postDelayed treats a negative
            // delay as zero.
            handler.postDelayed(notifyFinish, (animTotalDuration * pureDuration) + hideDelay);
        }
    }



    // END CUSTOM ANIMATION DRAWABLE



    public static void setInitialPosAndFade(View objView) {
        // Returns a view to its resting state, with zero translation, full alpha and scale 1, and
        // then hides it, so a later change to VISIBLE shows it unmoved. A null view is ignored.
        if (objView == null)
            return;

        // A zero duration with from and to both 0 asks for translation 0 straight away rather than
        // a visible slide.
        AnimUtils.translateX(objView, 0, 0, 0, null);
        AnimUtils.translateY(objView, 0, 0, 0, null);
        objView.setAlpha(1f);

        Utils.scaleShape(objView, 1.0f);
        // INVISIBLE rather than GONE, so the view keeps its place in the layout while hidden.
        objView.setVisibility(View.INVISIBLE);
    }
}
