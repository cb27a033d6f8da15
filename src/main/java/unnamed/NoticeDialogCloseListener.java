/*
 * Close button handler for the stage list notice dialog: it plays sound 22 at full volume and
 * dismisses the dialog, which also fires any dismiss listener attached to it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.DutyStageListNoticeDialog;
import com.zallador.besteleven.sound.SoundManager;

public class NoticeDialogCloseListener implements View.OnClickListener {
    final DutyStageListNoticeDialog dialog;
    
    public NoticeDialogCloseListener(
            final DutyStageListNoticeDialog aDialog) {
        this.dialog = aDialog;
    }

    @Override
	public void onClick(View v) {
		SoundManager.playSound(22, 1.0f);
		dialog.dismiss();
	}

}
