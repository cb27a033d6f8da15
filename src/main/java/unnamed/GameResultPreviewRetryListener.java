/*
 * Retry listener for a cup battle request. onRetry shows the stored dialog again, and onClose
 * finishes the CupBattleActivity.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.cupbattle.CupBattleActivity;

/**
 * Retry shows the dialog again. Closing gives up and finishes the whole activity.
 */
public class GameResultPreviewRetryListener implements OnClientRetryListener {

    final CupBattleActivity activity;
    /**
     * The same dialog instance is shown again on every retry. No new one is built.
     */
    final Dialog dialog;

    public GameResultPreviewRetryListener(CupBattleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        this.dialog.show();
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
