/*
 * Plays one movie full-screen on a SurfaceView through a MediaPlayer, leaving the movie's URI and
 * the end-of-movie handling to subclasses. onCreate builds the player and sets its data source,
 * which calls getMovieUri, so subclasses must have their fields ready before calling
 * super.onCreate. The player is attached to the display and prepared only once the surface reports
 * its size. It is paused and detached when the surface goes away, and released on completion or
 * destroy. Completion ends in onMovieCompletion(true), and an IO failure in
 * onMovieCompletion(false).
 */
package com.zallador.besteleven.base;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseActivity;

import java.io.IOException;

public abstract class SimpleMovieActivity extends BaseActivity implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		SurfaceHolder.Callback {

	private MediaPlayer mediaPlayer;
	/**
	 * Set once prepare succeeds, so a later surfaceChanged resumes with start instead of preparing
	 * again.
	 */
	private boolean prepared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.scene_movie, R.id.activity_movie_root_layout);

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.video_surface);
		surfaceView.getHolder().addCallback(this);

		try {
			mediaPlayer = new MediaPlayer();

			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setDataSource(this, getMovieUri());

		} catch (IOException e) {
			e.printStackTrace();
			// A data source failure is reported at once as an unsuccessful completion.
			onMovieCompletion(false);
		}
	}

	protected abstract Uri getMovieUri();

	protected abstract void onMovieCompletion(boolean result);

	private void releaseMediaPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			// Nulling the field makes each surface callback and any second release skip the
			// player.
			mediaPlayer = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

		if (mediaPlayer != null) {
			// surfaceChanged can fire more than once; a prepared player is never prepared again,
			// it only gets the new display and continues.
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.setDisplay(holder);
				if (prepared) {
					mediaPlayer.start();
				} else {
					try {
						// prepare is synchronous; an IOException reports the movie as failed
						// instead of playing it.
						mediaPlayer.prepare();
						prepared = true;
					} catch (IOException e) {
						e.printStackTrace();
						onMovieCompletion(false);
					}
				}
			}
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			// Detaching the display while paused lets surfaceChanged attach the new holder and
			// resume with start when the surface returns.
			mediaPlayer.setDisplay(null);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		releaseMediaPlayer();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// The player is released before the subclass hears of success, and the null field then
		// makes later surface callbacks do nothing.
		releaseMediaPlayer();
		onMovieCompletion(true);
	}
}
