/*
 * Drives a card across the screen in two phases, one frame every 10 ms, by reposting itself on the
 * AnimationClass handler. Position, speed, horizontal scale and both progress counters live in the
 * AnimationClass and are shared through its static accessors. A target below 50 runs the bar
 * backward to the target, then forward to y; a target of 50 or more runs forward to the target,
 * then backward to y. Around the middle band the card's scaleX narrows and widens again, and speed
 * grows only once the card is back to full width. At y the card is placed relative to grandFrame,
 * faded out over 200 ms, and the listener is told through a forwarder.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class CardScrollRunnable implements Runnable {

    final AnimationClass animationClass;
    final OnAnimationFinish listener;
    /**
     * Progress value at which the second phase stops and the card fades out.
     */
    final int y;
    final ProgressBar pro;
    final ImageView card;
    final FrameLayout grandFrame;

    public CardScrollRunnable(AnimationClass animationClass, ProgressBar pro, ImageView card, int y, FrameLayout grandFrame, OnAnimationFinish listener) {
        this.animationClass = animationClass;
        this.pro = pro;
        this.card = card;
        this.y = y;
        this.grandFrame = grandFrame;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Target values -1 and 101 are markers written when the first phase ends. Because -1 is
        // still below 50 and 101 is not, each later run keeps taking the same branch, and the !=
        // checks stop the first phase from running again.
        if (AnimationClass.getTargetProgress(this.animationClass) < 50) {
            if (AnimationClass.getCurrentProgress(this.animationClass) > AnimationClass.getTargetProgress(this.animationClass) && AnimationClass.getTargetProgress(this.animationClass) != -1) {
                AnimationClass.setCurrentProgress(this.animationClass, AnimationClass.getCurrentProgress(this.animationClass) - AnimationClass.getSpeed(this.animationClass));
                this.pro.setProgress(AnimationClass.getCurrentProgress(this.animationClass));
                // Each frame moves the card by levelMultiplier times scale, truncated to int,
                // multiplied by speed. The negative sign moves it left while progress falls.
                AnimationClass.applyLeftMargin(this.animationClass, this.card, (-((int) (AnimationClass.getLevelMultiplier(this.animationClass) * AnimationClass.getScale(this.animationClass)))) * AnimationClass.getSpeed(this.animationClass));
                // The card widens by 0.1 per frame until its ratio passes 1.01. Only after that
                // does speed grow each frame, by scale truncated to int.
                if (AnimationClass.getRatio(this.animationClass) < 1.01f) {
                    AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) + 0.1f);
                    this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
                } else {
                    AnimationClass.setSpeed(this.animationClass, (AnimationClass.getSpeed(this.animationClass) + ((int) (1.0f * AnimationClass.getScale(this.animationClass)))));
                }
                AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, 10L);
            } else {
                // This runs once, at the turn: the marker keeps the reset from repeating, and
                // speed restarts at scale truncated to int. Scale 2.5 gives 2, while scale 0.5
                // gives 0, which is raised to 1 so the card still moves; acceleration then adds 0,
                // so speed stays 1.
                if (AnimationClass.getTargetProgress(this.animationClass) != -1) {
                    AnimationClass.setTargetProgress(this.animationClass, -1);
                    AnimationClass.setSpeed(this.animationClass, (int) (AnimationClass.getScale(this.animationClass) * 1.0f));
                    if (AnimationClass.getSpeed(this.animationClass) == 0) {
                        AnimationClass.setSpeed(this.animationClass, 1);
                    }
                }
                if (AnimationClass.getCurrentProgress(this.animationClass) < this.y) {
                    // From 40 up to 50 the card narrows in 0.1 steps toward zero width. From 50 on
                    // it widens back and then accelerates, so the card flips as it passes the
                    // middle.
                    if (AnimationClass.getCurrentProgress(this.animationClass) >= 40 && AnimationClass.getCurrentProgress(this.animationClass) < 50) {
                        if (AnimationClass.getRatio(this.animationClass) > 0.09f) {
                            AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) - 0.1f);
                            this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
                        }
                    } else if (AnimationClass.getCurrentProgress(this.animationClass) >= 50) {
                        if (AnimationClass.getRatio(this.animationClass) < 1.01f) {
                            AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) + 0.1f);
                            this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
                        } else {
                            AnimationClass.setSpeed(this.animationClass, (AnimationClass.getSpeed(this.animationClass) + ((int) (1.0f * AnimationClass.getScale(this.animationClass)))));
                        }
                    }
                    AnimationClass.applyLeftMargin(this.animationClass, this.card, (int) (AnimationClass.getLevelMultiplier(this.animationClass) * AnimationClass.getScale(this.animationClass)) * AnimationClass.getSpeed(this.animationClass));
                    // Progress moves after the margin and may step past y. The next call then
                    // finds current at or above y and takes the fade branch.
                    AnimationClass.setCurrentProgress(this.animationClass, AnimationClass.getCurrentProgress(this.animationClass) + AnimationClass.getSpeed(this.animationClass));
                    this.pro.setProgress(AnimationClass.getCurrentProgress(this.animationClass));
                    AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, 10L);
                } else {
                    // The final position comes from grandFrame rather than from the step-by-step
                    // margin. When the fade ends, ScrollFinishForwarder passes the finish on.
                    AnimationClass.applyLeftMarginFrom(this.animationClass, this.grandFrame, this.card, AnimationClass.getScale(this.animationClass));
                    this.animationClass.alphaAnimation(this.card, 1.0f, 0.0f, 200, new ScrollFinishForwarder(this));
                }
            }
        } else if (AnimationClass.getCurrentProgress(this.animationClass) < AnimationClass.getTargetProgress(this.animationClass) && AnimationClass.getTargetProgress(this.animationClass) != 101) {
            // Forward phase for targets of 50 or more, with the same movement and
            // widen-then-accelerate rule as above, but rising. The repost is queued before the
            // margin and scale updates, which still complete within this call.
            AnimationClass.setCurrentProgress(this.animationClass, AnimationClass.getCurrentProgress(this.animationClass) + AnimationClass.getSpeed(this.animationClass));
            this.pro.setProgress(AnimationClass.getCurrentProgress(this.animationClass));
            AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, 10L);
            AnimationClass.applyLeftMargin(this.animationClass, this.card, (int) (AnimationClass.getLevelMultiplier(this.animationClass) * AnimationClass.getScale(this.animationClass)) * AnimationClass.getSpeed(this.animationClass));
            if (AnimationClass.getRatio(this.animationClass) < 1.01f) {
                AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) + 0.1f);
                this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
            } else {
                AnimationClass.setSpeed(this.animationClass, (AnimationClass.getSpeed(this.animationClass) + ((int) (1.0f * AnimationClass.getScale(this.animationClass)))));
            }
        } else {
            // Writes the turn marker 101 once, with the same speed reset and 0-to-1 floor as the
            // other branch.
            if (AnimationClass.getTargetProgress(this.animationClass) != 101) {
                AnimationClass.setTargetProgress(this.animationClass, 101);
                AnimationClass.setSpeed(this.animationClass, (int) (AnimationClass.getScale(this.animationClass) * 1.0f));
                if (AnimationClass.getSpeed(this.animationClass) == 0) {
                    AnimationClass.setSpeed(this.animationClass, 1);
                }
            }
            // The reverse stop is inclusive (current <= y), while the forward stop is current >=
            // y.
            if (AnimationClass.getCurrentProgress(this.animationClass) <= this.y) {
                AnimationClass.applyLeftMarginFrom(this.animationClass, this.grandFrame, this.card, AnimationClass.getScale(this.animationClass));
                this.animationClass.alphaAnimation(this.card, 1.0f, 0.0f, 200, new ScrollReverseFinishForwarder(this));
                return;
            }
            // Above 60 the scale is left alone. Above 50 up to 60 the card narrows, and at 50 or
            // below it widens back and then accelerates, mirroring the forward flip.
            if (AnimationClass.getCurrentProgress(this.animationClass) > 60 || AnimationClass.getCurrentProgress(this.animationClass) <= 50) {
                if (AnimationClass.getCurrentProgress(this.animationClass) <= 50) {
                    if (AnimationClass.getRatio(this.animationClass) < 1.01f) {
                        AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) + 0.1f);
                        this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
                    } else {
                        AnimationClass.setSpeed(this.animationClass, (AnimationClass.getSpeed(this.animationClass) + ((int) (1.0f * AnimationClass.getScale(this.animationClass)))));
                    }
                }
            } else if (AnimationClass.getRatio(this.animationClass) > 0.09f) {
                AnimationClass.setRatio(this.animationClass, AnimationClass.getRatio(this.animationClass) - 0.1f);
                this.card.setScaleX(AnimationClass.getRatio(this.animationClass));
            }
            AnimationClass.applyLeftMargin(this.animationClass, this.card, (-((int) (AnimationClass.getLevelMultiplier(this.animationClass) * AnimationClass.getScale(this.animationClass)))) * AnimationClass.getSpeed(this.animationClass));
            AnimationClass.setCurrentProgress(this.animationClass, AnimationClass.getCurrentProgress(this.animationClass) - AnimationClass.getSpeed(this.animationClass));
            this.pro.setProgress(AnimationClass.getCurrentProgress(this.animationClass));
            AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, 10L);
        }
    }
}
