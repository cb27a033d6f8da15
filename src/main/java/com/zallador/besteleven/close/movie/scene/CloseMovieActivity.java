/*
 * Plays a bundled ending movie on a video surface, fades in up to three winners' team names and
 * supervisor lines over it, and closes itself when playback ends or fails. Callers build the
 * Intent with getIntent, passing a Winners list and a cup type. onCreate reads these, picks the
 * movie asset, sets it as the player's source and fills hidden TextViews. Playback waits for the
 * surface: surfaceChanged attaches and prepares the player, onPrepared starts the fades and the
 * movie, and onCompletion releases the player and finishes.
 */
package com.zallador.besteleven.close.movie.scene;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.close.movie.model.CloseMovieUserModel;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CloseMovieFadeOutListener;
import unnamed.CloseMovieStopClickListener;

public class CloseMovieActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {
    public static final String EXTRA_WINNER_USERS = "EXTRA_WINNER_USERS";
    public static final String EXTRA_CUP_TYPE = "EXTRA_CUP_TYPE";

    public static final String MOVIE_PATH_OLD = "movie/Ending_old.mp4";
    public static final String MOVIE_PATH_NEW = "movie/Ending_new.mp4";

    private Winners winners;
    /**
     * Zero when the extra is missing; 0 selects the old movie and the old fade timings, and every
     * other value selects the new ones.
     */
    private int cupType;
    private List<TextView> winnerNameViews = new ArrayList<>();
    private List<TextView> winnerSupervisorViews = new ArrayList<>();

    private MediaPlayer mediaPlayer;
    /**
     * Set once prepare() succeeds, so a later surfaceChanged after the surface is recreated
     * resumes with start() instead of preparing again.
     */
    private boolean prepared;

    /**
     * Lets other classes reach this activity's player; it returns null after releaseMediaPlayer
     * has run.
     */
    public static MediaPlayer getMediaPlayer(CloseMovieActivity activity) {
        return activity.mediaPlayer;
    }

    public static Intent getIntent(Context context, Winners winners, int cupType) {
        Intent intent = new Intent(context, CloseMovieActivity.class);
        intent.putExtra(EXTRA_WINNER_USERS, winners);
        intent.putExtra(EXTRA_CUP_TYPE, cupType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hardware volume keys adjust the music stream while this activity is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_close_movie, R.id.toolbar);

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // Playback is driven from the surface callbacks below, so the player is only prepared once
        // a surface exists.
        surfaceHolder.addCallback(this);

        if (getIntent().getExtras() != null) {
            winners = (Winners) getIntent().getSerializableExtra(EXTRA_WINNER_USERS);
            cupType = getIntent().getIntExtra(EXTRA_CUP_TYPE, 0);
        }

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);

