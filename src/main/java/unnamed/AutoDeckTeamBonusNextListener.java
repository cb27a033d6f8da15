/*
 * Steps through a list of team bonuses with one dialog per bonus. Each Next click opens a new
 * dialog for the following index and closes the current one 200 ms later. On the last bonus the
 * click just closes the dialog.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AutoDeckTeamBonusDialog;

public class AutoDeckTeamBonusNextListener implements View.OnClickListener {
    final AutoDeckTeamBonusDialog dialog;

    public AutoDeckTeamBonusNextListener(AutoDeckTeamBonusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Example: with three bonuses at index 1, 2 < 3 holds, so a dialog for index 2 opens. At
        // index 2, 3 < 3 fails and the dialog closes.
        if (AutoDeckTeamBonusDialog.getCurrentIndex(dialog) + 1 < AutoDeckTeamBonusDialog.getBonuses(dialog).size()) {
            SoundManager.playSound(21, 1f);
            final AutoDeckTeamBonusDialog newDialog = new AutoDeckTeamBonusDialog(dialog.getOwnerActivity(), AutoDeckTeamBonusDialog.getBonuses(dialog), AutoDeckTeamBonusDialog.getCurrentIndex(dialog) + 1);
            newDialog.show();
            new Handler().postDelayed(new AutoDeckTeamBonusDismissRunnable(this), 200);
        } else {
            SoundManager.playSound(22, 1f);
            dialog.dismiss();
        }
    }
}
