/*
 * Connects the resource manager's completion callback to the match loading step. When the manager
 * reports that it has finished, this starts a new GameMatchLoadTask for the held activity.
 */
package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * ResourceManager.FinishAll used in GameMatchAnimationActivity.
 * Starts GameMatchLoadTask once the resource manager has finished.
 */
public class GameMatchResourcesFinishedListener implements ResourceManager.FinishAll {
    /**
     * The activity handed to each new load task.
     */
    final GameMatchAnimationActivity activity;

    public GameMatchResourcesFinishedListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading starts even when allSuccesfull is false, so failed resources are not caught here.
     */
    @Override
    public void onFinish(boolean allSuccesfull) {
        new GameMatchLoadTask(this.activity).execute();
    }
}
