/*
 * Plays a sound on each click and then hands the click to callHandleNextClick on
 * TutorialStep1Fragment, adding no checks of its own.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialStep1Fragment;

public class TutorialStep1ClickListener implements View.OnClickListener {

	final TutorialStep1Fragment fragment;

	public TutorialStep1ClickListener(TutorialStep1Fragment TutorialStep1Fragment) {
		super();
		this.fragment = TutorialStep1Fragment;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playSound(21, 1);
		TutorialStep1Fragment.callHandleNextClick(fragment);
	}

}
