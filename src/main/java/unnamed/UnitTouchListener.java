/*
 * A touch listener that passes each MotionEvent on a cup battle unit's view to that unit's gesture
 * detector.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.cupbattle.animation.AnimationUnit;

/**
 * Hands the front unit's touches to its gesture detector, which reports swipes.
 */
public class UnitTouchListener implements View.OnTouchListener {

	final AnimationUnit unit;

	public UnitTouchListener(AnimationUnit unit) {
		this.unit = unit;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detector's result tells Android whether the touch was consumed. If a down event
		// returns false, the rest of that gesture does not come here.
		return AnimationUnit.getGestureDetector(unit).onTouchEvent(event);
	}
}
