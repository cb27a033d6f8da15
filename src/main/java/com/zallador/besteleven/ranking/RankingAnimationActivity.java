/*
 * Plays the league ranking result sequence: a video chosen by whether the player moved up, down or
 * stayed, a matching sound effect, a fade of a cover view, and timed animations that swap the old
 * league emblem for the new one. onCreate reads a LeagueAnimation from the Intent, or picks random
 * league codes and a random type when none is given. It then binds the views and posts a delayed
 * launcher. playIntro starts player slot 0 and schedules the later steps with Handler delays. The
 * MediaPlayer callbacks share the players, streams, prepared and videoSizeKnown arrays, indexed by
 * slot. For the up type, the end of the slot 0 video can hand over to a looping slot 1 video on
 * the second surface, and onDestroy releases every player and stream still held.
 */
package com.zallador.besteleven.ranking;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.LeagueAnimation;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;

import unnamed.RankingAnimationHost;
import unnamed.RankingAnimationLauncher;
import unnamed.RankingHideOnFinish;
import unnamed.RankingHideSecondOnFinish;
import unnamed.RankingSecondStepRunnable;
import unnamed.RankingShowAndFinishOnFinish;
import unnamed.RankingThirdStepRunnable;

/**
 * Registers itself as the listener for every player and surface holder, so the callbacks tell the
 * slots apart with indexOfPlayer rather than by listener object.
 */
