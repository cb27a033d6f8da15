/*
 * Builds a pair of FlipAnimation halves and hands them to a ViewAnimator, whose showNext runs the
 * out half on the current child and the in half on the next. The out half turns from 0 to 90
 * degrees and the in half from -90 to 0, starting once the out half ends; RIGHT_LEFT flips the
 * sign. Each frame, FlipAnimation rotates a Camera about the Y axis and moves the pivot to the
 * view's centre.
 */
package com.zallador.besteleven.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Card flips: the shown child turns edge-on about its vertical axis, then the next child turns in.
 */
public class AnimationFactory {

    public enum FlipDirection {
        LEFT_RIGHT, RIGHT_LEFT
    }

    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection dir) {
        // Default half-turn of 300 ms, so the whole flip takes 600 ms.
        flipTransition(viewAnimator, dir, 300L);
    }

    /**
     * Shows the next child of viewAnimator; each half of the turn takes duration ms (0: at once).
     */
    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection dir, long duration) {
        View fromView = viewAnimator.getCurrentView();
        float sign = dir == FlipDirection.LEFT_RIGHT ? 1f : -1f;
        // The centre is read from the current child at call time; a child not yet laid out reports
        // 0 by 0 and turns about its left edge.
        float centerX = fromView.getWidth() / 2f;
        float centerY = fromView.getHeight() / 2f;

        Animation outFlip = new FlipAnimation(0f, 90f * sign, centerX, centerY);
        outFlip.setDuration(duration);
        outFlip.setInterpolator(new AccelerateInterpolator());

        Animation inFlip = new FlipAnimation(-90f * sign, 0f, centerX, centerY);
        inFlip.setDuration(duration);
        inFlip.setStartOffset(duration);
        inFlip.setInterpolator(new DecelerateInterpolator());

        viewAnimator.setOutAnimation(outFlip);
        viewAnimator.setInAnimation(inFlip);
        viewAnimator.showNext();
    }

    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final Camera camera = new Camera();

        FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            camera.save();
            // Linear mix of the two angles: going from 0 to 90, an interpolatedTime of 0.5 gives
            // 45 degrees.
            camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
            camera.getMatrix(matrix);
            camera.restore();
            // preTranslate moves the centre to the origin before the rotation and postTranslate
            // moves it back, so the view turns about its middle.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
