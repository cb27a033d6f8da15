/*
 * Forces every pager scroll to use the duration stored in this scroller.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Pager scroller whose page switches take a set duration, whatever duration the pager asks for.
 */
public class BannerScroller extends Scroller {

    /**
     * Milliseconds. A later setDuration call applies only to scrolls that start after it.
     */
    private int duration = 1000;

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Both overloads pass the stored duration, so the duration the caller asks for never reaches
     * Scroller.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