public class RankingAnimationActivity extends BaseActivity implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
		SurfaceHolder.Callback {

	private LeagueAnimation leagueAnimation;
	private SurfaceView firstSurface, secondSurface;
	private SurfaceHolder firstHolder, secondHolder;
	private LayoutHelper layoutHelper;
	private AnimationClass animationClass;
	private View fadeView;
	private ImageView beforeLeagueImage, afterLeagueImage;

	/**
	 * Five league codes, 9999 down to 9995, used as the case labels in setLeagueBitmap; the random
	 * pick in onCreate of nextInt(5) + 9995 covers exactly this range.
	 */
	private final int league01Id = 9999;
	private final int league02Id = 9998;
	private final int league03Id = 9997;
	private final int league04Id = 9996;
	private final int league05Id = 9995;

	private int beforeLeagueCode = league04Id;
	private int afterLeagueCode = league05Id;

	/**
	 * animationType is compared against these three values: 1 for up, 2 for down, 3 for stay. The
	 * random pick nextInt(3) + 1 in onCreate yields 1, 2 or 3.
	 */
	private final int typeDown = 2;
	private final int typeUp = 1;
	private final int typeStay = 3;

	/**
	 * Defaults to stay, and is overwritten in both branches of onCreate.
	 */
	private int animationType = typeStay;

	/**
	 * Per-slot media state: slot 0 holds the intro video on firstSurface, and slot 1 holds the
	 * loop video on secondSurface. A slot's player and stream are opened together in
	 * preparePlayer; releasePlayers closes whatever remains in each slot.
	 */
	private MediaPlayer[] players = new MediaPlayer[4];
	private FileInputStream[] streams = new FileInputStream[4];
	private boolean[] videoSizeKnown = new boolean[4];
	private boolean[] prepared = new boolean[4];
	/**
	 * Filled in onPrepared once both flags for the slot are true; they stay 0 otherwise.
	 */
	private int firstDuration = 0;
	private int secondDuration = 0;

	// Accessors used by the animation callbacks
	public static void startIntro(RankingAnimationActivity activity) {
		activity.playIntro();
	}

	public static View getFadeView(RankingAnimationActivity activity) {
		return activity.fadeView;
	}

	public static void startBeforeImageAnimation(RankingAnimationActivity activity) {
		activity.animateBeforeImage();
	}

	public static void startAfterImageAnimation(RankingAnimationActivity activity) {
		activity.animateAfterImage();
	}

	public static ImageView getBeforeLeagueImage(RankingAnimationActivity activity) {
		return activity.beforeLeagueImage;
	}

	public static ImageView getAfterLeagueImage(RankingAnimationActivity activity) {
		return activity.afterLeagueImage;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.activity_animation);

		// When this extra is missing, the else branch below falls back to random league codes and
		// a random type.
		leagueAnimation = (LeagueAnimation) getIntent().getSerializableExtra(
				"animationDetail");

		if (leagueAnimation != null) {

			animationType = leagueAnimation.getAnimationType();

		} else {

			// Each draw gives 9995 to 9999, one of the five league codes; the before and after
			// codes are drawn independently and can be equal, for example 9997 and 9997.
			beforeLeagueCode = new Random().nextInt(5) + 9995;
			afterLeagueCode = new Random().nextInt(5) + 9995;
			animationType = new Random().nextInt(3) + 1;

		}

		layoutHelper = LayoutHelperFactory
				.createPortraitLayoutHelper(Resolution.IPHONE_5);

		layoutHelper.scaleToFit(findViewById(2131558430), this);

		animationClass = new AnimationClass();

		initViews();

		// Must follow initViews, because it writes into the ImageViews that initViews looks up.
		showLeagueImages(leagueAnimation);

		Handler handler = new Handler();
		// new Handler() binds to the calling thread's looper, here the main thread, so the
		// launcher runs there 100 ms later.
		handler.postDelayed(new RankingAnimationLauncher(this), 100);

	}

	/**
	 * Prepares slot 0 synchronously and starts it, then plays the sound for the type and fades
	 * fadeView from 1 to 0 over 300 ms. It schedules the second step at 500 ms and the third step
	 * at 2500 ms, or at 2350 ms for down.
	 */
	private void playIntro() {

		preparePlayer(0);

		// preparePlayer nulls the slot and calls finish when it fails; returning here keeps the
		// sound and timers from starting on a closing screen.
		if (players[0] == null)
			return;

		startPlayback(players[0]);

		// Sound 25 plays for up and 27 for down; stay and any other value play 26.
		if (animationType == RankingAnimationActivity.this.typeUp) {

			SoundManager.playSound(25, 1f);

		} else if (animationType == RankingAnimationActivity.this.typeDown) {

			SoundManager.playSound(27, 1f);

		} else {

			SoundManager.playSound(26, 1f);
		}

		animationClass.alphaAnimation(fadeView, 1f, 0f, 300,
				new RankingHideOnFinish(this));

		Handler secondStepHandler = new Handler();
		secondStepHandler.postDelayed(new RankingSecondStepRunnable(this), 500);

		// Only down changes the delay, to 2350 ms; the up and stay branch reassigns the same 2500.
		int millis = 2500;

		if (animationType == RankingAnimationActivity.this.typeUp
				|| animationType == RankingAnimationActivity.this.typeStay) {

			millis = 2500;

		} else if (animationType == RankingAnimationActivity.this.typeDown) {

			millis = 2350;
		}

		Handler thirdStepHandler = new Handler();
		thirdStepHandler.postDelayed(new RankingThirdStepRunnable(this), millis);

	}

	/**
	 * Plays the loop video in slot 1 on the second surface; it is reached from onCompletion after
	 * slot 0 has been released for the up type. Start is skipped when preparation failed.
	 */
	private void playLoop() {

		preparePlayer(1);
		if (players[1] != null)
			startPlayback(players[1]);

	}

	/**
	 * Passes the value pairs 1.0 to 2.0 and 1.0 to 0.0 with pivot 0.5. The up and stay branch of
	 * animateAfterImage passes the same pairs reversed, 2.0 to 1.0 and 0 to 1.0, so the outgoing
	 * and incoming emblems get mirrored forms of one 210 effect.
	 */
	private void animateBeforeImage() {

		animationClass.scaleAndAlphaAnimation(beforeLeagueImage, 210,
				1.0f, 2.0f, 1.0f, 2.0f, 0.5f, 0.5f, 1.0f, 0.0f,
				new RankingHideSecondOnFinish(this), false);

	}

	/**
	 * Up and stay reuse the combined 210 effect. Down instead fades the new emblem in over 400 ms
	 * while it translates over 900 ms. Any other type value starts no animation on this image.
	 */
	private void animateAfterImage() {

		if (animationType == RankingAnimationActivity.this.typeUp
				|| animationType == RankingAnimationActivity.this.typeStay) {

			animationClass.scaleAndAlphaAnimation(afterLeagueImage, 210, 2.0f,
					1.0f, 2.0f, 1.0f, 0.5f, 0.5f, 0, 1.0f,
					new RankingShowAndFinishOnFinish(this), false);

		} else if (animationType == RankingAnimationActivity.this.typeDown) {

			final int duration = 400;

			AlphaAnimation aa = animationClass.createAlphaAnimation(0, 1f,
					duration);
			// duration + 500 gives 900 ms, so the translation outlasts the 400 ms fade; the set
			// ends, and its listener's end callback fires, only after this longer child finishes.
			TranslateAnimation ta = animationClass.createTranslateAnimation(0,
					0, -0.3f, 0f, duration + 500, false);

			// true makes both children share the set's interpolator.
			AnimationSet as = new AnimationSet(true);
			as.addAnimation(aa);
			as.addAnimation(ta);
			as.setAnimationListener(new RankingAnimationHost(this));

			afterLeagueImage.startAnimation(as);

		}
	}

	/**
	 * With a LeagueAnimation, the emblems come from its Image models; without one, the random
	 * codes from onCreate select bundled bitmaps.
	 */
	private void showLeagueImages(LeagueAnimation leagueAnimation) {

		if (leagueAnimation != null) {

			displayLeagueImage(beforeLeagueImage,
					leagueAnimation.getBeforeLeagueImage());
			displayLeagueImage(afterLeagueImage,
					leagueAnimation.getAfterLeagueImage());

		} else {

			setLeagueBitmap(beforeLeagueImage, beforeLeagueCode);
			setLeagueBitmap(afterLeagueImage, afterLeagueCode);
		}

	}

	private void displayLeagueImage(ImageView imageView, Image image) {

		Utils.displayImage(image, imageView);

	}

	/**
	 * Maps a league code to its bundled emblem bitmap; a code outside 9995 to 9999 matches no case
	 * and leaves the ImageView unchanged.
	 */
	private void setLeagueBitmap(ImageView imageView, int leagueNumber) {

		switch (leagueNumber) {
		case league01Id:

			imageView
					.setImageBitmap(ResourceManager
							.getBitmapFromResource("anime_ranking/ranking/ranking_league01@2x.png"));

			break;

		case league02Id:

			imageView
					.setImageBitmap(ResourceManager
							.getBitmapFromResource("anime_ranking/ranking/ranking_league02@2x.png"));

			break;

		case league03Id:

			imageView
					.setImageBitmap(ResourceManager
							.getBitmapFromResource("anime_ranking/ranking/ranking_league03@2x.png"));

			break;

		case league04Id:

			imageView
					.setImageBitmap(ResourceManager
							.getBitmapFromResource("anime_ranking/ranking/ranking_league04@2x.png"));

			break;

		case league05Id:

			imageView
					.setImageBitmap(ResourceManager
							.getBitmapFromResource("anime_ranking/ranking/ranking_league05@2x.png"));

			break;
		}

	}

	/**
	 * Must run after setContentView, since every view is looked up in activity_animation.
	 */
	private void initViews() {

		fadeView = findViewById(R.id.fadeOutView1);
		firstSurface = (SurfaceView) findViewById(R.id.surfaceView1);
		secondSurface = (SurfaceView) findViewById(R.id.surfaceView2);
		afterLeagueImage = (ImageView) findViewById(R.id.image_after_league);
		beforeLeagueImage = (ImageView) findViewById(R.id.image_before_league);

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		LogCS.d("MediaPlayer_log", "SurfaceHolder(" + firstHolder
				+ "): surfaceChanged called");
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
		LogCS.d("MediaPlayer_log", "SurfaceHolder(" + firstHolder
				+ "): surfaceCreated called");

	}

	/**
	 * Shows the slot's surface and registers this activity on its holder. It then opens the file
	 * chosen by slot and animationType, binds the display and calls prepare() synchronously, so on
	 * return the player can be started. Slot 0 picks the up, down or stay video, with stay for any
	 * other type; slot 1 opens the up loop; other slots open the stay video. Any exception
	 * releases the half-built player, nulls the slot and finishes the activity.
	 */
	private void preparePlayer(int playerIndex) {

		if (playerIndex == 0) {

			this.firstSurface.setVisibility(View.VISIBLE);
			firstHolder = firstSurface.getHolder();
			firstHolder.addCallback(this);

		} else {

			this.secondSurface.setVisibility(View.VISIBLE);
			secondHolder = secondSurface.getHolder();
			secondHolder.addCallback(this);
		}

		try {

			// Stored before any file is opened, so the catch block can find and release it if
			// opening or preparing fails.
			players[playerIndex] = new MediaPlayer();

			switch (playerIndex) {
			case 0:

				switch (animationType) {
				case typeUp:

					// The stream is kept in streams so that onCompletion or releasePlayers can
					// close it later.
					streams[playerIndex] = new FileInputStream(
							ResourceManager
									.getFullPath("anime_ranking/ranking/ranking_up.mp4"));
					players[playerIndex].setDataSource(streams[playerIndex]
							.getFD());

					break;

				case typeDown:

					streams[playerIndex] = new FileInputStream(
							ResourceManager
									.getFullPath("anime_ranking/ranking/ranking_down.mp4"));
					players[playerIndex].setDataSource(streams[playerIndex]
							.getFD());

					break;

				case typeStay:

					streams[playerIndex] = new FileInputStream(
							ResourceManager
									.getFullPath("anime_ranking/ranking/ranking_stay.mp4"));
					players[playerIndex].setDataSource(streams[playerIndex]
							.getFD());

					break;

				default:

					streams[playerIndex] = new FileInputStream(
							ResourceManager
									.getFullPath("anime_ranking/ranking/ranking_stay.mp4"));
					players[playerIndex].setDataSource(streams[playerIndex]
							.getFD());

					break;

				}

				break;

			case 1:
				streams[playerIndex] = new FileInputStream(
						ResourceManager
								.getFullPath("anime_ranking/ranking/ranking_up_loop.mp4"));
				players[playerIndex].setDataSource(streams[playerIndex].getFD());

				break;

			default:

				streams[playerIndex] = new FileInputStream(
						ResourceManager
								.getFullPath("anime_ranking/ranking/ranking_stay.mp4"));
				players[playerIndex].setDataSource(streams[playerIndex].getFD());

				break;
			}

			if (playerIndex == 0) {

				players[playerIndex].setDisplay(firstHolder);

			} else {

				players[playerIndex].setDisplay(secondHolder);
			}

			// Prepares synchronously; the listeners below are registered only after this returns.
			players[playerIndex].prepare();

			// - set listener for video buffering callbacks
			players[playerIndex]
					.setOnBufferingUpdateListener(RankingAnimationActivity.this);
			// - register a callback to be invoked when media play back is
			// complete
			players[playerIndex]
					.setOnCompletionListener(RankingAnimationActivity.this);
			// - set listener for video prepared callbacks
			players[playerIndex].setOnPreparedListener(RankingAnimationActivity.this);
			// - set listener for video size change callbacks
			players[playerIndex].setOnVideoSizeChangedListener(RankingAnimationActivity.this);

			LogCS.d("LOG", "created " + playerIndex);

		} catch (Exception e) {

			e.printStackTrace();
			if (players[playerIndex] != null) {
				players[playerIndex].release();
				players[playerIndex] = null;
			}
			finish();
		}
	}

	/**
	 * On API 16 and above, asks the player to fill the surface while keeping the aspect ratio by
	 * cropping.
	 */
	@SuppressLint("NewApi")
	public void setVideoScalingMode(MediaPlayer mediaPlayer, SurfaceView view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			mediaPlayer
					.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
		} else {
			int surfaceWidth = view.getWidth();
			int surfaceHeight = view.getHeight();

			// Get the size of the movie
			float videoWidth = mediaPlayer.getVideoWidth();
			float videoHeight = mediaPlayer.getVideoHeight();

			// Ratios of the surface size to the movie size
			float widthRatio = surfaceWidth / videoWidth;
			float heightRatio = surfaceHeight / videoHeight;

			// Get the aspect ratio of the movie
			float videoAspectRatio = videoWidth / videoHeight;

		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		LogCS.d("MediaPlayer_log", "SurfaceHolder(" + firstHolder
				+ "): surfaceDestroyed called");

	}

	/**
	 * Marks the slot's size as known and, once the slot is also prepared, starts it, with looping
	 * for slot 1. A zero width or height, or a player not found in players, returns early without
	 * touching the flags.
	 */
	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

		LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp)
				+ "): onVideoSizeChanged called");

		if (width == 0 || height == 0) {
			LogCS.w("MediaPlayer_log", "invalid video width(" + width
					+ ") or height(" + height + ")");
			return;
		}

		int playerIndex = indexOfPlayer(mp);

		if (playerIndex == -1)
			return;
		{
			videoSizeKnown[playerIndex] = true;
		}

		if (prepared[playerIndex] && videoSizeKnown[playerIndex]) {
			// Slot 1 loops, as onPrepared sets it when the size comes first.
			if (playerIndex == 1) {
				mp.setLooping(true);
			}
			startPlayback(mp);
		}

	}

	/**
	 * Sets prepared for the slot. When the size is already known, it records the duration and, for
	 * slot 1, turns looping on. It never starts playback itself; that happens in playIntro,
	 * playLoop or onVideoSizeChanged.
	 */
	@Override
	public void onPrepared(MediaPlayer mediaplayer) {
		LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaplayer)
				+ "): onPrepared called");

		int playerIndex = indexOfPlayer(mediaplayer);
		if (playerIndex == -1)
			return;
		prepared[playerIndex] = true;

		if (prepared[playerIndex] && videoSizeKnown[playerIndex]) {

			if (playerIndex == 0) {

				firstDuration = mediaplayer.getDuration();
				LogCS.d("MediaPlayer_log", "Duration 1: " + firstDuration);
			}

			if (playerIndex == 1) {

				secondDuration = mediaplayer.getDuration();
				mediaplayer.setLooping(true);

				LogCS.d("MediaPlayer_log", "Duration 2: " + secondDuration);
			}

		}

	}

	/**
	 * Also sets prepared, so only videoSizeKnown gates the branch below. For slot 0, only the up
	 * type moves on: the intro player and its stream are released and the loop starts in slot 1.
	 * For down and stay, slot 0 stays in place until onDestroy. Slot 1 is released when it
	 * completes.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaplayer) {
		LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaplayer)
				+ "): onCompletion called");

		int playerIndex = indexOfPlayer(mediaplayer);

		if (playerIndex == -1)
			return;
		prepared[playerIndex] = true;

		if (prepared[playerIndex] && videoSizeKnown[playerIndex]) {

			if (playerIndex == 0) {

				if (animationType == RankingAnimationActivity.this.typeUp) {

					// Nulled right after release, so indexOfPlayer and releasePlayers no longer
					// see this player.
					players[0].release();
					players[0] = null;

					LogCS.d("LOG", "relase 0 media player");

					try {

						streams[0].close();

					} catch (IOException e) {
						e.printStackTrace();
					}

					playLoop();

				}

			} else if (playerIndex == 1) {

				players[1].release();
				players[1] = null;

				LogCS.d("LOG", "relase 1 media player");

				try {

					streams[1].close();

				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}

	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaplayer, int percent) {

		LogCS.d("MediaPlayer_log", "MediaPlayer("
				+ indexOfPlayer(mediaplayer)
				+ "): onBufferingUpdate percent: " + percent);

	}

	// Find index of a player
	private int indexOfPlayer(MediaPlayer mp) {

		// Compares by reference and returns -1 for a player not held in any slot, such as one
		// already released and nulled.
		int index = -1;

		for (int i = 0; i < players.length; i++) {

			if (players[i] == mp) {

				index = i;
				break;
			}
		}

		return index;
	}

	// Release all the media players and FileInputStream
	private void releasePlayers() {

		// Checks the stream separately from the player, because a slot whose player was nulled in
		// onCompletion still has its stream reference; closing a FileInputStream a second time has
		// no effect.
		for (int i = 0; i < players.length; i++) {

			if (players[i] != null) {

				LogCS.d("LOG", "relase " + i + " media player");
				players[i].release();
				players[i] = null;
			}

			if (streams[i] != null) {

				try {

					streams[i].close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	private void startPlayback(MediaPlayer mediaplayer) {
		LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaplayer)
				+ "): startVideoPlayback");
		mediaplayer.start();
	}

	@Override
	protected void onDestroy() {

		// Releases the players before the superclass call, so every remaining player is freed
		// while the activity tears down.
		releasePlayers();
		super.onDestroy();
	}

}
