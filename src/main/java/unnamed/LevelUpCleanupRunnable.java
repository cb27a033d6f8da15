/*
 * Ends the first level-up video and starts the second. It hides the video surface, releases and
 * clears player slot 0, and closes stream 0. It then shows the level-up effects and prepares and
 * plays player 1.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.utils.LogCS;

import java.io.IOException;

public class LevelUpCleanupRunnable implements Runnable {
    final LevelUpActivity activity;

    public LevelUpCleanupRunnable(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LevelUpActivity.getVideoSurface(activity).setVisibility(View.INVISIBLE);

        if (LevelUpActivity.getVideoPlayers(activity)[0] != null) {
            LevelUpActivity.getVideoPlayers(activity)[0].release();
        }
        LevelUpActivity.getVideoPlayers(activity)[0] = null;
        LogCS.d("MediaPlayer_log", "relase 0 media player");

        try {
            // A failed close is only printed, so the effects and the second video still start. A
            // null stream at index 0 would throw instead.
            LevelUpActivity.getVideoStreams(activity)[0].close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LevelUpActivity.invokeShowLevelUpEffects(activity);
        LevelUpActivity.invokeStartVideoPlayer(activity, 1);
        LevelUpActivity.invokeStartVideoPlayback(activity, LevelUpActivity.getVideoPlayers(activity)[1]);
    }
}
