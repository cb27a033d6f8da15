/*
 * Lets a RelativeLayout close a dialog with the back key before an input method sees the key. The
 * dialog sits in a static field that every LayoutBox shares and that setDialog sets. While it is
 * non-null, a back press is tracked on key down and the dialog's onBackPressed runs on the
 * matching release.
 */
package com.zallador.besteleven.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.zallador.besteleven.utils.LogCS;

public class LayoutBox extends RelativeLayout {
	
	private static Dialog dialog;
	
	public LayoutBox(Context context, AttributeSet attrs) { 
		super(context, attrs);
	} 

	public LayoutBox(Context context){ 
		super(context);
	} 
	
	public static void setDialog(Dialog dialog){
		LayoutBox.dialog = dialog;
	}
		
	@Override 
	public boolean dispatchKeyEventPreIme(KeyEvent event) { 
		LogCS.d("LayoutBox", "dispatchKeyEventPreIme(" + event + ")");
		
		if (dialog != null) {
			
			//back button pressed
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
								
				KeyEvent.DispatcherState state = getKeyDispatcherState();
				
				if (state != null) {
			        // Only the first down starts tracking, and repeats fall through to the default
			        // handling; an up acts only if it was tracked and not cancelled.
			        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			        	state.startTracking(event, this);
			            return true;
			        } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) {
			        	dialog.onBackPressed(); 
			            return true;
			        }
			    }							
			}
		}
						
		// Reached for other keys, when no dialog is set, or when there is no dispatcher state.
		return super.dispatchKeyEventPreIme(event); 
	} 
}
