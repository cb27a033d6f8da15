/*
 * On click, plays sound 21 at full volume and then asks the held lay-down animation to show its
 * item dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.LayDownAnimation;
import com.zallador.besteleven.sound.SoundManager;

public class LayDownClickListener implements View.OnClickListener {

	final LayDownAnimation animation;

	public LayDownClickListener(LayDownAnimation a) {
		this.animation = a;
	}

	@Override
	public void onClick(View v) {
		SoundManager.playSound(21, 1f);
		LayDownAnimation.callShowItemDialog(animation);
	}

}
