/*
 * Plays a chain of three videos, each on its own SurfaceView, and then hands off to the gacha
 * result screen. Stage 0 is a common intro, stage 1 a free, ticket or coin animation, and stage 2
 * a matching loop; each stage's surface is registered for callbacks only when the previous stage
 * completes. Card images, fade and zoom animations, a frame-by-frame background and three handler
 * tasks are prepared here and handed to the Gacha404 helper runnables and listeners, which read
 * and change this activity's private state through the static accessors at the end.
 * openResultScreen is the single exit: load errors, onPause and triggerOpenResult all reach it,
 * and a flag makes it run only once.
 */
package com.zallador.besteleven.animationvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Gacha404AnimationEndListener;
import unnamed.Gacha404HideFirstRunnable;
import unnamed.Gacha404HideListener;
import unnamed.Gacha404StartFirstRunnable;
import unnamed.Gacha404StartSecondRunnable;
import unnamed.Gacha404SwapAnimationRunnable;
import unnamed.Gacha404FadeAnimationListener;

public class GachaAnimationMore404 extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {
	
	/**
	 * Values of the "type" intent extra; surfaceCreated, startSecondVideo and startThirdVideo
	 * compare against them to choose the free, ticket or coin video files.
	 */
	public static final int FREE = 97;
	public static final int TICKET = 98;
	public static final int COIN = 99;
	
	/**
	 * One surface per video stage: index 0 is the common intro, 1 the type-specific animation and
	 * 2 the type-specific loop. The parallel arrays below are all sized and indexed by this array.
	 */
	private static final int[] surfaceViewIds = new int[] {R.id.surface_view0, R.id.surface_view1, R.id.surface_view2};
    private List<GachaInformationModelForAnimation> cardInfos;
	private Image images[];
	private ImageView firstCardView;
    private ImageView secondCardView;
    private ImageView backgroundView;
    private AnimationSet cardAnimationSet;
    private ScaleAnimation zoomAnimation;
    private AlphaAnimation fadeAnimation;
	private boolean newFlags[];
    /**
     * players and dataStreams share indices; each stream stays open while its player reads from
     * its file descriptor and is closed after that player is released.
     */
    private MediaPlayer players[] = new MediaPlayer[surfaceViewIds.length];
    private FileInputStream[] dataStreams = new FileInputStream[surfaceViewIds.length];
    private SurfaceView surfaceViews[] = new SurfaceView[surfaceViewIds.length];
	private SurfaceHolder surfaceHolders[] = new SurfaceHolder[surfaceViewIds.length];
	/**
	 * Per-player readiness flags; playback starts only once both the prepared flag and the size
	 * flag of an index are true, whichever callback arrives second.
	 */
	private boolean videoSizeReady[] = new boolean[surfaceViewIds.length];
	private boolean preparedReady[] = new boolean[surfaceViewIds.length];
	/**
	 * Defaults until onPrepared overwrites each with the real duration of its player;
	 * secondVideoDuration times revealTask.
	 */
	private int firstVideoDuration = 868;
	private int secondVideoDuration = 767;
	private int thirdVideoDuration = 2002;
	private AnimationDrawable frameAnimation;
	/**
	 * Main-thread handler for revealTask, hideTask and resultTask; removeCallbacksAll cancels
	 * these three on it.
	 */
	private Handler handler = new Handler();
	private Runnable resultTask;
	private Runnable revealTask;
	private Runnable hideTask;

