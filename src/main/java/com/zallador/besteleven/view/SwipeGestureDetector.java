/*
 * Turns horizontal fling gestures into left or right swipe callbacks by comparing the X of the
 * gesture's first and last events, and reports them to an optional listener.
 */
package com.zallador.besteleven.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

	private OnSwipeListener swipeListener;
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true from onDown lets GestureDetector keep tracking the gesture so that
		// onFling is reported.
		return true;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 != null && e2 != null) {
			// Start X 100 and end X 300 give -200, a right swipe; equal X values give no callback.
			if (e1.getX() - e2.getX() < 0) {
				
				if(swipeListener != null)
					swipeListener.onRightSwipe();
				
			} 
			else if (e1.getX() - e2.getX() > 0) {
				
				if(swipeListener != null)
					swipeListener.onLeftSwipe();
			}
		}
		
		return false;
	}
	
	public void setOnSwipeListener(OnSwipeListener swipeListener) {
		this.swipeListener = swipeListener;
	}
	
	public OnSwipeListener getOnSwipeListener() {
		return swipeListener;
	}
	
	public interface OnSwipeListener {
		
		public void onLeftSwipe();
		public void onRightSwipe();

	}
}
