/*
 * Deferred step for a team-management tap: when run, it hides the views of the animation held by
 * the click listener that posted it.
 */
package unnamed;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

class DelayedAnimationRunnable implements Runnable {
	final TeamManagementClickListener parent;
	
	DelayedAnimationRunnable(final TeamManagementClickListener aParent) {
		this.parent = aParent;
	}
	
	@Override
  	public void run() {
		FormationOrTacticsAnimation.hideViews(parent.animation);
	}
	
}
