/*
 * Plays the finishing movies of one turn over the game screen, together with a goal sound, an
 * animated score and an optional chain-skill name. onCreateView reads the Turn and the flags from
 * the arguments, tints the four movie containers, and works out the scores, the winner and the
 * chain skill. onActivityCreated posts a VideoFrameStartRunnable 400 ms later. prepareMovie loads
 * a movie file into mediaPlayer, and onPrepared and onVideoSizeChanged start the first movie only
 * once both have fired, through startPlayback, which schedules the container animation and its end
 * listener. Helper runnables and listeners reach the private fields and steps through the static
 * accessors at the end, and onDestroy closes the sound stream, cancels the bitmap task and
 * recycles the bitmaps.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.graphics.ColorFilter;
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
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.VideoFrameStartRunnable;
import unnamed.RemoveFragmentListener;
import unnamed.VideoPlaybackRunnable;
import unnamed.VideoFinishAnimListener;
import unnamed.ShowViewByStateRunnable;
import unnamed.TextShowListener;
import unnamed.VideoFrameAdvanceListener;
import unnamed.VideoPlayerEndListener;
import unnamed.VideoLayoutDelayListener;
import unnamed.SkillVideoBitmapTask;

public class SkillVideoFragment extends BaseFragment implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

	private MediaPlayer mediaPlayer;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;

	private FileInputStream soundStream;
	private FileInputStream movieStream;
	/**
	 * videoSizeReady, prepared and firstMovieStarted together gate the first startPlayback call
	 * from the two MediaPlayer callbacks, whichever of them arrives last.
	 */
	private boolean videoSizeReady;
	private boolean prepared;
	private boolean firstMovieStarted;

	private String soundPath = null;

	private String[] movieFiles;

	private SkillVideoBitmapTask videoTask;

	private Fragment animationFragment;

	private boolean userWon;

	/**
	 * Index into movieFiles of the current movie; in this class it changes only through the static
	 * increment accessors.
	 */
	private int frameIndex = 0;

	private String chainSkillName = "";

	private boolean userChain = false;

	private boolean targetChain = false;

	private boolean hasSkillChain = false;

	/**
	 * These defaults are replaced in onCreateView with values from the Turn.
	 */
	private int userScore = 0;
	private int targetScore = 2;
	private int turnResult = 3;

	private boolean isHome = false;

	/**
	 * frameAnimation is started on the score view by playSkillSound; frameAnimationAlt is what
	 * playFrameAnimation sets as a view background and starts.
	 */
	private CustomAnimationDrawable frameAnimation = new CustomAnimationDrawable();
	private CustomAnimationDrawable frameAnimationAlt = new CustomAnimationDrawable();

	private Handler handler = new Handler();

	/**
	 * Holds the number bitmaps used by showScoreNumbers; onDestroy recycles them and sets this
	 * field to null.
	 */
	private BitmapManager bitmapManager = new BitmapManager();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.v2_skill_video_fragment, container, false);

		Utils.scaleToFit(getActivity(), v);

		surfaceView = (SurfaceView) v
				.findViewById(R.id.v2_skill_movie_anim_surface_view);
		surfaceHolder = surfaceView.getHolder();

		// Looks up the companion animation fragment by the tag it was added with; with no
		// turn_step argument the tag becomes fragment_-1_SkillAnimationByTurnFragment and the
		// lookup can return null.
		int step = getArguments().getInt("turn_step", -1);
		String tag = "fragment_" + step + "_" + SkillAnimationByTurnFragment.class.getSimpleName();
		animationFragment = getActivity().getFragmentManager().findFragmentByTag(tag);

		// The arguments must carry a Turn under data; without one, turn is null and the next line
		// throws NullPointerException.
		Turn turn = (Turn) getArguments().getSerializable("data");

		movieFiles = turn.getFinishMovieList();

		userScore = turn.getUserScore();
		targetScore = turn.getTargetScore();
		turnResult = turn.getTurnResult();

		// Only the battle at index 2 decides the winner, so the battle list needs at least three
		// entries, otherwise get(2) throws IndexOutOfBoundsException.
		userWon = turn.getBattleList().get(2).getBattleResult() == 1 ? true
				: false;

		isHome = getArguments().getBoolean("is_home", false);

		boolean special = getArguments().getBoolean("special", false);

		// Special turns paint all four containers with the same colored background; other turns
		// keep their backgrounds and tint them with the side's color filter.
		if (special) {

			View container1 = v
					.findViewById(R.id.v2_container_skill_movie_one);
			container1.setBackgroundResource(R.drawable.background_colored);

			View container2 = v
					.findViewById(R.id.v2_container_skill_movie_two);
			container2.setBackgroundResource(R.drawable.background_colored);

			View container3 = v
					.findViewById(R.id.v2_container_skill_movie_three);
			container3.setBackgroundResource(R.drawable.background_colored);

			View container4 = v
					.findViewById(R.id.v2_container_skill_movie_four);
			container4.setBackgroundResource(R.drawable.background_colored);

		} else {

			ColorFilter f = selectColorFilter();

			View container1 = v
					.findViewById(R.id.v2_container_skill_movie_one);
			View container2 = v
					.findViewById(R.id.v2_container_skill_movie_two);
			View container3 = v
					.findViewById(R.id.v2_container_skill_movie_three);
			View container4 = v
					.findViewById(R.id.v2_container_skill_movie_four);

			BitmapUtils.convertBackgroundWithFilter(new View[] { container1,
					container2, container3, container4 }, f);
		}

		// Without a goal sound name, soundPath stays null and playSkillSound falls back to the
		// SoundManager sound.
		if (turn.getGoalSoundFileName() != null) {
			soundPath = buildSoundPath(turn.getGoalSoundFileName());
		}

		// The winning side's chain is checked first. Example: the user wins and both players have
		// a skill chain, so userChain is set and targetChain stays false.
		if (userWon) {
			if (turn.getBattleList().get(2).getUserPlayer()
                    .isSkillChain()) {
				userChain = true;
				hasSkillChain = true;
			} else if (turn.getBattleList().get(2)
                    .getTargetPlayer().isSkillChain()) {
				targetChain = true;
				hasSkillChain = true;
			}
		} else {
			if (turn.getBattleList().get(2).getTargetPlayer()
                    .isSkillChain()) {
				targetChain = true;
				hasSkillChain = true;
			} else if (turn.getBattleList().get(2)
                    .getUserPlayer().isSkillChain()) {
				userChain = true;
				hasSkillChain = true;
			}
		}

		// Lowers by one the score of the side named by turnResult: with result 1 and a Turn score
		// of 2 to 1, userScore becomes 1 and targetScore stays 1.
		if (turnResult == 1) {
			userScore--;
		} else if (turnResult == 2) {
			targetScore--;
		}

		// Animation types 1 and 2 prefer the offence chain name and all others the defence name,
		// each falling back to the other; when both are null, chainSkillName stays empty.
		if (userChain || targetChain) {
			if (turn.getBattleList().get(2).getAnimationType() == 1
					|| turn.getBattleList().get(2)
							.getAnimationType() == 2) {
				if (turn.getOffenceChainSkillName() != null) {
					chainSkillName = turn.getOffenceChainSkillName();
				} else {
					if (turn.getDefenceChainSkillName() != null) {
						chainSkillName = turn.getDefenceChainSkillName();
					}
				}
			} else {
				if (turn.getDefenceChainSkillName() != null) {
					chainSkillName = turn.getDefenceChainSkillName();
				} else {
					if (turn.getOffenceChainSkillName() != null) {
						chainSkillName = turn.getOffenceChainSkillName();
					}
				}
			}
		}

		return v;
	}
	
	/**
	 * The home side gets the do-nothing filter and the away side the red-to-blue one;
	 * selectFlippedColorFilter returns the opposite choice and is used for result 2 and for a
	 * target chain.
	 */
	private ColorFilter selectColorFilter() {
		ColorFilter f;
		if (isHome) {
			f = BitmapUtils.getDoNothingColorFilter();
		} else {
			f = BitmapUtils.getRedToBlueFilter();
		}
		return f;
	}

	private ColorFilter selectFlippedColorFilter() {
		ColorFilter f;
		if (isHome) {
			f = BitmapUtils.getRedToBlueFilter();
		} else {
			f = BitmapUtils.getDoNothingColorFilter();
		}
		return f;
	}

	/**
	 * Example: a sound name of goal01 gives the application folder followed by
	 * /sound/se/mp3/goal01.mp3.
	 */
	private String buildSoundPath(String sound) {
		return Utils.getApplicationFolder() + "/sound/se/mp3/" + sound + ".mp3";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A local Handler, separate from the handler field, delays the first movie step by 400 ms.
		Handler handler = new Handler();
		handler.postDelayed(new VideoFrameStartRunnable(this), 400);
	}

	private void playSkillSound() {
		
		// Every step below is skipped once the fragment's view is gone, for example when a delayed
		// call arrives after the view has been destroyed.
		if(getView() != null){
			if (soundPath != null) {
				try {
					soundStream = new FileInputStream(soundPath);
					// This is a separate player from the movie's mediaPlayer, and it releases
					// itself when the sound completes.
					MediaPlayer mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					mediaPlayer.setDataSource(soundStream.getFD());
					mediaPlayer.prepare();
					mediaPlayer.start();
					LogCS.v("LOG", "PLAYING: " + soundPath);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					SoundManager.playSound(75, 1.0f);
				} catch (IllegalStateException e) {
					e.printStackTrace();
					SoundManager.playSound(75, 1.0f);
				} catch (IOException e) {
					e.printStackTrace();
					SoundManager.playSound(75, 1.0f);
				}
			} else {
				SoundManager.playSound(75, 1.0f);
			}
	
			// With turnResult 3 no score is shown: the whole container fades out over 200 ms and
			// RemoveFragmentListener runs at the end. Other results reveal the score container,
			// start frameAnimation on the score view and post VideoPlaybackRunnable after 400 ms.
			if (turnResult == 3) {
				FrameLayout container = (FrameLayout) findViewById(R.id.v2_skill_fragment_container);
				AnimUtils.fadeSingleAnim(container, 1, 0, 200, new RemoveFragmentListener(this));
			} else {
	
				View score = getView().findViewById(2131560555);
	
				View scoreContainer = findViewById(2131560554);
				scoreContainer.setVisibility(View.VISIBLE);
	
				handler.postDelayed(new VideoPlaybackRunnable(this), 400);
	
				GameAnimHelper.startDrawableAnimation(handler, score,
						frameAnimation, 100, new VideoFinishAnimListener(this));
			}
		}
	}

	private void showScoreNumbers() {
		
		if(getView() != null){
			View score1 = getView().findViewById(R.id.v2_skill_score_number_one);
			View score2 = getView().findViewById(R.id.v2_skill_score_number_two);
			View hyphen = getView().findViewById(R.id.v2_skill_score_hyphen);
	
			score2.setVisibility(View.VISIBLE);
			hyphen.setVisibility(View.VISIBLE);
			score1.setVisibility(View.VISIBLE);
	
			// The hyphen bitmap is loaded with a 2.0 scale factor on every call.
			Utils.setBackgroundToView(
					hyphen,
					Utils.scaleBitmapFromResourceManagerWithInputStream(
							ResourceManager.getFullPath("skill/scoer/hyphen.png"), 2.0f, getActivity(), false),
					getResources());
	
			// Result 1 puts the animated number in the left slot and the fixed one in the right,
			// with the side filter; result 2 swaps the slots and uses the flipped filter; other
			// results set no numbers. Recycled bitmaps are skipped rather than drawn, and
			// bitmapManager must still be non-null, so this has to run before onDestroy.
			if (turnResult == 1) {
				
				if(!bitmapManager.mNumberAnimateBitmap[0].isRecycled()){
					Utils.setBackgroundToView(score1, bitmapManager.mNumberAnimateBitmap[0], getResources());
				}
				if(!bitmapManager.mNumberStay.isRecycled()){
					Utils.setBackgroundToView(score2, bitmapManager.mNumberStay, getResources());
				}
	
				BitmapUtils.convertBackgroundWithFilter(score1, selectColorFilter());
				BitmapUtils.convertBackgroundWithFilter(hyphen, selectColorFilter());
				BitmapUtils.convertBackgroundWithFilter(score2, selectColorFilter());
	
				AnimUtils.fadeSingleAnim(score1, 0, 1,
						200, null);
			} else if (turnResult == 2) {
	
				if(!bitmapManager.mNumberAnimateBitmap[0].isRecycled()){
					Utils.setBackgroundToView(score2, bitmapManager.mNumberAnimateBitmap[0], getResources());
				}
				if(!bitmapManager.mNumberStay.isRecycled()){
					Utils.setBackgroundToView(score1, bitmapManager.mNumberStay, getResources());
				}
	
				BitmapUtils.convertBackgroundWithFilter(score1,
						selectFlippedColorFilter());
				BitmapUtils.convertBackgroundWithFilter(hyphen,
						selectFlippedColorFilter());
				BitmapUtils.convertBackgroundWithFilter(score2,
						selectFlippedColorFilter());
	
				AnimUtils.fadeSingleAnim(score2, 0, 1,
						200, null);
			}
	
			// After 450 ms, ShowViewByStateRunnable receives both number views.
			handler.postDelayed(new ShowViewByStateRunnable(this, score1, score2), 450);
		}
	}

	private void playFrameAnimation(View v) {
		
		if(getView() != null){
			Utils.setBackgroundToView(v, frameAnimationAlt);
	
			if (frameAnimationAlt != null) {
				frameAnimationAlt.start();
			}
		}
	}

	private void showChainSkillName() {
		
		if(getView() != null){
			TextView txtSkillName = (TextView) findViewById(R.id.v2_skill_chain_name);

			txtSkillName.setText(chainSkillName);
            ((SimpleAutoFitTextView) txtSkillName).callOnMeasure();
			
			// Tinted with the flipped filter when the chain belongs to the target, otherwise with
			// the side filter.
			BitmapUtils.convertBackgroundWithFilter(
					txtSkillName,
					targetChain ? selectFlippedColorFilter()
							: selectColorFilter());
	
			// The name shrinks from 3x to normal size while its alpha goes from 0.4 to 1, both
			// over 175 ms; TextShowListener runs when the fade ends.
			AnimUtils.scaleShape(txtSkillName, 3, 1, 175, null);
			AnimUtils.fadeSingleAnim(txtSkillName, 0.4f, 1, 175,
					new TextShowListener(this, txtSkillName));
	
			txtSkillName.setVisibility(View.VISIBLE);
		}
	}

	private void animateTextPop(TextView txt) {
		
		if(getView() != null){
			// Grows to 1.1 over 400 ms, then after a 400 ms delay fades out and scales to 3 over
			// 175 ms; VideoFrameAdvanceListener fires at about 575 ms, when that scale ends.
			AnimUtils.scaleShape(txt, 1, 1.1f, 400, null);
			AnimUtils.fadeSingleAnim(txt, 1, 0, 175, 400, null);
			AnimUtils.scaleShape(txt, 1.1f, 3, 175, 400, new VideoFrameAdvanceListener(this));
		}
	}

	private void prepareMovie(String movieFile) {
		
		// getResources needs the fragment to be attached, so a detached fragment prepares nothing.
		if(!isAdded()) return;
		
		// high-density screens try the half-size movie first, the others the large one;
		// each falls back to the other size when the file is missing
		String filePath;
		if (movieFile.contains("special")) {
			if(getResources().getBoolean(R.bool.isXH) ||
			getResources().getBoolean(R.bool.isXXH) ||
			getResources().getBoolean(R.bool.isXXXH)){
				// The half-size name inserts _half before the last four characters: skill01.mp4
				// becomes skill01_half.mp4. movieFile must therefore be at least four characters
				// long, or substring throws.
				filePath = ResourceManager
				.getFullPath("anime_skill/special/Half/")
				+ movieFile.substring(0, movieFile.length() - 4)
				+ "_half" + movieFile.substring(movieFile.length() - 4);
				if(!new File(filePath).exists()){
					filePath = ResourceManager
					.getFullPath("anime_skill/special/Large/") + movieFile;
				}
			}else{
				filePath = ResourceManager
				.getFullPath("anime_skill/special/Large/") + movieFile;
				if(!new File(filePath).exists()){
					filePath = ResourceManager
					.getFullPath("anime_skill/special/Half/")
					+ movieFile.substring(0, movieFile.length() - 4)
					+ "_half" + movieFile.substring(movieFile.length() - 4);
				}
			}
		} else {
			if(getResources().getBoolean(R.bool.isXH) ||
			getResources().getBoolean(R.bool.isXXH) ||
			getResources().getBoolean(R.bool.isXXXH)){
				filePath = ResourceManager
				.getFullPath("anime_skill/normal/Half/")
				+ movieFile.substring(0, movieFile.length() - 4)
				+ "_half" + movieFile.substring(movieFile.length() - 4);
				if(!new File(filePath).exists()){
					filePath = ResourceManager
					.getFullPath("anime_skill/normal/Large/") + movieFile;
				}
			}else{
				filePath = ResourceManager
				.getFullPath("anime_skill/normal/Large/") + movieFile;
				if(!new File(filePath).exists()){
					filePath = ResourceManager
					.getFullPath("anime_skill/normal/Half/")
					+ movieFile.substring(0, movieFile.length() - 4)
					+ "_half" + movieFile.substring(movieFile.length() - 4);
				}
			}
		}

		// Registers this fragment for surface events before the player is given the same holder.
		surfaceHolder.addCallback(this);

		mediaPlayer = new MediaPlayer();

		try {
			
			movieStream = new FileInputStream(filePath);

			mediaPlayer.setDataSource(movieStream.getFD());
			mediaPlayer.setDisplay(surfaceHolder);
			// prepare() blocks until the file is ready; any exception from opening or preparing is
			// only logged, and the unstarted player stays in mediaPlayer.
			mediaPlayer.prepare();
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
		LogCS.i("LOG", "SURFACE CREATED");
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
		LogCS.i("LOG", "SURFACE CHANGED");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		LogCS.i("LOG", "SURFACE DESTROYED");
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {

	}

	/**
	 * Sets the flag that onPrepared waits for; a size change after the first start does nothing,
	 * because firstMovieStarted is then true.
	 */
	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		LogCS.i("LOG", "VIDEO SIZE CHANGED");
		videoSizeReady = true;
		if (prepared && frameIndex == 0 && !firstMovieStarted) {
			startPlayback(mediaPlayer);
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		LogCS.i("LOG", "PREPARED");
		prepared = true;
		// This callback starts only the first movie, and only once the video size is known.
		// onVideoSizeChanged starts it when the size comes later; it starts once.
		if (prepared && videoSizeReady) {

			if (frameIndex == 0 && !firstMovieStarted) {
				startPlayback(mediaPlayer);
			}
		}
	}

	/**
	 * Only logs; nothing here moves on to the next movie.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		LogCS.i("LOG", "COMPLETE");
	}

	private void startPlayback(MediaPlayer mp) {

		// A null player, as before prepareMovie has run, starts nothing.
		if (mp == null)
			return;

		LogCS.i("LOG", "STARTED");

		if(getView() != null){
			
			FrameLayout container = (FrameLayout) getView().findViewById(
					R.id.v2_container_skill_movie_video);
			
			// && binds tighter than ||, so the end branch runs for the last movie when turnResult
			// is not 3, or for the second-to-last movie while a skill chain is pending. Example:
			// with three movies and no chain it runs at frameIndex 2; with a chain it runs at
			// frameIndex 1 and clears hasSkillChain, so the test cannot match again.
			if (frameIndex >= movieFiles.length - 1 && turnResult != 3
										|| hasSkillChain && frameIndex == movieFiles.length - 2
					) {
				hasSkillChain = false;
				// Both animations are delayed until 150 ms before the movie ends. For a 2000 ms
				// movie, the 120 ms alpha animation runs from 1850 to 1970 ms, and the 200 ms
				// vertical scale to 1.5 runs from 1850 to 2050 ms, when VideoPlayerEndListener
				// runs.
				AnimUtils.fadeSingleAnim(container, 0, 1,
						120, mp.getDuration() - 150, null);
				AnimUtils
						.scaleY(container, 1.f, 1.5f, 200, mp.getDuration() - 150,
								new VideoPlayerEndListener(this));
			} else {
				// Other movies get only the alpha animation, whose VideoLayoutDelayListener
				// receives the container.
				AnimUtils.fadeSingleAnim(container, 0, 1,
						120, mp.getDuration() - 150, new VideoLayoutDelayListener(
								this, container));
			}
	
			mp.start();
			// Set only when the view exists, so a start attempted without a view leaves the
			// first-movie gate open.
			firstMovieStarted = true;
		}
	}

	@Override
	public void onDestroy() {
		
		// Closes the stream opened for the latest goal sound.
		if(soundStream != null){
			try {
				soundStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		Utils.logHeap("before recycle destroy fragment video");
		
		if(videoTask != null){
			// The bitmap task is cancelled before the bitmaps it may use are recycled.
			videoTask.cancel(true);
		}
		
		if(bitmapManager != null){
			bitmapManager.recycleVideosBitmaps();
		}
		// From here on getBitmapManager returns null, so helpers must not touch the number bitmaps
		// once the fragment is destroyed.
		bitmapManager = null;
		
		// Only requests a collection; the heap logs before and after record the effect of the
		// recycling.
		System.gc();
		
		Utils.logHeap("after recycle destroy fragment video");
		
		super.onDestroy();
	}

	// Static accessors used by the listeners and runnables of this class.
	public static void incrementFrameIndex(SkillVideoFragment f) { f.frameIndex++; }
	/**
	 * Adds one to frameIndex, the same as incrementFrameIndex.
	 */
	public static void nextFrameIndex(SkillVideoFragment f) { f.frameIndex++; }
	public static int getFrameIndex(SkillVideoFragment f) { return f.frameIndex; }
	public static String[] getMovieFiles(SkillVideoFragment f) { return f.movieFiles; }
	public static MediaPlayer getMediaPlayer(SkillVideoFragment f) { return f.mediaPlayer; }
	public static void prepareMovieOf(SkillVideoFragment f, String movieFile) { f.prepareMovie(movieFile); }
	public static void startPlaybackOf(SkillVideoFragment f, MediaPlayer mp) { f.startPlayback(mp); }
	public static View findChildView(SkillVideoFragment f, int id) { return f.findViewById(id); }
	public static View findViewOf(SkillVideoFragment f, int id) { return f.findViewById(id); }
	public static Fragment getAnimationFragment(SkillVideoFragment f) { return f.animationFragment; }
	public static int getTurnResult(SkillVideoFragment f) { return f.turnResult; }
	public static BitmapManager getBitmapManager(SkillVideoFragment f) { return f.bitmapManager; }
	public static int getUserScore(SkillVideoFragment f) { return f.userScore; }
	public static int getTargetScore(SkillVideoFragment f) { return f.targetScore; }
	public static CustomAnimationDrawable getFrameAnimation(SkillVideoFragment f) { return f.frameAnimation; }
	public static CustomAnimationDrawable getFrameAnimationAlt(SkillVideoFragment f) { return f.frameAnimationAlt; }
	public static ColorFilter getColorFilter(SkillVideoFragment f) { return f.selectColorFilter(); }
	public static ColorFilter getFlippedColorFilter(SkillVideoFragment f) { return f.selectFlippedColorFilter(); }
	public static void playFrameAnimationOf(SkillVideoFragment f, View v) { f.playFrameAnimation(v); }
	public static void animateTextPopOf(SkillVideoFragment f, TextView txt) { f.animateTextPop(txt); }
	public static SkillVideoBitmapTask getVideoTask(SkillVideoFragment f) { return f.videoTask; }
	/**
	 * onDestroy cancels only the task stored here, so a bitmap task has to be registered through
	 * this setter to be cancelled.
	 */
	public static void setVideoTask(SkillVideoFragment f, SkillVideoBitmapTask task) { f.videoTask = task; }
	public static Handler getHandler(SkillVideoFragment f) { return f.handler; }
	public static void showScoreNumbersOf(SkillVideoFragment f) { f.showScoreNumbers(); }
	public static void playSkillSoundOf(SkillVideoFragment f) { f.playSkillSound(); }
	public static void showChainSkillNameOf(SkillVideoFragment f) { f.showChainSkillName(); }
}
