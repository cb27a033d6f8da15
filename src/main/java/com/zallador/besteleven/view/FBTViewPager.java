package com.zallador.besteleven.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager which can turn off paging
 *
 */
public class FBTViewPager extends ViewPager {

	// ==== [FIELDS] ================================================================================================= //

	private boolean pagingEnabled = true;

	// ==== [CONSTRUCTORS] ============================================================================================ //

	public FBTViewPager(Context context) {
		super(context);
	}

	public FBTViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// ==== [PUBLIC METHODS] ========================================================================================== //

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/* an IllegalArgumentException is swallowed and the event is reported as not handled */
		try {
			// With paging disabled the event is not consumed, so the pager never drags.
			if (pagingEnabled)
				return super.onTouchEvent(event);
		} catch (IllegalArgumentException e) {}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		/* an IllegalArgumentException is swallowed and the event is reported as not intercepted */
		try {
			// Returning false with paging disabled leaves touches to the child pages.
			if (pagingEnabled)
				return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {}
		return false;
	}

	// ==== [INTERMEDIATE METHODS] ==================================================================================== //

	public void setPagingEnabled(boolean scrollEnabled) {
		pagingEnabled = scrollEnabled;
	}

	public void scrollToItem(int itemIndex) {
		// Last valid index, e.g. 5 pages gives 4. The adapter must be set before this is called.
		int count = getAdapter().getCount()-1;
		if (itemIndex<0)
			itemIndex = 0;
		else if (itemIndex>count)
			itemIndex = count;

		// Pixel offset is page width times index, e.g. width 480 and item 2 gives 960.
		scrollTo((int)((float) getWidth() * itemIndex), 0);
	}

	// ================================================================================================================ //

}
