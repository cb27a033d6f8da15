/*
 * Close button handler for a DutyClubInfoNoticeDialog: it plays a sound at volume 1.0 and then
 * dismisses the dialog bound at construction, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.DutyClubInfoNoticeDialog;
import com.zallador.besteleven.sound.SoundManager;

public class DutyClubInfoNoticeDialogCloseListener implements View.OnClickListener {
    final DutyClubInfoNoticeDialog dialog;

    public DutyClubInfoNoticeDialogCloseListener(final DutyClubInfoNoticeDialog aDialog) {
        this.dialog = aDialog;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(22, 1.0f);
        dialog.dismiss();
    }
}
