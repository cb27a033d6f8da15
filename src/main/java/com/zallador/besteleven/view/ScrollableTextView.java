/*
 * ScrollableTextView is a TextView that, while scrollable (the default), asks its parent not to
 * intercept touches between finger down and finger up. The text view therefore keeps the whole
 * gesture instead of an enclosing container taking it. setScroll(false) returns to plain TextView
 * touch handling.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScrollableTextView extends TextView {

	public void setScroll(boolean scroll){
		scrollable = scroll;
	}
	
	public ScrollableTextView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	public ScrollableTextView(Context context){
		super(context);
	};
	private boolean scrollable = true;
	public ScrollableTextView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When not scrollable, the parent may intercept as usual.
		if (!scrollable) {
			return super.onTouchEvent(event);
		}
		// Keep the parent from intercepting while the finger is down
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// Releasing on ACTION_UP lets the parent intercept again for later gestures.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.onTouchEvent(event);
	}


}