            AssetFileDescriptor fileDescriptor = cupType == 0 ? getAssets().openFd(MOVIE_PATH_OLD) : getAssets().openFd(MOVIE_PATH_NEW);
            // Offset and length limit playback to this asset's bytes within the file the
            // descriptor points into.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());

        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset ends the activity through onMovieCompletion.
            onMovieCompletion(false);
        }

        findViewById(R.id.surface_view).setOnClickListener(new CloseMovieStopClickListener(this));

        bindWinnerViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cupType != 0) {
            MusicManager.stop();
        }
    }

    /**
     * Collects the name and supervisor views in first-to-third order, hides all six with alpha 0,
     * then writes each non-null user's team name, and "監督：" plus nick name, into the slot matching
     * its list index. Requires winners to be set and its users to number at most three, since
     * positions index these three-item lists.
     */
    private void bindWinnerViews() {
        winnerNameViews.clear();
        int[] nameViewIds = new int[]{
                R.id.winner_first_name, R.id.winner_second_name,
                R.id.winner_third_name};
        for (int id : nameViewIds) {
            winnerNameViews.add(((TextView) findViewById(id)));
        }

        winnerSupervisorViews.clear();
        int[] supervisorViewIds = new int[]{
                R.id.winner_first_supervisor, R.id.winner_second_supervisor,
                R.id.winner_third_supervisor};
        for (int id : supervisorViewIds) {
            winnerSupervisorViews.add(((TextView) findViewById(id)));
        }

        for (TextView tv : winnerNameViews) {
            tv.setAlpha(0);
        }
        for (TextView tv : winnerSupervisorViews) {
            tv.setAlpha(0);
        }

        // Null entries leave their slot blank and invisible; because Winners stores teams
        // reversed, the third team passed to its constructor lands in winner_first_name.
        for (CloseMovieUserModel closeMovieUserModel : winners.getUsers()) {
            if (closeMovieUserModel != null) {
                int position = winners.getUsers().indexOf(closeMovieUserModel);

                winnerNameViews.get(position).setText(closeMovieUserModel.getTeamName());
                winnerSupervisorViews.get(position).setText("監督：" + closeMovieUserModel.getNickName());
            }
        }
    }

    /**
     * Picks the per-cup timing tables and starts a fade on both views of each filled slot; only
     * the supervisor fade carries a CloseMovieFadeOutListener, given both views, the start times
     * and the position.
     */
    private void playFadeAnimations() {
        findViewById(R.id.black_out);
        int[] fadeOutTimes;
        int[] fadeStartTimes;
        if (cupType == 0) {
            fadeOutTimes = new int[]{4800, 10000, 14000};
            fadeStartTimes = new int[]{2800, 2500, 4000};
        } else {
            fadeOutTimes = new int[]{5000, 8800, 15000};
            fadeStartTimes = new int[]{1800, 1800, 1000};
        }

        for (CloseMovieUserModel closeMovieUserModel : winners.getUsers()) {
            if (closeMovieUserModel != null) {
                int position = winners.getUsers().indexOf(closeMovieUserModel);

                TextView winnerNameView = winnerNameViews.get(position);

                TextView winnerSupervisorView = winnerSupervisorViews.get(position);

                // The fade gets 0, 1 and 1000 plus fadeOutTimes[position] - 1000; for cupType 0
                // and position 0 that is 4800 - 1000 = 3800.
                AnimUtils.fadeSingleAnim(winnerNameView,
                        0, 1, 1000, fadeOutTimes[position] - 1000,
                        null);
                AnimUtils.fadeSingleAnim(winnerSupervisorView,
                        0, 1, 1000, fadeOutTimes[position] - 1000,
                        new CloseMovieFadeOutListener(this, winnerNameView, fadeStartTimes, position, winnerSupervisorView));
            }
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Both the success and the failure paths end the activity.
     */
    protected void onMovieCompletion(boolean isSuccess) {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // do nothing
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only acts when the player exists and is idle, so a surface change during playback leaves
        // it running.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setDisplay(holder);
            if (prepared) {
                mediaPlayer.start();
            } else {
                try {
                    // Synchronous prepare; the movie itself is started from onPrepared, which also
                    // launches the fades.
                    mediaPlayer.prepare();
                    prepared = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    onMovieCompletion(false);
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pausing keeps the position and detaching drops the destroyed surface, so the next
        // surfaceChanged can reattach the display and start() resumes.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        playFadeAnimations();
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releasing first nulls the field, so the release in onDestroy is skipped afterwards.
        releaseMediaPlayer();
        onMovieCompletion(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    /**
     * Serializable so it can travel as an Intent extra; the Gson name maps users to a "Users" key.
     */
    public static class Winners implements Serializable {
        @SerializedName("Users")
        private List<CloseMovieUserModel> users;

        /**
         * Accepts exactly three names and three supervisors, otherwise users stays null. Entries
         * are stored in reverse: teamNames [A, B, C] give users [C, B, A], each paired with the
         * supervisor at the same input index.
         */
        public Winners(List<String> teamNames, List<String> supervisors) {
            if (teamNames == null || supervisors == null || teamNames.size() != 3 || supervisors.size() != 3) {
                return;
            }
            ArrayList<CloseMovieUserModel> userArrayList = new ArrayList<>();
            for (int i = 2; i >= 0; i--) {
                String teamName = teamNames.get(i);
                String supervisor = supervisors.get(i);
                userArrayList.add(new CloseMovieUserModel(teamName, supervisor));
            }
            users = userArrayList;
        }

        public List<CloseMovieUserModel> getUsers() {
            return users;
        }
    }
}
