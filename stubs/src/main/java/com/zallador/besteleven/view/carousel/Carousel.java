/* Stand-in for the carousel library's Carousel: shows one image per item round a circle, the selected
 * item in front and largest. Next/previous, a tap on an item, or a horizontal drag turns it; when it
 * comes to rest on another item, the selection listener is told. */
package com.zallador.besteleven.view.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CarouselAngleComparator;
import unnamed.CarouselRunnable;
import unnamed.CarouselSnapRunnable;

public class Carousel extends CarouselAdapter<BaseAdapter> {

    private final ImageAdapter adapter;
    private final List<CarouselItem> items = new ArrayList<>();
    private final int animationDuration;
    private final int itemWidth;
    private final int touchSlop;
    /** Item i is in front when rotation == i; between whole numbers the carousel is turning. */
    private float rotation;
    private int selectedPosition = -1;
    private boolean animating;
    private ValueAnimator animator;
    private float downX;
    private float lastX;
    private boolean dragging;

    /**
     * The reflection flag is accepted for the library's signature; this stand-in draws no reflections.
     * Items are itemWidth x itemHeight scaled by k; a turn to another item takes animationDuration ms.
     */
    public Carousel(Context context, AttributeSet attrs, int defStyle, Image[] images, boolean reflection,
            int animationDuration, float k, int itemWidth, int itemHeight) {
        super(context, attrs, defStyle);
        this.adapter = new ImageAdapter(images);
        this.animationDuration = animationDuration;
        this.itemWidth = Math.round(itemWidth * k);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int height = Math.round(itemHeight * k);
        for (int i = 0; i < adapter.getCount(); i++) {
            CarouselItem item = new CarouselItem(context, i, adapter.getView(i, null, this));
            addView(item, new LayoutParams(this.itemWidth, height, Gravity.CENTER));
            items.add(item);
        }
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    public int getNextPosition() {
        return items.isEmpty() ? 0 : (Math.round(rotation) + 1) % items.size();
    }

    public int getPreviousPosition() {
        return items.isEmpty() ? 0 : (Math.round(rotation) - 1 + items.size()) % items.size();
    }

    /** Turns the carousel the short way round until item position is in front. */
    public void scrollToChild(int position) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        float from = rotation;
        float delta = ((position - from) % n + n) % n;
        if (delta > n / 2f) {
            delta -= n;
        }
        animating = true;
        animator = ValueAnimator.ofFloat(from, from + delta);
        animator.setDuration(Math.round(animationDuration * Math.max(1f, Math.abs(delta))));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator a) {
                turnTo((Float) a.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) {
                    post(new CarouselRunnable(Carousel.this));
                }
            }
        });
        animator.start();
    }

    /** Puts the nearest item exactly in front and reports it when the selection changed. */
    public void snapToNearest() {
        int n = items.size();
        if (n == 0 || animating) {
            return;
        }
        int position = ((Math.round(rotation) % n) + n) % n;
        turnTo(position);
        if (position != selectedPosition) {
            selectedPosition = position;
            selectionChanged(items.get(position), position);
        }
    }

    public static void setAnimating(Carousel carousel, boolean animating) {
        carousel.animating = animating;
    }

    public static void startSnap(Carousel carousel) {
        carousel.scrollToChild(Math.round(carousel.rotation));
    }

    private void turnTo(float rotation) {
        this.rotation = rotation;
        arrange();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arrange();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (selectedPosition < 0 && !animating) {
            snapToNearest();
        }
    }

    /** Places each item on the circle by its angle, smaller towards the back, the front one on top. */
    private void arrange() {
        int n = items.size();
        if (n == 0) {
            return;
        }
        float radius = Math.max(0, (getWidth() - itemWidth) / 2f);
        for (CarouselItem item : items) {
            float angle = (((item.getIndex() - rotation) * 360f / n) % 360f + 360f) % 360f;
            item.setCurrentAngle(angle);
            double rad = Math.toRadians(angle);
            float scale = 0.5f + 0.25f * (1f + (float) Math.cos(rad));
            item.setTranslationX((float) Math.sin(rad) * radius);
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
        List<CarouselItem> byDepth = new ArrayList<>(items);
        Collections.sort(byDepth, new CarouselAngleComparator(this));
        Collections.reverse(byDepth);
        boolean inOrder = true;
        for (int i = 0; i < byDepth.size() && inOrder; i++) {
            inOrder = getChildAt(i) == byDepth.get(i);
        }
        if (!inOrder) {
            for (CarouselItem item : byDepth) {
                item.bringToFront();
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (items.isEmpty()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                animating = false;
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    turnTo(rotation - (ev.getX() - lastX) / Math.max(1, itemWidth));
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    post(new CarouselSnapRunnable(this));
                } else {
                    CarouselItem item = itemAt(ev.getX(), ev.getY());
                    if (item != null) {
                        scrollToChild(item.getIndex());
                        performItemClick(item, item.getIndex());
                    } else {
                        post(new CarouselSnapRunnable(this));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                post(new CarouselSnapRunnable(this));
                break;
            default:
                break;
        }
        return true;
    }

    /** The front-most item under the point, or null. */
    private CarouselItem itemAt(float x, float y) {
        Rect rect = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (child instanceof CarouselItem && rect.contains((int) x, (int) y)) {
                return (CarouselItem) child;
            }
        }
        return null;
    }

    /** One ImageView per image, loaded the way the game loads its images. */
    private static class ImageAdapter extends BaseAdapter {
        private final Image[] images;

        ImageAdapter(Image[] images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Utils.displayImage(images[position], view);
            return view;
        }
    }
}
