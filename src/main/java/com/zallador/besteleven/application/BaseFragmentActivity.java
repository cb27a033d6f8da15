/*
 * Support-library counterpart of BaseActivity with similar lifecycle wiring. onResume requests
 * audio focus and notifies GPActivityManager. Post-resume and window focus take the wake lock and
 * wake the music. onPause releases the wake lock and checks whether music should sleep. Unlike
 * BaseActivity, it calls GPActivityManager.observeOnCreate from onPostResume, keeps no active
 * flag, and leaves the back key to default handling.
 */
package com.zallador.besteleven.application;

import android.app.KeyguardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.obrovex.bestelevenplus.activity.manager.GPActivityManager;

public class BaseFragmentActivity extends FragmentActivity
{
	@Override
	protected void onPostResume()
	{
		super.onPostResume();

		GPActivityManager.observeOnCreate(this);

	    KeyguardManager myKM = (KeyguardManager) getSystemService(
	        Context.KEYGUARD_SERVICE);
	    // While the screen is behind the keyguard, music is paused rather than woken.
	    if (!myKM.inKeyguardRestrictedInputMode())
		{
			BestElevenApp.getInstance().useWakeLock();
			MusicManager.wakeFromSleep();
		}
		else
			MusicManager.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		SoundManager.requestAudioFocus(getApplicationContext());
		GPActivityManager.observeOnResume(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Unlike BaseActivity, no activity type is excluded from resuming music when focus is
		// gained.
		if (hasFocus)
		{
	    BestElevenApp.getInstance().useWakeLock();
		MusicManager.wakeFromSleep();
	    MusicManager.resumeMusic();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	BestElevenApp.getInstance().releaseWakeLock();
	MusicManager.checkSleep();
	GPActivityManager.observeOnPause(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	public void addDebugLayer()
	{
	}
}
