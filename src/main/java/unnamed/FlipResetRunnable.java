/*
 * Runnable that clears the activated state of the unit's view group when run, reading the view
 * group from the unit each time.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.animation.AnimationUnit;

/**
 * Ends a flip: the unit may flip again.
 */
public class FlipResetRunnable implements Runnable {

	final AnimationUnit unit;

	public FlipResetRunnable(AnimationUnit unit) {
		this.unit = unit;
	}

	@Override
	public void run() {
		unit.getViewGroup().setActivated(false);
	}
}
