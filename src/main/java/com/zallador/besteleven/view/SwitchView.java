/*
 * Keeps a hover flag that onHover sets and onHoverExit clears, and passes each onHover, with this
 * view and the target, to an optional listener.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

	private OnSwitchHoverListener hoverListener;
	private boolean hoverActive = false;
	
	public SwitchView(Context context) {
		super(context);
	}
	
	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setOnSwitchHoverListener(OnSwitchHoverListener listener) {
		hoverListener = listener;
	}
	
	public void onHover(View target) {
		// Set before the listener runs, so the listener already sees isHoverActive return true.
		hoverActive = true;
		
		if(hoverListener != null) {
			hoverListener.onHover(this, target);
		}
	}
	
	public void onHoverExit() {
		// Clearing the flag notifies no listener.
		hoverActive = false;
	}
	
	public boolean isHoverActive() {
		return hoverActive;
	}
	
	public interface OnSwitchHoverListener {

		public abstract void onHover(View switchView, View target);
	}
}
