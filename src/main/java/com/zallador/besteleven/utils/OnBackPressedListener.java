package com.zallador.besteleven.utils;

/**
 * OnBackPressedListener is an interface which can be implemented by an Activity
 * or Fragment to listen to back button pressed events
 * 
 */
public interface OnBackPressedListener {
	
	/**
	 * when back button is pressed
	 */
	void onBackPressed();
}
