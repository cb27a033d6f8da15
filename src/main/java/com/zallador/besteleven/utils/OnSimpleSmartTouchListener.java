package com.zallador.besteleven.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Equals to {@link OnSmartTouchListener} but its {@link OnSmartTouchListener#onSmartTouch(View, MotionEvent)} method just returns false
 * @see OnSmartTouchListener for documentation.
 *
 */
public class OnSimpleSmartTouchListener extends OnSmartTouchListener {

	public OnSimpleSmartTouchListener(int _touchMode) {
		super(_touchMode);
	}
	
	/**
	 * Returning false leaves events to the view's own handling; only the debounced ones in onTouch
	 * are consumed.
	 */
	@Override
	public boolean onSmartTouch(View v, MotionEvent event) {
		return false;
	}

}