	/**
	 * Read and advanced by the helper classes through getCounter and getAndIncrementCounter.
	 */
	private int counter = 0;
	private Bitmap[] frameBitmaps;
	/**
	 * Replaced in onCreate by the ExecNum extra (default 1), which sizes images and newFlags.
	 */
	private int frameCount = 10;
    private ScoutExecute scoutExecute;
	private int scoutType = 0;
	private int scoutCategory = 0;
	/**
	 * Set by the first openResultScreen call so later calls return at once.
	 */
	private boolean finished = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gacha_moreenimation);

        // The result is set to OK up front, so the caller receives it whenever this activity
        // finishes.
        setResult(RESULT_OK);

        // Scales the whole container to the screen using the IPHONE_5 portrait reference
        // resolution.
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(this.findViewById(R.id.wholeContainer), this);
        
    	// Must run first: scoutExecute and scoutCategory are read below.
    	readIntentExtras();
        
    	frameCount = getIntent().getIntExtra("ExecNum", 1);
        images = new Image[frameCount];
        newFlags = new boolean[frameCount];
		// Coach cards are appended before player cards, and images and newFlags follow the same
		// order, so index i of all three refers to the same card. The combined count must fit
		// within ExecNum.
		cardInfos = new ArrayList<GachaInformationModelForAnimation>();

        if(scoutExecute.getAppData().getScoutCoachCardList() != null && scoutExecute.getAppData().getScoutCoachCardList().size() > 0)
        {
			for(GachaCoachCardInfo coachCardInfo : scoutExecute.getAppData().getScoutCoachCardList())
			{
				// Coach cards carry no offence or defence, so -1 is passed for both.
				GachaInformationModelForAnimation info = new GachaInformationModelForAnimation(coachCardInfo.getCoachName(), 
						 coachCardInfo.getClubName(), coachCardInfo.getCostPoint(), coachCardInfo.getCardLargeImage(), 
						 coachCardInfo.getRank(), coachCardInfo.isNew(), -1, -1, coachCardInfo.getHistoryId());
				 cardInfos.add(info);
			}
        }
        
        if(scoutExecute.getAppData().getScoutPlayerCardList() != null && scoutExecute.getAppData().getScoutPlayerCardList().size() > 0)
        {
		    for(GachaPlayerCardInfo playerCardInfo : scoutExecute.getAppData().getScoutPlayerCardList())
			{
				// Player cards carry no rank, so it is passed as an empty string.
				GachaInformationModelForAnimation info = new GachaInformationModelForAnimation(playerCardInfo.getPlayerName(), 
						playerCardInfo.getClubName(), playerCardInfo.getCostPoint(), playerCardInfo.getCardImage(), 
						"", playerCardInfo.isNew(), playerCardInfo.getOffence(), playerCardInfo.getDefence(), 
						playerCardInfo.getHistoryId());
				cardInfos.add(info);
			}
        }
        
		int index = 0;
		for(GachaInformationModelForAnimation s : cardInfos) {
			images[index] = s.getImage();
			if(s.isNew())
				newFlags[index] = true;
			else
				newFlags[index] = false;
			index++;
		}

		// Order matters: bindViews looks up the views that initAnimations configures, and
		// initAnimations creates the animations that initRunnable attaches listeners to.
		bindViews();
		
		// The first two cards are loaded now, while both card views are still transparent from
		// bindViews.
		Utils.displayImage(images[0], firstCardView);
		Utils.displayImage(images[1], secondCardView);
		
		initAnimations();
		initRunnable();

        // only the first surface is set up here, the others follow when the previous video completes
        surfaceViews[0] = (SurfaceView)findViewById(surfaceViewIds[0]);
        surfaceHolders[0] = surfaceViews[0].getHolder();
        surfaceHolders[0].addCallback(this);
        
		// Category 1 plays sound 7, categories 2 and 4 play sound 8, and 3 plays sound 9; any
		// other category plays nothing.
		switch(scoutCategory)
		{
			case 1 :
				SoundManager.playSound(7, 1.0f);
				break;
			case 2 :
				SoundManager.playSound(8, 1.0f);
				break;
			case 3 :
				SoundManager.playSound(9, 1.0f);
				break;
			case 4 :
				SoundManager.playSound(8, 1.0f);
				break;
		}
        
    }

	private void bindViews()
	{
		backgroundView = (ImageView) findViewById(R.id.multi_animation_container);

		// Both card views are made visible but fully transparent, so they take part in layout but
		// show nothing until their alpha is raised.
		firstCardView  = (ImageView) findViewById(R.id.gacha_card_first);
		firstCardView.setVisibility(View.VISIBLE);
		firstCardView.setAlpha(0f);

		secondCardView = (ImageView) findViewById(R.id.gacha_card_second);
		secondCardView.setVisibility(View.VISIBLE);
		secondCardView.setAlpha(0f);
	}
	
	private void initAnimations() 
	{
		// Grows from nothing to full size around the view's centre in 275 ms.
		zoomAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		zoomAnimation.setDuration(275);
		
		// true makes both children share the set's interpolator; together they fade the view out
		// while doubling its size over 200 ms.
		cardAnimationSet = new AnimationSet(true);
		
		Animation scaleAnimation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(200);
		
		Animation hideAnimation = new AlphaAnimation(1f, 0f);
		hideAnimation.setDuration(200);
		
		cardAnimationSet.addAnimation(hideAnimation);
		cardAnimationSet.addAnimation(scaleAnimation);

        // Ten frames at 200 / 10 = 20 ms each give a 200 ms one-shot sequence.
        frameAnimation = new AnimationDrawable();
        frameBitmaps = new Bitmap[10];
        
        for (int i = 0; i < 10; i++) 
        {
            // Builds the names new_00014_2 through new_00023_2 for i = 0..9 and looks them up as
            // drawable resources.
            int drawId = getResources().getIdentifier("new_000" + (14 + i) +"_2", "drawable", getPackageName());
            // Frames are decoded at sample size 2 and kept in frameBitmaps so recycleBitmaps can
            // free them in onDestroy.
            frameBitmaps[i] = decodeSampledBitmap(2,drawId );
            BitmapDrawable frame = new BitmapDrawable(getResources(), frameBitmaps[i]);
            frameAnimation.addFrame(frame, 200 / 10);            
        }
        
        frameAnimation.setOneShot(true);
        // The background starts transparent, so the frame animation set on it shows nothing until
        // its alpha is raised.
        backgroundView.setAlpha(0f);
        Utils.setBackgroundToView(backgroundView, frameAnimation);

        fadeAnimation = new AlphaAnimation(1f, 0f);
        fadeAnimation.setDuration(300);		
	}
	
    /**
     * inSampleSize 2 halves each dimension; for example, a 640x1136 image decodes to 320x568, a
     * quarter of the pixels.
     */
    private Bitmap decodeSampledBitmap(int sampleSize, int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
        return bitmap;
    }
	
	/**
	 * Each helper receives this activity and works through the static accessors below. The three
	 * tasks are kept in fields so removeCallbacksAll can cancel them; only revealTask is posted in
	 * this class, from onPrepared.
	 */
	public void initRunnable() 
	{
        revealTask = new Gacha404StartFirstRunnable(this);
        hideTask = new Gacha404StartSecondRunnable(this);
        fadeAnimation.setAnimationListener(new Gacha404FadeAnimationListener(this));
        zoomAnimation.setAnimationListener(new Gacha404AnimationEndListener(this));
        resultTask = new Gacha404SwapAnimationRunnable(this);
        cardAnimationSet.setAnimationListener(new Gacha404HideListener(this));
	}
	
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    	LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onBufferingUpdate percent: " + percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    	LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onCompletion called");
    	int playerIndex = indexOfPlayer(mp);
    	// Callbacks from a player that is no longer in players, because it was already released
    	// and nulled, are ignored.
    	if (playerIndex == -1) return;
    	
    	preparedReady[playerIndex] = true;
    	if (preparedReady[playerIndex] && videoSizeReady[playerIndex]) 
    	{
    		if(playerIndex == 0)
    		{
    			// Released and its stream closed before the next stage starts; nulling the slot
    			// stops indexOfPlayer from matching this player again.
    			players[0].release();
    			players[0] = null;
    			LogCS.d("LOG", "relase " + 0 + " media player");
    			try {
					dataStreams[0].close();
				} catch (IOException e) {
					e.printStackTrace();
				}
    			
   	            // Surface 1 is registered only now, so its surfaceCreated callback arrives after
   	            // stage 0 has finished.
   	            surfaceViews[1] = (SurfaceView)findViewById(surfaceViewIds[1]);
		        surfaceHolders[1] = surfaceViews[1].getHolder();
		        surfaceHolders[1].addCallback(this);

    			startSecondVideo();
    			// Posted on a new local Handler rather than the handler field, so
    			// removeCallbacksAll does not remove this task.
    			Handler handler = new Handler();
                handler.postDelayed(new Gacha404HideFirstRunnable(this), 300);
    		}
    		else if(playerIndex == 1)
    		{
    			// Surface 1 is taken out of layout before stage 2 is set up on surface 2.
    			surfaceViews[1].setVisibility(View.GONE);
    			players[1].release();
    			players[1] = null;
    			try {
					dataStreams[1].close();
				} catch (IOException e) {
					e.printStackTrace();
				}

    			surfaceViews[2] = (SurfaceView)findViewById(surfaceViewIds[2]);
		        surfaceHolders[2] = surfaceViews[2].getHolder();
		        surfaceHolders[2].addCallback(this);

    			startThirdVideo();
    		}
    	}
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    	LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onVideoSizeChanged called");
    	// A zero dimension leaves the size flag false, so playback keeps waiting for a real size.
    	if (width == 0 || height == 0) {
    		LogCS.w("MediaPlayer_log", "invalid video width(" + width + ") or height(" + height + ")");
    		return;
    	}
    	
    	int playerIndex = indexOfPlayer(mp);
    	if (playerIndex == -1) return;
    	
    	videoSizeReady[playerIndex] = true;
    	// Playback waits for both prepare and size. If the size comes after prepare, onPrepared is
    	// run again here so the per-stage steps (duration, looping, reveal task) and playback
    	// happen.
    	if (preparedReady[playerIndex] && videoSizeReady[playerIndex]) {
    		onPrepared(mp);
    	}
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    	LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onPrepared called");
    	int playerIndex = indexOfPlayer(mp);
    	if (playerIndex == -1) return;
    	
    	preparedReady[playerIndex] = true;
    	if (preparedReady[playerIndex] && videoSizeReady[playerIndex]) 
    	{
    		if(playerIndex == 0)
    		{
    			// Stage 0 starts first and then records its real duration; it posts no timed task.
    			startPlayback(mp);
    			firstVideoDuration = mp.getDuration();
    		}
    		if(playerIndex == 1)
    		{
    			secondVideoDuration = mp.getDuration();
    			startPlayback(mp);
    			// The reveal is timed 200 ms before the end of stage 1; for example, a 767 ms
    			// video posts revealTask 567 ms after it starts.
    			handler.postDelayed(revealTask,  secondVideoDuration - 200);
    		}       			
    		if(playerIndex == 2)
    		{
    			//loop background
    			mp.setLooping(true);
	            thirdVideoDuration = mp.getDuration();
    			startPlayback(mp);
    		}
    	}
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    	LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceChanged called");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
    	LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceDestroyed called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
    	LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceCreated called");
    	// Each surface's callback is registered only when its stage is due: surface 0 in onCreate,
    	// and surfaces 1 and 2 in onCompletion. The player is then built for that index.
    	int holderIndex = indexOfHolder(surfaceholder);
    	if (holderIndex == -1) return;
    	
        try {
            players[holderIndex] = new MediaPlayer();
            
            // Index 0 always uses the common intro file; indices 1 and 2 choose a file by the type
            // extra.
            if(holderIndex == 0)
            {
                dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_common.mp4"));
                players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            }
            else if(holderIndex == 1)
            {
            	//gacha animation
            	if( getIntent().getExtras().getInt("type") == FREE )
            	{
            		//simple free gatya
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            	else if( getIntent().getExtras().getInt("type") == TICKET )
            	{
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            	else if( getIntent().getExtras().getInt("type") == COIN )
            	{
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            }
            else
            {
            	//loop background
            	if( getIntent().getExtras().getInt("type") == FREE )
            	{
            		//simple free gatya
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free_loop.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            	else if( getIntent().getExtras().getInt("type") == TICKET )
            	{
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket_loop.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            	else if( getIntent().getExtras().getInt("type") == COIN )
            	{
                    dataStreams[holderIndex] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin_loop.mp4"));
                    players[holderIndex].setDataSource(dataStreams[holderIndex].getFD());
            	}
            }

            players[holderIndex].setDisplay(surfaceHolders[holderIndex]);
            // prepare is synchronous and runs on the UI thread. If the type matched none of the
            // three constants, no data source is set, so prepare throws and the catch below opens
            // the result screen.
            players[holderIndex].prepare();
            players[holderIndex].setOnBufferingUpdateListener(this);
            players[holderIndex].setOnCompletionListener(this);
            players[holderIndex].setOnPreparedListener(this);
            players[holderIndex].setOnVideoSizeChangedListener(this);
            LogCS.d("LOG", "created " + holderIndex);
        } 
        catch (Exception e) 
        {
        	// Any failure here, such as a missing file or missing extras, skips the animation
        	// entirely.
        	e.printStackTrace();
        	
        	//when something went wrong just open the result screen
        	openResultScreen();
        }
    }
    
    /**
     * Builds stage 1's player the same way surfaceCreated does for index 1, choosing the free,
     * ticket or coin file by the type extra. onCompletion calls it right after registering surface
     * 1's callback. Any failure skips to the result screen.
     */
    private void startSecondVideo()
    {
    	LogCS.d("LOG", "set sevond vudeo");
        try {
            players[1] = new MediaPlayer();
            
        	if( getIntent().getExtras().getInt("type") == FREE )
        	{
        		//simple free gatya
                dataStreams[1] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free.mp4"));
                players[1].setDataSource(dataStreams[1].getFD());
        	}
        	else if( getIntent().getExtras().getInt("type") == TICKET )
        	{
                dataStreams[1] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket.mp4"));
                players[1].setDataSource(dataStreams[1].getFD());
        	}
        	else if( getIntent().getExtras().getInt("type") == COIN )
        	{
                dataStreams[1] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin.mp4"));
                players[1].setDataSource(dataStreams[1].getFD());
        	}
        	
            players[1].setDisplay(surfaceHolders[1]);
            players[1].prepare();
            players[1].setOnBufferingUpdateListener(this);
            players[1].setOnCompletionListener(this);
            players[1].setOnPreparedListener(this);
            players[1].setOnVideoSizeChangedListener(this);
            LogCS.d("LOG", "created " + 1);
        } 
        catch (Exception e) 
        {
        	e.printStackTrace();
        	//if something went wrong just open the result screen
        	openResultScreen();
        }
    }
    
    /**
     * Builds the looping stage 2 player from the free, ticket or coin loop file, using the same
     * steps as startSecondVideo and the same fallback to the result screen on failure.
     */
    private void startThirdVideo()
    {
    	LogCS.d("LOG", "set third vudeo");
        try {
            players[2] = new MediaPlayer();
            
        	if( getIntent().getExtras().getInt("type") == FREE )
        	{
        		//simple free gatya
                dataStreams[2] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free_loop.mp4"));
                players[2].setDataSource(dataStreams[2].getFD());
        	}
        	else if( getIntent().getExtras().getInt("type") == TICKET )
        	{
                dataStreams[2] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket_loop.mp4"));
                players[2].setDataSource(dataStreams[2].getFD());
        	}
        	else if( getIntent().getExtras().getInt("type") == COIN )
        	{
                dataStreams[2] = new java.io.FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin_loop.mp4"));
                players[2].setDataSource(dataStreams[2].getFD());
        	}

            players[2].setDisplay(surfaceHolders[2]);
            players[2].prepare();
            players[2].setOnBufferingUpdateListener(this);
            players[2].setOnCompletionListener(this);
            players[2].setOnPreparedListener(this);
            players[2].setOnVideoSizeChangedListener(this);
            LogCS.d("LOG", "created " + 2);
        } 
        catch (Exception e) 
        {
        	e.printStackTrace();
        	//if something went wrong just open the result screen
        	openResultScreen();
        }
    }

    /**
     * The GachaResult extra must be present, since its app data is read here and again by onCreate
     * and openResultScreen.
     */
    private void readIntentExtras() {
        scoutExecute = (ScoutExecute) getIntent().getSerializableExtra("GachaResult");
        scoutType = getIntent().getIntExtra("ScoutType", 0);
        scoutCategory = scoutExecute.getAppData().getScoutCategory();
    }
    
    private void openResultScreen() 
    {
    	// This check makes the method run once: finish() below leads to onPause, which calls it
    	// again, and load errors and triggerOpenResult can also reach it.
    	if(finished)
    		return;

    	finished = true;
    	// finish() comes before the next activity is launched; the launch still uses this activity
    	// as its context.
    	finish();

        Intent intent = new Intent(this, GachaResultActivity.class);
        // Passes the first history entry and the last entry in cardInfos, which is a player card
        // whenever any exist because player cards are appended last.
        intent.putExtra("GachaHistoryItem", (Serializable) scoutExecute.getAppData().getScoutHistoryList().get(0));
        intent.putExtra("GachaInformation", cardInfos.get(cardInfos.size()-1));
        intent.putExtra("IsEventGacha", getIntent().getBooleanExtra("IsEventGacha", false));
        intent.putExtra("ScoutId", getIntent().getIntExtra("ScoutId", 0));
        intent.putExtra("ScoutType", scoutType);
        intent.putExtra("ExecNum", getIntent().getIntExtra("ExecNum", 1));
        intent.putExtra("ScoutExecute", scoutExecute);

        startActivityForResult(intent, 99);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayers();
        releasePlayers();
        removeCallbacksAll();
        cancelAnimations();
        
        openResultScreen();
    }

    @Override
    protected void onDestroy() {
        // Repeats onPause's clean-up: released players are null and skipped, and closing an
        // already closed FileInputStream has no effect. The frame bitmaps are recycled only here.
        super.onDestroy();
        releasePlayers();
        removeCallbacksAll();
        cancelAnimations();
        recycleBitmaps();
        System.gc();
    }
    
    private void recycleBitmaps() {
        if(frameBitmaps != null) {
            for (int i = 0; i < frameBitmaps.length; i++) {
                if(frameBitmaps[i] != null)
                    frameBitmaps[i].recycle();
            }
        }
    }

    private void cancelAnimations() {
        cardAnimationSet.cancel();
        zoomAnimation.cancel();
    }

    private void removeCallbacksAll() {
        handler.removeCallbacks(revealTask);
        handler.removeCallbacks(resultTask);
        handler.removeCallbacks(hideTask);
    }

    /**
     * Streams are closed after their player is released but their slots are not nulled, so later
     * calls close them again.
     */
    private void releasePlayers() {
        for (int i=0; i<players.length; i++) 
        {
            if (players[i] != null)
            {
            	LogCS.d("LOG", "relase " + i + " media player");
            	players[i].release();
                players[i] = null;
            }
            
            if(dataStreams[i] != null)
            {
            	try {
					dataStreams[i].close();
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
        }
    }
    
    /**
     * Stops every player still held; onPause calls releasePlayers right after this.
     */
    private void stopPlayers() {
        for (int i=0; i<players.length; i++)  {
            if (players[i] != null)  {
                players[i].stop();
            }
        }
    }
    
    private void startPlayback(MediaPlayer mp) {
    	LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): startVideoPlayback");
        mp.start();
    }

    /**
     * Compares by identity and returns -1 when mp is not held, for example after its slot was
     * nulled on release.
     */
    private int indexOfPlayer(MediaPlayer mp) {
    	int res = -1;
    	for (int i = 0; i < players.length; ++i) 
    	{
    		if (players[i] == mp) 
    		{
    			res = i;
    			break;
    		}
    	}
    	return res;
    }
    
    /**
     * Returns -1 for a holder whose slot has not been filled yet.
     */
    private int indexOfHolder(SurfaceHolder holder) {
    	int res = -1;
    	for (int i = 0; i < surfaceHolders.length; ++i) 
    	{
    		if (surfaceHolders[i] == holder) 
    		{
    			res = i;
    			break;
    		}
    	}
    	return res;
    }

	/**
	 * Each accessor returns the live field, so changes made through a returned array or object
	 * affect this activity directly.
	 */
	public static ScaleAnimation getZoomAnimation(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.zoomAnimation;
	}

	public static ImageView getFirstCardView(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.firstCardView;
	}

	public static AlphaAnimation getFadeAnimation(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.fadeAnimation;
	}

	public static ImageView getBackgroundView(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.backgroundView;
	}

	public static int getCounter(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.counter;
	}

	public static ImageView getSecondCardView(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.secondCardView;
	}

	public static boolean[] getNewFlags(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.newFlags;
	}

	public static AnimationDrawable getFrameAnimation(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.frameAnimation;
	}

	public static Runnable getHideTask(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.hideTask;
	}

	public static Handler getHandler(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.handler;
	}

	public static int getFrameCount(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.frameCount;
	}

	public static Runnable getResultTask(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.resultTask;
	}

	/**
	 * Lets the helpers end the animation through the same once-only exit.
	 */
	public static void triggerOpenResult(GachaAnimationMore404 gachaAnimationMore1) 
	{
		gachaAnimationMore1.openResultScreen();
	}

	public static AnimationSet getCardAnimationSet(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.cardAnimationSet;
	}

	/**
	 * Post-increment: returns the current value and then adds one, so when counter is 0 this
	 * returns 0 and leaves counter at 1.
	 */
	public static int getAndIncrementCounter(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.counter++;
	}

	public static Image[] getImages(GachaAnimationMore404 gachaAnimationMore1) 
	{
		return gachaAnimationMore1.images;
	}

	public static SurfaceView[] getSurfaceViews(GachaAnimationMore404 gachaAnimationMore1) {
		return gachaAnimationMore1.surfaceViews;
	}
}
