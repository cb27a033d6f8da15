/*
 * SliderView is an ImageView that registers itself as its own touch listener. It feeds every event
 * to a GestureDetector backed by a SwipeGestureDetector, which holds the swipe listener set
 * through this view. When swipable is false, touches are consumed without reaching the detector.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class SliderView extends ImageView implements View.OnTouchListener {

	public SliderView(Context context) {
		super(context);
		initGestures(context);
	}

	public SliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestures(context);
	}

	public SliderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestures(context);
	}

	private SwipeGestureDetector swipeDetector;
	private GestureDetector gestureDetector;

	private void initGestures(Context context) {
		// Any later setOnTouchListener call on this view replaces this listener and stops swipe
		// detection.
		setOnTouchListener(this);
		swipeDetector = new SwipeGestureDetector();
		gestureDetector = new GestureDetector(context, swipeDetector);
	}

	public void setOnSwipeListener(SwipeGestureDetector.OnSwipeListener listener) {
		swipeDetector.setOnSwipeListener(listener);
	}

	public SwipeGestureDetector.OnSwipeListener getOnSwipeListener() {
		// Returns null if the detector does not exist yet.
		return swipeDetector != null ? swipeDetector.getOnSwipeListener() : null;
	}

	private boolean swipable = true;
	
	public void setSwipable(boolean swipable){
		this.swipable = swipable;
	}
	
	public boolean getSwipable(){
		return this.swipable;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the event, so the view's own onTouchEvent, including click
		// handling, does not run.
		if (!swipable)
			return true;
		// The detector's result decides whether the event also reaches the view's onTouchEvent.
		return gestureDetector.onTouchEvent(event);
	}
}
