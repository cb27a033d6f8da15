/*
 * Splits an animator's end into two abstract steps that subclasses fill in. Android also reports
 * an end after a cancel, so a cancelled animation still runs both steps.
 */
package com.zallador.besteleven.quiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Told when the countdown animation has ended: first, then last, in that order.
 */
public abstract class OnAnimationFinished extends AnimatorListenerAdapter {

    public abstract void onAnimationFinishedFirst();

    public abstract void onAnimationFinishedLast();

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationFinishedFirst();
        onAnimationFinishedLast();
    }
}
