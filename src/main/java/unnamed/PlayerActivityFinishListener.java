/*
 * Finish callback for ResourceManager that redraws the PlayerActivity it was built with.
 */
package unnamed;

import com.zallador.besteleven.collection.PlayerActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

/**
 * Refreshes PlayerActivity once ResourceManager has finished
 */
public class PlayerActivityFinishListener implements FinishAll {
    final PlayerActivity activity;

    public PlayerActivityFinishListener(final PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes whatever wereDownloadsCancelled says, so a cancelled download run still updates
     * the view.
     */
    @Override
    public void onFinish(final boolean wereDownloadsCancelled) {
        PlayerActivity.refreshView(activity);
    }
}
