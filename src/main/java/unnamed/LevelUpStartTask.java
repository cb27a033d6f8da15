/*
 * Starts the level-up sequence. It prepares and plays video player 0 and starts the background
 * music. It then schedules the card animation at 490 ms and the enhance cards at 800 ms.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class LevelUpStartTask implements Runnable {
    final LevelUpActivity activity;

    public LevelUpStartTask(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LevelUpActivity.invokeStartVideoPlayer(activity, 0);
        LevelUpActivity.invokeStartVideoPlayback(activity, LevelUpActivity.getVideoPlayers(activity)[0]);
        LevelUpActivity.invokePlayBgm(activity);

        // Both delays count from this run and use the current thread's Looper.
        new Handler().postDelayed(new LevelUpFirstStep(this), 490L);

        new Handler().postDelayed(new LevelUpSecondStep(this), 800L);
    }
}
