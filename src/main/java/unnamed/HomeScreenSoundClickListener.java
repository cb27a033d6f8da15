/*
 * Click handler on the home screen that plays a sound and then shows the tutorial step at the
 * index fixed when the handler was built.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.sound.SoundManager;

public class HomeScreenSoundClickListener implements View.OnClickListener {
	final HomeScreenActivity activity;
	final int index;
	
	public HomeScreenSoundClickListener(HomeScreenActivity activity, int index){
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View arg0) {
		SoundManager.playSound(21, 1.0F);
		// The index comes from the constructor, so each button needs its own handler instance.
		HomeScreenActivity.callShowTutorialStep( activity,  index);
	}
}
