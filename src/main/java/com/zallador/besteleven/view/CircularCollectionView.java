/*
 * Lays out the children around a circle. Each child has a fixed angle from its index, and
 * rotationAngle turns the whole ring. Its depth sets the child's horizontal position, lift, scale,
 * alpha and drawing order. rotate starts a 400 ms ValueAnimator and hands the start angle, the
 * signed step and the target index to the updater and animation listener classes. Those classes
 * write back through the static accessors. The animating flag blocks a second turn until it is
 * cleared.
 */
package com.zallador.besteleven.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircularAnimationListener;
import unnamed.CircularRotationUpdater;
import unnamed.CircularScrollGestureListener;

/**
 * Carousel that places its children on a circle seen from the front: the selected child stands in
 * front at full size, the others shrink and sink towards the back. Swipes and the rotate calls turn
 * the circle by one child.
 */
public class CircularCollectionView extends FrameLayout {

    /**
     * 2π as a float, one full turn in radians.
     */
    private static final float FULL_TURN = 6.2831855f;

    /**
     * Kept in the same order as the added children, so index i here matches getChildAt(i) in
     * onLayout.
     */
    private final List<View> childViews = new ArrayList<View>();
    private final GestureDetector gestureDetector;
    private float rotationAngle;
    private int selectedIndex;
    private boolean animating;

    // Accessors used by the listener classes
    public static void setRotationAngle(CircularCollectionView view, float angle) {
        view.rotationAngle = angle;
    }

    public static void setAnimating(CircularCollectionView view, boolean animating) {
        view.animating = animating;
    }

    public static void setSelectedIndex(CircularCollectionView view, int index) {
        view.selectedIndex = index;
    }

    public static int getSelectedIndex(CircularCollectionView view) {
        return view.selectedIndex;
    }

    public static float angleForIndex(CircularCollectionView view, int index) {
        // An empty list gives 0 so that nothing is divided by zero. With 4 children, index 1 sits
        // at 2π/4 = π/2.
        return view.childViews.isEmpty() ? 0f : index * FULL_TURN / view.childViews.size();
    }

    public CircularCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new CircularScrollGestureListener(this));
        // Without this, getChildDrawingOrder is never consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * Replaces the children; the first one comes to the front.
     */
    public void setChildViews(List<View> views) {
        removeAllViews();
        childViews.clear();
        childViews.addAll(views);
        for (View view : views) {
            addView(view);
        }
        // The front child is index 0, and angle 0 puts that child at angle difference 0, which is
        // depth 1.
        selectedIndex = 0;
        rotationAngle = 0f;
        requestLayout();
    }

    public void rotateLeft() {
        rotate(true);
    }

    public void rotateRight() {
        rotate(false);
    }

    /**
     * Brings the previous child (backwards) or the next child to the front. Ignored while a turn
     * runs or with fewer than two children.
     */
    public void rotate(boolean backwards) {
        int count = childViews.size();
        if (animating || count < 2) {
            return;
        }
        // Wraps in both directions. With 5 children and index 0 selected, backwards gives
        // (0+5-1)%5 = 4 and forwards gives 1.
        int targetIndex = backwards ? (selectedIndex + count - 1) % count : (selectedIndex + 1) % count;
        float step = FULL_TURN / count;
        // Set before start, so any rotate call made while the animator runs returns early.
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        // The updater gets the starting angle, the interpolator and a step of one child's arc,
        // which is negative when turning backwards.
        animator.addUpdateListener(new CircularRotationUpdater(this, rotationAngle, new DecelerateInterpolator(), backwards ? -step : step));
        animator.addListener(new CircularAnimationListener(this, targetIndex, rotationAngle));
        animator.start();
    }

    /** How near the front a child stands: 1 in front, 0 at the back. */
    private float depthOf(int index) {
        // (1+cos d)/2 maps the angle difference d to a depth between 0 and 1. With 4 children at
        // rotation 0, index 1 has d = π/2, so its depth is 0.5. Index 2 has d = π, so its depth is
        // 0.
        return (float) (1.0 + Math.cos(angleForIndex(this, index) - rotationAngle)) / 2f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            double angle = angleForIndex(this, i) - rotationAngle;
            float depth = depthOf(i);
            // Half of the free width. At angle ±π/2 the child's outer edge then lands exactly on
            // the view's edge: width/2 + (width−childWidth)/2 + childWidth/2 = width.
            float radius = Math.max(0, width - childWidth) / 2f;
            int centerX = (int) (width / 2f + radius * Math.sin(angle));
            // A child at the back is raised by 15% of its height. A child in front stays centred.
            int centerY = (int) (height / 2f - (1f - depth) * childHeight * 0.15f);
            child.layout(centerX - childWidth / 2, centerY - childHeight / 2,
                    centerX - childWidth / 2 + childWidth, centerY - childHeight / 2 + childHeight);
            // Scale runs from 0.6 at the back to 1 in front, and alpha runs from 0.4 to 1.
            float scale = 0.6f + 0.4f * depth;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.4f + 0.6f * depth);
        }
    }

    /**
     * Draws the children from the back to the front.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Insertion sort by ascending depth, rebuilt on every call, so position 0 is the child
        // farthest back. With `<=`, children of equal depth keep their index order.
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < childCount; i++) {
            int at = 0;
            while (at < order.size() && depthOf(order.get(at)) <= depthOf(i)) {
                at++;
            }
            order.add(at, i);
        }
        return order.get(drawingPosition);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event before the children do. Returning true keeps the whole
        // gesture coming to this view even when no child takes the down event.
        gestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
