/*
 * Click listener for the team bonus result dialog. It plays sound 22 through SoundManager, then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.TeamBonusResultDialog;

public class TeamBonusDismissListener implements View.OnClickListener {

    final TeamBonusResultDialog dialog;

    public TeamBonusDismissListener(TeamBonusResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(22, 1);
        dialog.dismiss();
    }
}
