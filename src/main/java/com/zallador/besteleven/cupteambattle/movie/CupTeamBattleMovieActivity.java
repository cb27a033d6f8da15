/*
 * Full-screen video player for the cup team battle movies, with the winner of each cup faded in
 * over the video. onCreate reads the winners from the intent, hides and fills the label views, and
 * points a MediaPlayer at the raw resource the subclass names. The surface callbacks drive the
 * player: surfaceChanged prepares it or resumes it, and surfaceDestroyed pauses it. onPrepared
 * schedules the label fades and starts playback, and completion releases the player and closes the
 * screen. The player field and the prepared flag are shared by these callbacks, and the player is
 * null once it has been released.
 */
package com.zallador.besteleven.cupteambattle.movie;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.User;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WinnerInfoFadeListener;

/**
 * カップチーム対戦動画を再生する画面を定義します。
 */
public abstract class CupTeamBattleMovieActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {
    /**
     * The value must be a WinnerUsers instance, or no winner text is shown and no fades run.
     */
    public static final String EXTRA_WINNER_USERS = "EXTRA_WINNER_USERS";
    /**
     * Null after release, and the surface callbacks check for this before using it.
     */
    private MediaPlayer             mediaPlayer;
    /**
     * Set once prepare() succeeds, so a later surface change resumes with start() instead of
     * preparing again.
     */
    private boolean prepared;
    /**
     * Stays null when the extra is absent or holds another type.
     */
    private WinnerUsers winnerUsers;

    /**
     * Slots 0, 1 and 2 hold the emerald, diamonds and champions cup labels, in the same order as
     * the winner lists built later.
     */
    private List<TextView> teamNameViews = new ArrayList<>();
    private List<TextView> userInfoViews = new ArrayList<>();

    /**
     * 動画のリソースIDを返します。
     * @return 動画のリソースID
     */
    abstract int getMovieResourceId();

