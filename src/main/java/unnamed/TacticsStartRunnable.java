/*
 * Delayed second step posted by TacticsAnimationListener2: when run, it starts the given fade on
 * the secondary layout of that listener's animation.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

class TacticsStartRunnable implements Runnable {
	final TacticsAnimationListener2 parent;
	final AlphaAnimation animation;
	
	TacticsStartRunnable(final TacticsAnimationListener2 aParent,
			final AlphaAnimation anAnim) {
		this.parent = aParent;
		this.animation = anAnim;
	}
	
	@Override
	public void run() {
		FormationOrTacticsAnimation.getSecondaryLayout(parent.animation).startAnimation(animation);
	}
}
