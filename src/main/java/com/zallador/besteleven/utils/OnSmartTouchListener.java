package com.zallador.besteleven.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * <b>{@link OnSmartTouchListener} avoids multiple screen touch (click) that often happen because the user unpredictable behaves.</b> <br>
 * It can be used as straight replace for {@link OnClickListener}, 
 * {@link OnTouchListener} or 
 * {@link OnTouchListener#onTouch(View, MotionEvent)}<br>
 * <br>
 * 
 * You can overwrite the usual method <b>{@link OnSmartTouchListener#onSmartTouch(View, MotionEvent)}</b> as same as
 * default touch (click) listener.
 *
 */
public abstract class OnSmartTouchListener implements View.OnTouchListener {
	/**
	 * Both fields are static, so the 300 ms window is shared by every listener instance, not kept
	 * per view.
	 */
	private static long lastTouchTime = 0;
	private static int lastTouchAction;
	private int touchMode;
	
	/**
	 * The <i>_touchMode</i> can be on of MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP.<br>
	 * This parameter can help you to make custom reaction time, because usually MotionEvent.ACTION_DOWN reacts too fast.
	 * Some users will not recognize if just one click applied.<br> 
	 * 
	 * 
	 * @param _touchMode same as MotionEvent.getAction()
	 */
	public OnSmartTouchListener(int _touchMode) {
		this.touchMode = _touchMode;
	}
	
	@Override
	public final boolean onTouch(View _view, MotionEvent _event) {
		// Only the action matching touchMode is debounced; every other action goes straight to
		// onSmartTouch.
		if (_event.getAction() == MotionEvent.ACTION_DOWN) {
			if (touchMode == MotionEvent.ACTION_DOWN) {
				if ((SystemClock.elapsedRealtime() - lastTouchTime) < 300){
					// Returning true consumes the dropped event, so the view does not handle it
					// either.
					return true;
				}
				
				lastTouchTime = SystemClock.elapsedRealtime();
				lastTouchAction = MotionEvent.ACTION_DOWN;
			}
		} else if (_event.getAction() == MotionEvent.ACTION_MOVE){
			if (touchMode == MotionEvent.ACTION_MOVE) {
				// A MOVE is dropped only inside 300 ms after a different action. Consecutive MOVEs
				// always pass, since lastTouchAction is already MOVE.
				if ((SystemClock.elapsedRealtime() - lastTouchTime) < 300 && 
						lastTouchAction != MotionEvent.ACTION_MOVE) {
					return true;
				}
				
				lastTouchTime = SystemClock.elapsedRealtime();
				lastTouchAction = MotionEvent.ACTION_MOVE;
			}
		} else if (_event.getAction() == MotionEvent.ACTION_UP) {
			if (touchMode == MotionEvent.ACTION_UP) {
				if ((SystemClock.elapsedRealtime() - lastTouchTime) < 300){
					return true;
				}
				
				lastTouchTime = SystemClock.elapsedRealtime();
				lastTouchAction = MotionEvent.ACTION_UP;
			}
		}
		
		return this.onSmartTouch(_view, _event);
	}
	
	
	/**
	 * It is same as normal {@link OnTouchListener} functionality, with only one difference.
	 * 	Method returns true if it should block so smart touch will not be triggered.
	 *  You should implement this method instead {@link OnTouchListener#onTouch(View, MotionEvent)}. <br>
	 *  You can think of it as <b>smartOnTouch</b> <br>
	 * @param _view
	 * @param _event
	 * @return true if you want to block, false if will continue.
	 */
	public abstract boolean onSmartTouch(View _view, MotionEvent _event);
	

}
