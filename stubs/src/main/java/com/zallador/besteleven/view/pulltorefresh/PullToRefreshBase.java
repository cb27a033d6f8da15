/* Stand-in for the pull-to-refresh library's PullToRefreshBase: a refreshable view with a progress
 * indicator above and below it. Dragging down at the top (or up at the bottom) further than the
 * threshold, where the mode allows, shows the indicator and calls the listener; onRefreshComplete
 * hides it. */
package com.zallador.besteleven.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private final T refreshableView;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    private final int touchSlop;
    private final int pullThreshold;
    /**
     * Starts as PULL_FROM_START whatever the layout says; the library reads its ptrMode attribute.
     */
    private PullToRefreshBase$Mode mode = PullToRefreshBase$Mode.PULL_FROM_START;
    private PullToRefreshBase$OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;
    /** 1 while pulling from the start, -1 from the end, 0 otherwise. */
    private int pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 48 dp pull starts a refresh, where the library waits until the header has been
        // pulled out past its own height.
        pullThreshold = Math.round(48 * context.getResources().getDisplayMetrics().density);
        headerProgress = new ProgressBar(context);
        footerProgress = new ProgressBar(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(android.R.id.list);
        // The layout's attributes also reach the inner view; its visibility is the container's.
        refreshableView.setVisibility(VISIBLE);
        addView(headerProgress, progressParams());
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerProgress, progressParams());
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    private static LayoutParams progressParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(PullToRefreshBase$Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(PullToRefreshBase$OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return !refreshing && mode != PullToRefreshBase$Mode.DISABLED;
    }

    /** Follows a drag; returns true once it has become a pull. */
    private boolean track(MotionEvent ev) {
        if (refreshing || mode == PullToRefreshBase$Mode.DISABLED) {
            pulling = 0;
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    if (dy > touchSlop && mode.pullsFromStart() && !refreshableView.canScrollVertically(-1)) {
                        pulling = 1;
                    } else if (dy < -touchSlop && mode.pullsFromEnd() && !refreshableView.canScrollVertically(1)) {
                        pulling = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling != 0 && Math.abs(dy) >= pullThreshold && dy * pulling > 0) {
                    startRefresh(pulling > 0);
                }
                pulling = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? headerProgress : footerProgress).setVisibility(VISIBLE);
        if (listener != null) {
            if (fromStart) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }
}
