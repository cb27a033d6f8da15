/*
 * Close click handler for a TournamentDialog: it plays a sound through SoundManager and then
 * dismisses the dialog. The sound starts before the dialog closes.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.TournamentDialog;
import com.zallador.besteleven.sound.SoundManager;

public class TournamentDialogCloseListener  implements View.OnClickListener
{
    final TournamentDialog dialog;

    public TournamentDialogCloseListener(TournamentDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        SoundManager.playSound(22, 1.0F);
        dialog.dismiss();
    }
}
