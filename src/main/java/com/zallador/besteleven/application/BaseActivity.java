/*
 * Base activity that ties each screen into shared app services. On create it registers with
 * GPActivityManager, routes volume keys to the music stream and initializes Utils. On resume,
 * post-resume, focus and pause it requests audio focus, takes or releases the wake lock and wakes
 * or sleeps MusicManager. The back key and back button are swallowed, so subclasses must provide
 * their own back navigation. The active flag is set in onCreate and onResume and cleared in
 * onPause.
 */
package com.zallador.besteleven.application;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.activity.manager.GPActivityManager;

public class BaseActivity extends Activity
{

	private boolean active = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GPActivityManager.observeOnCreate(this);

		// Variable that keeps track of active activities
		active = true;
		// The volume keys adjust the music stream, not the ringer, while this activity is in
		// front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		Utils.initializeK(this);

	}

	protected void setContentView(int resId, int viewgroupId, int containerId)
	{
		super.setContentView(resId);
		scaleToFit(viewgroupId);
	}

	public void setContentView(int resId, int viewgroupId)
	{
		super.setContentView(resId);
		scaleToFit(viewgroupId);
	}

	/**
	 * Looks the view group up in this activity's content, so a setContentView call must come
	 * first.
	 */
	protected void scaleToFit(int viewgroup)
	{
		Utils.getLayoutHelper().scaleToFit(this.findViewById(viewgroup), this);
	}

	public void scaleToFit(View view, int viewgroup)
	{
		Utils.getLayoutHelper().scaleToFit(view.findViewById(viewgroup), this);
	}
	
	@Override
	public void onBackPressed()
	{
		
	}
	
	/**
	 * Returning true consumes the back key, so the default handler, which would finish the
	 * activity, never sees it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();

	    // While the screen is still behind the keyguard, music is paused instead of woken, so it
	    // does not play over the lock screen.
	    KeyguardManager myKM = (KeyguardManager) getSystemService(
	        Context.KEYGUARD_SERVICE);
	    if (!myKM.inKeyguardRestrictedInputMode())
		{
			BestElevenApp.getInstance().useWakeLock();
			MusicManager.wakeFromSleep();
		}
		else
			MusicManager.pause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Quiz question screens are excluded, so gaining focus there does not resume background
		// music.
		if (hasFocus && !(this instanceof QuizQuestionsActivity))
		{
	    BestElevenApp.getInstance().useWakeLock();
		MusicManager.wakeFromSleep();
	    MusicManager.resumeMusic();
		}
	}
	
	@Override
	protected void onPause()
	{
		// Cleared before super.onPause so that isActive already reports false while the rest of
		// pausing runs.
		this.active = false;
		super.onPause();
        BestElevenApp.getInstance().releaseWakeLock();
		MusicManager.checkSleep();
		GPActivityManager.observeOnPause(this);
	}

	@Override
	protected void onResume(){
		// Audio focus is requested before super.onResume, each time the activity returns to the
		// front.
		SoundManager.requestAudioFocus(getApplicationContext());
		this.active = true;
		super.onResume();
	
		GPActivityManager.observeOnResume(this);
	}

	public boolean isActive()
	{
		return this.active;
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

}
