/*
 * Reads a Turn from the fragment arguments and works out the scores, which side won the third
 * battle, and whether that winner used a skill. It then runs a timed chain of view animations and
 * video playback on a SurfaceView. The chain moves through runnables posted on the fragment's
 * Handler and through animation listeners. Those listeners and runnables reach the private steps
 * through the static accessors at the end of the class. Video playback starts only after both
 * onPrepared and onVideoSizeChanged have fired. onDestroy cancels the preload task, releases the
 * player and its file stream, and recycles the bitmaps.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.SpecialSkillAnimFinishListener;
import unnamed.SpecialSkillBitmapTask;
import unnamed.SpecialSkillBounceEndListener;
import unnamed.SpecialSkillEndAnimListener;
import unnamed.SpecialSkillFadeListener;
import unnamed.SpecialSkillFinishEndListener;
import unnamed.SpecialSkillHideNameListener;
import unnamed.SpecialSkillScaleRunnable;
import unnamed.SpecialSkillStartRunnable;
import unnamed.SpecialSkillStepRunnable;
import unnamed.SpecialSkillViewRunnable;

/**
 * The fragment is its own MediaPlayer and surface callback, so playVideo registers this one
 * instance for buffering, completion, prepared, size and surface events.
 */
public class SpecialSkillVideoFragment extends BaseFragment implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, MediaPlayer.OnVideoSizeChangedListener
{

	private SurfaceView surfaceView;
	private MediaPlayer mediaPlayer;

	/**
	 * Stays open while the player reads from its file descriptor; releasePlayer closes it only
	 * after the player is released.
	 */
	private FileInputStream videoInputStream;

	/**
	 * Together with prepared, this gates startPlayback: whichever of the two callbacks arrives
	 * second starts the video. Neither flag is cleared within this class.
	 */
	private boolean videoSizeKnown;
	private boolean prepared;

	private SurfaceHolder surfaceHolder;

	/**
	 * Taken from Turn.getFinishMovieList and read by the helper classes through getMovieFiles.
	 */
	private String[] movieFiles;
	private CustomAnimationDrawable skillAnimation = new CustomAnimationDrawable();
	private AnimationDrawable frameAnimation = new AnimationDrawable();

	private boolean userWon;
	private boolean skillExecuted;
	/**
	 * The defaults 0, 2 and 3 are always overwritten in onCreateView from the Turn.
	 */
	private int userScore = 0;
	private int targetScore = 2;
	/**
	 * 1 and 2 each select a side in showScoreNumbers and lower that side's score; 3 selects the
	 * first branch in onCompletion.
	 */
	private int turnResult = 3;
	/**
	 * Never changed in this class; it is only exposed through getFrameIndex.
	 */
	private int frameIndex = 0;

	private String skillName = "";

	/**
	 * Supplies mNumberAnimateBitmap and mNumberStay to showScoreNumbers. It is set to null in
	 * onDestroy, so getBitmapManager returns null after that.
	 */
	private BitmapManager bitmapManager = new BitmapManager();
	private SpecialSkillBitmapTask preloadTask;

