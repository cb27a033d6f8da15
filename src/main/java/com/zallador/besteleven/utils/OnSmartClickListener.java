/*
 * Drops any click arriving within 300 ms of the last accepted one; lastClickTime is static, so
 * every subclass instance shares that window.
 */
package com.zallador.besteleven.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSmartClickListener implements View.OnClickListener {
	private static long lastClickTime = 0;
	
	@Override
	public final void onClick(View _v) {
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 300){
			return;
		}
		
		lastClickTime = SystemClock.elapsedRealtime();
		this.onSmartClick(_v);
	}
	
	protected abstract void onSmartClick(View _v);
	

}
