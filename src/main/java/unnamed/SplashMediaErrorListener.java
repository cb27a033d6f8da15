/*
 * Logs media player errors with their what and extra codes. Returning false tells MediaPlayer the
 * error was not handled, so any attached completion listener is then called.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;

import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.utils.LogCS;

public class SplashMediaErrorListener implements OnErrorListener
{
	final SplashActivity activity;

	public SplashMediaErrorListener(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		LogCS.d("LOG", "ERROR");
		LogCS.d("FOCUS", "ERROR " + what + " " + extra);
		return false;
	}
}