    /**
     * 生成時に呼ばれる処理を定義します
     * @param savedInstanceState 保存状態
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(R.layout.cup_team_battle_movie_acitivity, R.id.edgy_toolbar);

        final SurfaceView surfaceView = (SurfaceView) findViewById(R.id.cup_team_battle_movie_surface_view);
        // Preparation waits for the surface callbacks, so the player only gets ready once a
        // surface exists.
        surfaceView.getHolder().addCallback(this);

        if (getIntent().getExtras() != null) {
            Serializable serializable = getIntent().getExtras().getSerializable(EXTRA_WINNER_USERS);
            if (serializable != null && serializable instanceof WinnerUsers) {
                winnerUsers = (WinnerUsers) serializable;
            }
        }

        // Called even when winnerUsers is null, so the labels are still hidden.
        showWinnerUsers(winnerUsers);

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            final Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + getMovieResourceId());
            mediaPlayer.setDataSource(this, videoUri);
        } catch (final IOException e) {
            e.printStackTrace();
            // If the data source cannot be set, the screen closes without playing.
            finish();
        }
    }

    private void showWinnerUsers(WinnerUsers users) {
        teamNameViews.clear();
        // The ids are listed in cup order, which must match the winner order used to index these
        // lists.
        for (int id: new int[]{R.id.cup_team_battle_movie_emerald_cup_winner_name, R.id.cup_team_battle_movie_diamonds_cup_winner_name, R.id.cup_team_battle_movie_champions_cup_winner_name}) {
            teamNameViews.add((TextView) findViewById(id));
        }
        userInfoViews.clear();
        for (int id: new int[]{R.id.cup_team_battle_movie_emerald_cup_winner_info, R.id.cup_team_battle_movie_diamonds_cup_winner_info, R.id.cup_team_battle_movie_champions_cup_winner_info}) {
            userInfoViews.add((TextView) findViewById(id));
        }

        for (TextView teamName: teamNameViews) {
            // Alpha 0 keeps every label hidden until its fade raises it to 1.
            teamName.setAlpha(0);
        }
        for (TextView userInfo: userInfoViews) {
            userInfo.setAlpha(0);
        }

        // With no winners the labels stay empty and invisible.
        if (users == null) {
            return;
        }
        List<User> winners = Arrays.asList(users.emeraldCupWinner, users.diamondsCupWinner, users.championsCupWinner);
        for (User winner: winners) {
            if (winner != null) {
                // indexOf maps the winner back to its cup slot; for example, a diamonds winner at
                // position 1 fills the second label.
                int index = winners.indexOf(winner);
                teamNameViews.get(index).setText(winner.getTeamName());
                userInfoViews.get(index).setText(winner.getUserInfoStr());
            }
        }
    }

    private void startWinnerAnimations() {
        findViewById(2131560857);
        RelativeLayout infoLayout = (RelativeLayout) findViewById(R.id.cup_team_battle_movie_info_layout);
        int infoWidth = infoLayout.getWidth();
        int infoHeight = infoLayout.getHeight();

        // No winners means no fades are scheduled.
        if (winnerUsers == null) {
            return;
        }
        List<User> winners = Arrays.asList(winnerUsers.emeraldCupWinner, winnerUsers.diamondsCupWinner, winnerUsers.championsCupWinner);
        // Delays in milliseconds per cup: emerald 5000, diamonds 9000 and champions 15000.
        int[] delays = new int[]{5000, 9000, 15000};
        int[] winnerAnimDuration = new int[] {1000, 2000, 2000};
        for (User winner: winners) {
            if (winner != null) {
                int index = winners.indexOf(winner);

                TextView teamName = teamNameViews.get(index);
                TextView userInfo = userInfoViews.get(index);

                // Fades alpha from 0 to 1; for the diamonds cup at index 1 the call passes 1000
                // and 9000 - 1000 = 8000.
                AnimUtils.fadeSingleAnim(teamName, 0, 1, 1000, delays[index] - 1000, null);
                // Only the info fade gets a listener, and it receives both views, the per-cup
                // duration table and the cup index.
                AnimUtils.fadeSingleAnim(userInfo, 0, 1, 1000, delays[index] - 1000, new WinnerInfoFadeListener(this, teamName, winnerAnimDuration, index, userInfo));
            }
        }
    }

    /**
     * 再開時に呼ばれる処理を定義します
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Stops any background music so it does not play over the video.
        MusicManager.stop();
    }

    /**
     * {@link MediaPlayer}を解放します。
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Nulling the field makes the second call, from onDestroy after onCompletion, do
            // nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Left empty because preparation waits for surfaceChanged.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
    }

    /**
     * 画面が変更されたことを受け取って呼ばれる処理を定義します
     * @param holder Surfaceの状態を保持するホルダー
     * @param format 表示フォーマット
     * @param width 幅
     * @param height 高さ
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        // The surface can change more than once. Prepare only while not playing, and never after
        // the player has been released; a prepared player only gets the new display and continues.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            // Attaches the current surface before starting or preparing.
            mediaPlayer.setDisplay(holder);

            if (prepared) {
                // Resumes a video that surfaceDestroyed paused.
                mediaPlayer.start();
                return;
            }
            try {
                // This prepare() call is synchronous, so this callback blocks until the video is
                // ready.
                mediaPlayer.prepare();
                prepared = true;
            } catch (final IOException e) {
                e.printStackTrace();
                // A video that cannot be prepared closes the screen.
                finish();
            }
        }
    }

    /**
     * 画面が破棄されたことを受け取って呼ばれる処理を定義します
     * @param holder Surfaceの状態を保持するホルダー
     */
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Paused rather than stopped, so surfaceChanged can resume it with start().
                mediaPlayer.pause();
            }
            // Detaches the display because the surface is gone.
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * {@link MediaPlayer}の準備ができた際に呼ばれる処理を定義します
     * @param mp 準備ができた{@link MediaPlayer}
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        // Fades are scheduled just before start(), so their delays count from about the start of
        // the video.
        startWinnerAnimations();
        mp.start();
    }

    /**
     * {@link MediaPlayer}の再生終了時に呼ばれる処理を定義します。
     * @param mp 再生が終了した{@link MediaPlayer}
     */
    @Override
    public void onCompletion(final MediaPlayer mp) {
        // Releases the player before closing, so onDestroy finds null and skips the second
        // release.
        releaseMediaPlayer();
        finish();
    }

    /**
     * 解放時に呼ばれる処理を定義します
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the player when the screen closes before the video ends.
        releaseMediaPlayer();
    }

    /**
     * 各カップの優勝ユーザーを保持します。
     */
    public static class WinnerUsers implements Serializable {
        /**
         * The JSON keys match the field names.
         */
        @SerializedName("emeraldCupWinner")
        public User emeraldCupWinner;
        @SerializedName("diamondsCupWinner")
        public User diamondsCupWinner;
        @SerializedName("championsCupWinner")
        public User championsCupWinner;
    }

}
