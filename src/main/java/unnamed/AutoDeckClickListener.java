/*
 * Click handler for the auto-deck button, guarded by the shared button-enabled flag. In edit mode
 * it shows a confirmation dialog; otherwise it plays a sound and opens the auto-deck dialog with
 * an AutoDeckApiCallback, so the result is applied to this activity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AutoDeckDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class AutoDeckClickListener implements View.OnClickListener {

    final TeamManagementActivity activity;

    public AutoDeckClickListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while buttons are disabled; an accepted tap disables them at once, so a
        // second tap cannot open another dialog.
        if (!TeamInformation.areButtonsEnabled()) return;
        TeamInformation.disableButtonsHandler();
        if (TeamInformation.getInstance(activity).isEditMode()) {
            TeamManagementActivity.getAutoDeckConfirmDialog(activity).show();
        } else {
            SoundManager.playSound(21, 1.0f);
            AutoDeckDialog dialog = new AutoDeckDialog(activity, new AutoDeckApiCallback(this, activity));
            dialog.show();
        }
    }

}
