/*
 * Extends ScrollView to record the vertical scroll position and pass it to one replaceable
 * listener. On each scroll change, onScrollChanged stores the new top in currentTop and then calls
 * the current listener's onScroll with the same value. Until setOnScrollEventListener is called,
 * that listener is an FBTScrollListener built with this view. The scrollEnabled flag is only
 * stored and read back here.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.FBTScrollListener;

public class FBTScrollView extends ScrollView {
	
	// ==== [FIELDS] ==================================================================================================
	private OnScrollEventListener 	defaultListener = new FBTScrollListener(this);
	/**
	 * Starts as the default listener, so onScrollChanged has a listener to call before any is set.
	 */
	private OnScrollEventListener 	scrollListener 	= defaultListener;
	private int						currentTop 		= 0;
	private boolean					scrollEnabled;
	
	// ==== [CONSTRUCTORS] ============================================================================================
	public FBTScrollView(Context context) {
		super(context);
	}

	public FBTScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FBTScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// ==== [SUPER METHODS] ===========================================================================================
	/* (non-Javadoc)
	 * @see android.widget.ScrollView#onScrollChanged(int, int, int, int)
	 */
	@Override
	protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		super.onScrollChanged(left, top, oldLeft, oldTop);
		// Stored before the listener runs, so a listener that calls getCurrentTop reads the new
		// position.
		currentTop = top;
		scrollListener.onScroll(top);
	}

	// ==== [INTERMEDIATE METHODS] ====================================================================================
	public void setOnScrollEventListener(OnScrollEventListener listener) {
		this.scrollListener = listener;
	}
	
	/**
	 * @return height of scroll content
	 */
	public int getContentHeight() {
		// A ScrollView holds one direct child, so that child's height is the content height; with
		// no child the result is 0.
		return (getChildAt(0) != null) ? getChildAt(0).getHeight() : 0;
	}
	
	public int getCurrentTop() {
		return this.currentTop;
	}
	
	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}
	
	public boolean isScrollEnabled() {
		return scrollEnabled;
	}
	
	public interface OnScrollEventListener {
		public void onScroll(int currentTop);
	}

}
