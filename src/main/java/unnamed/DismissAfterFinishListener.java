/*
 * Runs when resource loading finishes: it sets up the cup battle animations and then closes the
 * loading dialog, if one was given.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class DismissAfterFinishListener implements ResourceManager.FinishAll {

    final CupBattleActivity activity;
    final Dialog dialog;

    public DismissAfterFinishListener(CupBattleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(boolean error) {
        // Animations are initialised whether or not loading reported an error, because the error
        // flag is never read.
        CupBattleActivity.initAnimations(this.activity);
        if (this.dialog != null) {
            // Any exception thrown by dismiss is caught and only printed, so the callback still
            // returns normally.
            try {
                this.dialog.dismiss();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
