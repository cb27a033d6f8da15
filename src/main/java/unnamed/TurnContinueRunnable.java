/*
 * Posted by PlayerFadeRunnable after its 250 or 920 delay. It starts the fragment's silhouette
 * animation unless the current step is 3, where nothing is triggered from here.
 */
package unnamed;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class TurnContinueRunnable implements Runnable{
	final PlayerFadeRunnable owner;
	TurnContinueRunnable(PlayerFadeRunnable owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		if (SkillAnimationByTurnFragment.getCurrentStep(owner.fragment) != 3){
			SkillAnimationByTurnFragment.callPlaySiluetAnimation(owner.fragment);
		}
	}
}
