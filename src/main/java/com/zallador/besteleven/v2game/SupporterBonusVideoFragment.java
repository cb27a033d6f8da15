/*
 * Plays one supporter-bonus video clip over a match turn. onCreateView picks one of four mp4 names
 * from the "is_my_supporter_bonus" and "is_home" arguments, and looks up the skill-animation
 * fragment by a tag built from "turn_step". onActivityCreated posts a SupporterBonusRunnable,
 * given this fragment, to run 400 ms later; the static accessors at the end are how such helpers
 * reach the private state and prepareVideo. prepareVideo loads the clip into a MediaPlayer drawn
 * on the SurfaceView. Playback starts only after both onPrepared and onVideoSizeChanged have
 * fired, and playState keeps it from starting twice. onDestroy closes bonusStream, cancels
 * videoTask and recycles the manager's bitmaps.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.SupporterBonusEndListener;
import unnamed.SupporterBonusLoadTask;
import unnamed.SupporterBonusRunnable;

public class SupporterBonusVideoFragment extends BaseFragment
		implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	private MediaPlayer mediaPlayer;
	private FileInputStream videoStream;
	private FileInputStream bonusStream;
	
	private Fragment skillAnimationFragment;

	/**
	 * Set by onVideoSizeChanged; with prepared, it is one of the two conditions for starting
	 * playback.
	 */
	private boolean videoSizeReceived;
	private boolean prepared;
	private String videoFileName;
	private String pendingPath = null;
	private boolean isHome = false;
	private SupporterBonusLoadTask videoTask;
	/**
	 * 0 until startPlayback starts the player, then 1; both player callbacks check it so that the
	 * clip starts once.
	 */
	private int playState = 0;
	private BitmapManager bitmapManager = new BitmapManager();
	private Handler handler = new Handler();

	/**
	 * Create and return the view hierarchy associated with the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_supporter_bonus_video, container, false);

		Utils.scaleToFit(getActivity(), view);

		surfaceView = (SurfaceView) view.findViewById(R.id.animationSurface);
		surfaceHolder = surfaceView.getHolder();
		
		// Defaults to -1 when the argument is absent; findFragmentByTag returns null if no
		// fragment carries exactly this tag.
		int tmpTurnStep = getArguments().getInt("turn_step", -1);
		skillAnimationFragment = getActivity().getFragmentManager().findFragmentByTag("fragment_" + tmpTurnStep + "_" + SkillAnimationByTurnFragment.class.getSimpleName());
		
		Turn turn = (Turn) getArguments().getSerializable("data");
		boolean isMineBonus = getArguments().getBoolean("is_my_supporter_bonus", false);

		// pick the video by bonus side and home/away
		isHome = getArguments().getBoolean("is_home", false);
		// Example: is_my_supporter_bonus false with is_home true selects
		// supporter_bonus_away_r.mp4, while true with true selects supporter_bonus_home_l.mp4.
		if (isMineBonus) {
			if (isHome) {
				videoFileName = "supporter_bonus_home_l.mp4";
			} else {
				videoFileName = "supporter_bonus_away_l.mp4";
			}
		} else {
			if (isHome) {
				videoFileName = "supporter_bonus_away_r.mp4";
			} else {
				videoFileName = "supporter_bonus_home_r.mp4";
			}
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// delayed start
		Runnable tmpR = new SupporterBonusRunnable(this);
		// A fresh Handler on the calling thread's looper; the handler field is not used for this
		// delay.
		new Handler().postDelayed(tmpR, 400);
	}

	// MEDIA PLAYER

	private void prepareVideo(String videoFilename) {
		// The call comes after a delay, so the fragment may already be detached; then nothing is
		// loaded.
		if (isAdded()) {
			String videoPath = ResourceManager
					.getFullPath("anime_skill/supporter/Large/")
					+ videoFilename;
			
			File videoFile = new File(videoPath);
			// Falls back to the Half folder when the Large file is missing; the Half path is not
			// checked and a missing file fails in the try below.
			if(videoFile.exists() == false) {
				videoPath = ResourceManager
						.getFullPath("anime_skill/supporter/Half/")
						+ videoFilename;				
			}
			
			surfaceHolder.addCallback(this);
			mediaPlayer = new MediaPlayer();

			// Any failure is only printed, so mediaPlayer stays set but unprepared, and the flags
			// that start playback are never raised.
			try {
				videoStream = new FileInputStream(videoPath);
				mediaPlayer.setDataSource(videoStream.getFD());
				mediaPlayer.setDisplay(surfaceHolder);
				mediaPlayer.prepare();
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setOnVideoSizeChangedListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void surfaceCreated(SurfaceHolder surfaceholder) {
		LogCS.i("LOG", "SURFACE CREATED");
	}

	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
		LogCS.i("LOG", "SURFACE CHANGED");
	}

	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		LogCS.i("LOG", "SURFACE DESTROYED");
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		LogCS.i("LOG", "VIDEO SIZE CHANGED");
		videoSizeReceived = true;
		// Playback starts here only when onPrepared has already run; otherwise onPrepared starts
		// it later.
		if (prepared && playState == 0) {
			startPlayback(mediaPlayer);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		LogCS.i("LOG", "PREPARED");
		prepared = true;
		// Starts only when both flags are set and playState is 0. onVideoSizeChanged makes the same
		// check, and startPlayback sets playState, so the video starts once.
		if (prepared && videoSizeReceived && playState == 0) {
			startPlayback(mediaPlayer);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		LogCS.i("LOG", "COMPLETE");
	}

	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int arg1) {
	}

	private void startPlayback(MediaPlayer mp) {
		if (mp != null) {
			LogCS.i("LOG", "STARTED");
			View v = getView();
			// Without a view nothing starts and playState stays 0, so the other callback can still
			// try again.
			if(v != null) {
				// The fade length is taken from the clip duration minus 150 ms, so the player must
				// be prepared before this call; its end is handled by SupporterBonusEndListener.
				AnimUtils.fadeSingleAnim((FrameLayout) v.findViewById(R.id.frMain), 0f, 1f, 120,
						mp.getDuration() - 150, new SupporterBonusEndListener(this));
				mp.start();
				playState = 1;
			}
			
		}
	}

	@Override
	public void onDestroy() {

		if (bonusStream != null) {
			try {
				bonusStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		Utils.logHeap("before recycle destroy fragment video");
		// cancel(true) also interrupts the task if it is running.
		if (videoTask != null) {
			videoTask.cancel(true);
		}

		if(bitmapManager != null) {
			bitmapManager.recycleVideosBitmaps();
		}
		// After this the fragment holds no bitmap manager; System.gc below is only a request to
		// the runtime.
		bitmapManager = null;
		System.gc();

		Utils.logHeap("after recycle destroy fragment video");
		super.onDestroy();

	}

	// Static accessors used by the listeners and runnables of this class.
	public static Handler getHandler(SupporterBonusVideoFragment f) { return f.handler; }
	public static MediaPlayer getMediaPlayer(SupporterBonusVideoFragment f) { return f.mediaPlayer; }
	public static View findViewOf(SupporterBonusVideoFragment f, int id) { return f.findViewById(id); }
	public static Fragment getSkillAnimationFragment(SupporterBonusVideoFragment f) { return f.skillAnimationFragment; }
	public static String getVideoFileName(SupporterBonusVideoFragment f) { return f.videoFileName; }
	public static void prepareVideoOf(SupporterBonusVideoFragment f, String videoFilename) { f.prepareVideo(videoFilename); }
	public static SupporterBonusLoadTask getVideoTask(SupporterBonusVideoFragment f) { return f.videoTask; }
	public static void setVideoTask(SupporterBonusVideoFragment f, SupporterBonusLoadTask task) { f.videoTask = task; }
}
