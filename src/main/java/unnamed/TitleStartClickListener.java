/*
 * Start button handler: it disables the slider overlay against further taps, plays sound 21, and
 * then routes by registration state read from the app preferences.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.TutorialStateManager;

public class TitleStartClickListener implements OnClickListener
{
	final TitleActivity activity;

	public TitleStartClickListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TitleActivity.getSliderOverlay(this.activity).setEnabled(false);
		TitleActivity.getSliderOverlay(this.activity).setClickable(false);

		SoundManager.playSound(21, 1.0f);

		// A registered user goes to HomeScreenActivity and this activity finishes, whether or not
		// tutorial 0 is finished; both branches do the same.
		if (BestElevenApp.getPreferences().getIsRegistered() && TutorialStateManager.sharedInstance().isTutorialFinished(0))
		{
			Intent intent = new Intent(this.activity, HomeScreenActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
		} else if (BestElevenApp.getPreferences().getIsRegistered())
		{
			Intent intent = new Intent(this.activity, HomeScreenActivity.class);

			this.activity.startActivity(intent);
			this.activity.finish();
		} else
		{
			// For an unregistered user it only stores the saved user ID, as text, through
			// setPassword; no screen change follows and the overlay stays disabled.
			TitleActivity.setPassword(this.activity, String.valueOf(BestElevenApp.getPreferences().getUserId()));
		}
	}
}
