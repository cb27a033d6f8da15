package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Sound depends on the setting, but the state update always runs.
 */
public class PlaySoundRunnable implements Runnable {
	final GameMatchAnimationActivity activity; // screen activity reference

	/**
	 * Constructor
	 * @param activity screen activity reference
	 */
	public PlaySoundRunnable(GameMatchAnimationActivity activity) {
		this.activity = activity;
	}

	/**
	 * Play sound if enabled and update the state
	 */
	@Override
	public void run() {
		// Play sound if enabled
		if (GameMatchAnimationActivity.isSoundEnabled(activity)){
			SoundManager.playSound(61, 1);
		}
		
		// Applied whether or not the sound played.
		GameMatchAnimationActivity.applyState(activity, 999);
		
	}
}
