/*
 * Plays the cup video chosen by the CupBattle's animation type, then hands over to the cup battle
 * screen or closes. Playback waits for the video surface: surfaceCreated builds a MediaPlayer
 * bound to it and starts the flow. The flow stores the tutorial flag, then either plays the video
 * with its music and reports it as read, or goes straight to CupBattleActivity. For the ending
 * video, up to three winner panels are scheduled on the shared handler while it plays, and onPause
 * cancels them. When playback completes, the ending closes this screen and the other types open
 * the battle screen.
 */
package com.zallador.besteleven.cupbattle;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ReadAnimationClient;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.api.model.WinnerInfo;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import unnamed.FadeLayoutRunnable;
import unnamed.ShowFirstWinnerRunnable;
import unnamed.ShowSecondWinnerRunnable;
import unnamed.ShowThirdWinnerRunnable;

public class CupAnimationPipeActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback
{
    /**
     * Compared with cupBattle.getAnimationType(); any other value skips playback and opens the
     * battle screen.
     */
    public final static int OPENING_ANIMATION = 1;
    public final static int ENDING_ANIMATION = 2;
    public final static int FINAL_ANIMATION = 3;

    public final static String EXTRA_CUP_BATTLE = "cupBattle";
    public final static String EXTRA_EVENT_ID = "eventId";

    private MediaPlayer mediaPlayer;

    private CupBattle cupBattle;
    private int eventId;
    private Handler handler = new Handler();

    /**
     * Static route into the private showWinnerInfo for code outside this class, such as the
     * scheduled runnables built with this activity.
     */
    public static void showWinnerFor(CupAnimationPipeActivity activity, WinnerInfo winnerInfo)
    {
        activity.showWinnerInfo(winnerInfo);
    }

    public static void start(Context context, CupBattle cupBattle, int eventId)
    {
        Intent intent = new Intent(context, CupAnimationPipeActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_CUP_BATTLE, cupBattle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_pipe, 2131558648);

        // Without extras, cupBattle stays null, and startBattleFlow finishes the activity once the
        // surface exists.
        if(getIntent().getExtras() != null){
            cupBattle = (CupBattle) getIntent().getSerializableExtra(EXTRA_CUP_BATTLE);
            eventId = getIntent().getIntExtra(EXTRA_EVENT_ID, 0);
        }

        addSurfaceCallback();
    }

    private void addSurfaceCallback()
    {
        SurfaceView surfaceView = (SurfaceView)findViewById(R.id.animation_surface);
        SurfaceHolder holder = surfaceView.getHolder();

        if(holder != null){
            holder.addCallback(this);
        }
    }

    private void startBattleFlow()
    {
        if(cupBattle != null)
        {
            // Stores the inverse of isNeedTutorial, so a battle that still needs the tutorial
            // records it as unfinished.
            boolean isTutorialFinished = !cupBattle.isNeedTutorial();
            BestElevenApp.getPreferences().setCupBattleTutorialFinished(isTutorialFinished);

            if(cupBattle.isNeedAnimation() == true){
                playAnimation();
            }
            else{
                openCupBattle();
            }
        }
        else{
            finish();
        }
        
    }

    private void playAnimation()
    {
        // Opening the file, setDataSource and prepare can each throw IOException. The handler
        // still reports the animation as read, then closes without opening the battle screen.
        try {
            switch (cupBattle.getAnimationType()) {
                case OPENING_ANIMATION: {
                    FileInputStream fis = new FileInputStream(ResourceManager.getFullPath("anime_cup/Opening.mp4"));
                    mediaPlayer.setDataSource(fis.getFD());
                    MusicManager.start(this, "sound/mp3/20_bgm_cup_opening.mp3", true, false, false);
                    break;
                }
                case ENDING_ANIMATION: {
                    FileInputStream fis = new FileInputStream(ResourceManager.getFullPath("anime_cup/Ending.mp4"));

                    // The reveal timers start counting from here, just before the data source is
                    // set, not from the moment playback starts.
                    if (cupBattle.getWinnerInfoList() != null && cupBattle.getWinnerInfoList().size() > 0) {
                        scheduleWinnerReveal(cupBattle.getWinnerInfoList());
                    }

                    mediaPlayer.setDataSource(fis.getFD());
                    MusicManager.start(this, "sound/mp3/22_bgm_cup_ending.mp3", true, false, false);
                    break;
                }
                case FINAL_ANIMATION: {
                    FileInputStream fis = new FileInputStream(ResourceManager.getFullPath("anime_cup/Final.mp4"));
                    mediaPlayer.setDataSource(fis.getFD());
                    MusicManager.start(this, "sound/mp3/21_bgm_cup_final.mp3", true, false, false);
                    break;
                }
                // An unknown type goes to the battle screen without reporting a read or touching
                // the player.
                default: {
                    openCupBattle();
                    return;
                }
            }

            // Reported before prepare, so a prepare failure reaches the catch after the read was
            // already sent.
            sendAnimationRead(cupBattle.getAnimationType());
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            sendAnimationRead(cupBattle.getAnimationType());
            finish();
            return;
        }

        mediaPlayer.start();
    }

    private void scheduleWinnerReveal(List<WinnerInfo> winnerInfoList)
    {
        // Each panel fades 4000 ms after it appears. For example, the first shows at 4.5 s and
        // fades at 8.5 s, just before the second appears at 9 s.
        handler.postDelayed(new ShowFirstWinnerRunnable(this, winnerInfoList), 4500);
        handler.postDelayed(new ShowSecondWinnerRunnable(this, winnerInfoList), 9000);
        handler.postDelayed(new ShowThirdWinnerRunnable(this, winnerInfoList), 14000);
    }

    private void showWinnerInfo(WinnerInfo winnerInfo)
    {
        final RelativeLayout animationInfoLayout = (RelativeLayout)findViewById(R.id.layout_animation_info);

        animationInfoLayout.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(animationInfoLayout, 0, 1, 500);

        TextView teamNameText = (TextView)findViewById(R.id.text_team);
        teamNameText.setText(winnerInfo.getTeamName());

        TextView nameText = (TextView)findViewById(R.id.text_info);
        nameText.setText(winnerInfo.getManagerInfo());

        TextView awardText = (TextView)findViewById(R.id.text_award);
        awardText.setText(winnerInfo.getRegion());

        // Posted on a new Handler rather than the field, so the removeCallbacksAndMessages call in
        // onPause does not cancel this fade.
        new Handler().postDelayed(new FadeLayoutRunnable(this, animationInfoLayout), 4000);
    }

    private void openCupBattle()
    {
        CupBattleActivity.start(this, eventId);
        finish();
    }

    private void sendAnimationRead(int type)
    {
        ReadAnimationClient client = new ReadAnimationClient(this);
        client.runClient(type);
    }

    // ----------------------------------------

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // A new player is made each time the surface is created and is released in
        // surfaceDestroyed, so playback depends on the surface's lifetime.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setDisplay(holder);
        startBattleFlow();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        mediaPlayer.release();
    }

    // ----------------------------------------

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Only the ending closes without opening the battle screen; the opening and final videos
        // continue to it.
        if(cupBattle.getAnimationType() == ENDING_ANIMATION){
            finish();
        }
        else {
            openCupBattle();
        }
    }

    // ----------------------------------------

    @Override
    protected void onPause()
    {
        // Drops any winner reveals still pending and hides the panel. Fades posted on separate
        // Handlers by showWinnerInfo are not removed here.
        handler.removeCallbacksAndMessages(null);
        findViewById(R.id.layout_animation_info).setVisibility(View.GONE);
        super.onPause();
    }
}