	/**
	 * Located by tag and later cast to SkillAnimationByTurnFragment in showSpecialMark. It is null
	 * when no fragment carries the tag.
	 */
	private Fragment skillAnimationFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.special_skill_video_fragment, container, false);
		Utils.scaleToFit(getActivity(), view);
		surfaceView = (SurfaceView) view.findViewById(R.id.surface);
		surfaceHolder = surfaceView.getHolder();

		// The tag joins the step and a class name, e.g. step 4 gives
		// "fragment_4_SkillAnimationByTurnFragment". A missing argument gives step -1.
		int turnStep = getArguments().getInt("turn_step", -1);

		android.app.FragmentManager fragMgr = getActivity().getFragmentManager();
		skillAnimationFragment = fragMgr.findFragmentByTag("fragment_" + turnStep + "_" + SkillAnimationByTurnFragment.class.getSimpleName());

		Turn turn = (Turn) getArguments().getSerializable("data");
		movieFiles = turn.getFinishMovieList();

		userScore = turn.getUserScore();
		targetScore = turn.getTargetScore();
		turnResult = turn.getTurnResult();

		// The battle list must hold at least three entries, and index 2 is the one read. A
		// battleResult of 1 counts as a user win; any other value counts as a target win.
		userWon = turn.getBattleList().get(2).getBattleResult() == 1;
		if (userWon)
		{
			// Only the winning side's player is checked, so a skill used by the loser leaves
			// skillExecuted false.
			if (turn.getBattleList().get(2).getUserPlayer().isExecSkill())
				skillExecuted = true;
		}
		else
		{
			if (turn.getBattleList().get(2).getTargetPlayer().isExecSkill())
				skillExecuted = true;
		}

		// The scoring side's count is lowered by one, e.g. turnResult 1 with userScore 3 gives 2.
		// Any other turnResult leaves both scores unchanged.
		if (turnResult == 1)
			userScore--;
		else if (turnResult == 2)
			targetScore--;

		// skillName stays the empty string when no skill was executed.
		if (skillExecuted)
		{
			if (userWon)
				skillName = turn.getBattleList().get(2).getUserPlayer().getSkillName();
			else
				skillName = turn.getBattleList().get(2).getTargetPlayer().getSkillName();
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Both runnables are timed from this point, at 400 ms and 1400 ms. The Handler is bound to
		// the looper of the thread that constructed the fragment.
		handler.postDelayed(new SpecialSkillStartRunnable(this), 400);
		handler.postDelayed(new SpecialSkillScaleRunnable(this), 1400);

	}

	private void playSkillAnimation()
	{

		// Delayed runnables and listeners can fire after the view is gone, so every step starts
		// with this guard.
		if (getView() == null)
			return;

		View anim = getView().findViewById(R.id.vSkillAnimation);
		anim.setVisibility(View.VISIBLE);
		Utils.setBackgroundToView(anim, skillAnimation);
		skillAnimation.start();

		// The step runnable is posted 400 ms after the skill drawable starts, alongside the
		// drawable run that reports to the finish listener.
		handler.postDelayed(new SpecialSkillStepRunnable(this), 400);

		GameAnimHelper.startDrawableAnimation(handler, anim, skillAnimation, 100, new SpecialSkillAnimFinishListener(this));

	}

	private Handler handler = new Handler();

	private void showScoreNumbers()
	{

		if (getView() == null)
			return;

		final View vDash = getView().findViewById(R.id.vDash);
		final View vFull = getView().findViewById(R.id.vFull);
		final View vEmpty = getView().findViewById(R.id.vEmpty);

		vFull.setVisibility(View.VISIBLE);
		vEmpty.setVisibility(View.VISIBLE);
		vDash.setVisibility(View.VISIBLE);

		// vEmpty always gets the hyphen image at scale 2.0, whatever the turn result.
		Utils.setBackgroundToView(vEmpty, Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/scoer/hyphen.png"), 2.0f, SpecialSkillVideoFragment.this.getActivity(), false), getResources());

		// For turnResult 1, vDash gets the first animated number frame and fades in while vFull
		// holds the static number. For turnResult 2 the roles swap and vEmpty and vFull are
		// recoloured. Any other value makes the three views visible without new number images.
		if (turnResult == 1)
		{
			Utils.setBackgroundToView(vDash, bitmapManager.mNumberAnimateBitmap[0], getResources());
			Utils.setBackgroundToView(vFull, bitmapManager.mNumberStay, getResources());

			AnimUtils.fadeSingleAnim(vDash, 0, 1, 200, null);
		}
		else if (turnResult == 2)
		{
			Utils.setBackgroundToView(vFull, bitmapManager.mNumberAnimateBitmap[0], getResources());

			BitmapUtils.convertBackgroundWithFilter(vEmpty, BitmapUtils.getRedToBlueFilter());
			BitmapUtils.convertBackgroundWithFilter(vFull, BitmapUtils.getRedToBlueFilter());

			Utils.setBackgroundToView(vDash, bitmapManager.mNumberStay, getResources());

			AnimUtils.fadeSingleAnim(vFull, 0, 1, 200, null);
		}

		// The runnable receives both number views so it can continue the animation 450 ms later.
		handler.postDelayed(new SpecialSkillViewRunnable(this, vDash, vFull), 450);

	}

	/**
	 * Reuses the single frameAnimation instance; no frames are added to it in this class.
	 */
	private void startFrameAnimation(View anim)
	{
		Utils.setBackgroundToView(anim, frameAnimation);
		frameAnimation.start();
	}

	private void showSkillName()
	{
		if (getView() == null)
			return;

		SimpleAutoFitTextView textView = (SimpleAutoFitTextView) findViewById(R.id.tvSkillName);
		textView.setText(skillName);
		textView.callOnMeasure();

		// The recolour filter marks a target win, matching its use for the target's score in
		// showScoreNumbers.
		if (!userWon)
			BitmapUtils.convertBackgroundWithFilter(textView, BitmapUtils.getRedToBlueFilter());

		// Scale goes from 3 to 1 and alpha from 0.4 to 1, both over 175 ms. Only the fade's end
		// listener continues the chain.
		AnimUtils.scaleShape(textView, 3, 1, 175, null);
		AnimUtils.fadeSingleAnim(textView, (float) 0.40, 1, 175, new SpecialSkillFinishEndListener(this));
		textView.setVisibility(View.VISIBLE);
	}

	private void showSpecialMark()
	{
		if (getView() == null)
			return;

		View vMark = findViewById(R.id.vMark);

		try
		{
			// A null or differently typed fragment throws here; the catch swallows it, so no mark
			// is shown and SpecialSkillHideNameListener is never started.
			CustomAnimationDrawable anim = ((SkillAnimationByTurnFragment) skillAnimationFragment).getSpecialMarkAniamtion();
			Utils.setBackgroundToView(vMark, anim);

			GameAnimHelper.startDrawableAnimationAndStopIt(handler, vMark, anim, 0, new SpecialSkillHideNameListener(this));
		}
		catch (Exception e)
		{
		}
	}

	private void hideSkillName()
	{

		if (getView() == null)
			return;

		TextView textView = (TextView) findViewById(R.id.tvSkillName);

		// This mirrors showSkillName: scale goes from 1 to 3 and alpha from 1 to 0.
		AnimUtils.scaleShape(textView, 1, 3, 175, null);
		AnimUtils.fadeSingleAnim(textView, 1, 0, 175, new SpecialSkillBounceEndListener(this));
	}

	private void playVideo(final String fileName)
	{

		if (!isAdded())
			return;

		String videoPath = "";
		// If any reduced-size video flag is set, the Half file is tried first; otherwise Large is
		// tried first. The other folder is used when the first file is missing, and the fallback
		// is not checked for existence. The name must end in a four-character extension, e.g.
		// "goal.mp4" becomes "goal_half.mp4".
		if (getResources().getBoolean(R.bool.videoFullSize) || getResources().getBoolean(R.bool.videoSmallSize) || getResources().getBoolean(R.bool.videoSmallerSize))
		{
			videoPath = ResourceManager.getFullPath("anime_skill/special/Half/") + fileName.substring(0, fileName.length() - 4) + "_half" + fileName.substring(fileName.length() - 4);
				
			if (!new File(videoPath).exists())
				videoPath = ResourceManager.getFullPath("anime_skill/special/Large/") + fileName;
		}
		else
		{
			videoPath = ResourceManager.getFullPath("anime_skill/special/Large/") + fileName;
			if (!new File(videoPath).exists())
				videoPath = ResourceManager.getFullPath("anime_skill/special/Half/") + fileName.substring(0, fileName.length() - 4) + "_half" + fileName.substring(fileName.length() - 4);
		}

		// The surface callbacks only log.
		surfaceHolder.addCallback(this);
		// The previous player and stream are released before the new player replaces them.
		releasePlayer();
		mediaPlayer = new MediaPlayer();

		try
		{
			videoInputStream = new FileInputStream(videoPath);

			mediaPlayer.setDataSource(videoInputStream.getFD());
			mediaPlayer.setDisplay(surfaceHolder);
			// prepare() blocks until the file is ready. Any failure here, including a missing
			// fallback file, is only printed.
			mediaPlayer.prepare();
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Releases the player before closing its stream and sets both to null, so a repeated call does
	 * nothing.
	 */
	private void releasePlayer()
	{
		if (mediaPlayer != null)
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (videoInputStream != null)
		{
			try
			{
				videoInputStream.close();
			}
			catch (IOException e)
			{
			}
			videoInputStream = null;
		}
	}

	public void surfaceCreated(SurfaceHolder sh)
	{
		LogCS.i("LOG", "SURFACE CREATED");
	}

	public void surfaceChanged(SurfaceHolder sh, int f, int w, int h)
	{
		LogCS.i("LOG", "SURFACE CHANGED");
	}

	public void surfaceDestroyed(SurfaceHolder sh)
	{
		LogCS.i("LOG", "SURFACE DESTROYED");
	}

	public void onVideoSizeChanged(MediaPlayer mp, int w, int h)
	{
		LogCS.i("LOG", "VIDEO SIZE CHANGED");
		videoSizeKnown = true;
		if (prepared)
		{
			// Starts the field player rather than mp.
			startPlayback(mediaPlayer);
		}

	}

	public void onPrepared(MediaPlayer mp)
	{
		LogCS.i("LOG", "PREPARED");
		prepared = true;
		// Playback starts here if the video size was already reported. Otherwise
		// onVideoSizeChanged starts it once the size is reported.
		if (prepared && videoSizeKnown)
		{
			startPlayback(mediaPlayer);
		}
	}

	public void onCompletion(MediaPlayer mp)
	{
		LogCS.i("LOG", "COMPLETE");

		if (getView() == null)
			return;

		// turnResult 3 sets the holder's height scale to 0.79 and fades it in at once before
		// handing off to the fade listener. The other results animate the height scale from 0.79
		// to 1.2 over 400 ms instead.
		if (turnResult == 3)
			{
				final FrameLayout videoHolder = (FrameLayout) getView().findViewById(R.id.videoHolder);
				videoHolder.setScaleY(0.79f);
				getView().findViewById(R.id.tvTitle).setBackgroundColor(Color.WHITE);			
				AnimUtils.fadeSingleAnim(videoHolder, 0, 1, 0, new SpecialSkillFadeListener(this));
			}
		else
		{
			final FrameLayout videoHolder1 = (FrameLayout) getView().findViewById(R.id.videoHolder);
			getView().findViewById(R.id.tvTitle).setBackgroundColor(Color.WHITE);
			AnimUtils.fadeSingleAnim(videoHolder1, 0, 1, 0);		
			AnimUtils.scaleY(videoHolder1, (float) 0.79, 1.2f, 400, new SpecialSkillEndAnimListener(this));
		}
	}

	public void onBufferingUpdate(MediaPlayer arg0, int percent)
	{
	}

	private void startPlayback(MediaPlayer mediaPlayer)
	{
		if (mediaPlayer != null)
		{
			LogCS.i("LOG", "STARTED");
			mediaPlayer.start();
		}
	}

	@Override
	public void onDestroy()
	{

		Utils.logHeap("before recycle destroy fragment video");

		// The preload task is cancelled before its bitmaps are recycled.
		if (preloadTask != null)
			preloadTask.cancel(true);

		releasePlayer();

		if (bitmapManager != null)
			bitmapManager.recycleVideosBitmaps();
		bitmapManager = null;
		// Garbage collection is requested between the two heap logs, so the second log reflects
		// the recycling.
		System.gc();
		Utils.logHeap("after recycle destroy fragment video");

		super.onDestroy();
	}

	// Static accessors used by the listeners and runnables of this class.
	public static View getViewById(SpecialSkillVideoFragment f, int id) { return f.findViewById(id); }
	public static View getViewByResId(SpecialSkillVideoFragment f, int id) { return f.findViewById(id); }
	public static void invokeHideSkillName(SpecialSkillVideoFragment f) { f.hideSkillName(); }
	public static void invokePlaySkillAnimation(SpecialSkillVideoFragment f) { f.playSkillAnimation(); }
	public static void invokePlayVideo(SpecialSkillVideoFragment f, String fileName) { f.playVideo(fileName); }
	public static void invokeShowScore(SpecialSkillVideoFragment f) { f.showScoreNumbers(); }
	public static void invokeShowSkillName(SpecialSkillVideoFragment f) { f.showSkillName(); }
	public static void invokeShowSpecialMark(SpecialSkillVideoFragment f) { f.showSpecialMark(); }
	public static void invokeStartFrameAnimation(SpecialSkillVideoFragment f, View anim) { f.startFrameAnimation(anim); }
	public static boolean isSkillExecuted(SpecialSkillVideoFragment f) { return f.skillExecuted; }
	public static Fragment getSkillFragment(SpecialSkillVideoFragment f) { return f.skillAnimationFragment; }
	public static SpecialSkillBitmapTask getPreloadTask(SpecialSkillVideoFragment f) { return f.preloadTask; }
	/**
	 * Stores the task that onDestroy cancels.
	 */
	public static void setPreloadTask(SpecialSkillVideoFragment f, SpecialSkillBitmapTask task) { f.preloadTask = task; }
	public static String[] getMovieFiles(SpecialSkillVideoFragment f) { return f.movieFiles; }
	public static int getFrameIndex(SpecialSkillVideoFragment f) { return f.frameIndex; }
	public static MediaPlayer getMediaPlayer(SpecialSkillVideoFragment f) { return f.mediaPlayer; }
	public static int getTurnResult(SpecialSkillVideoFragment f) { return f.turnResult; }
	public static int getUserScore(SpecialSkillVideoFragment f) { return f.userScore; }
	public static int getTargetScore(SpecialSkillVideoFragment f) { return f.targetScore; }
	public static BitmapManager getBitmapManager(SpecialSkillVideoFragment f) { return f.bitmapManager; }
	public static CustomAnimationDrawable getSkillAnimation(SpecialSkillVideoFragment f) { return f.skillAnimation; }
	public static AnimationDrawable getFrameAnimation(SpecialSkillVideoFragment f) { return f.frameAnimation; }
}
