/*
 * Finishes a tactics submission. On success it tells the dialog's listener, if one is set, which
 * master and style were accepted, re-enables every tactics button and closes the dialog. On error
 * it only re-enables the buttons, so the user can choose again.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

class TacticsAcceptCallback implements ApiListener
{
    final TeamStyleSubmitListener holder;

    TacticsAcceptCallback(TeamStyleSubmitListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result)
    {
        // A missing listener is skipped, and the buttons and the dismiss still run.
        if (ChooseTacticsDialog.getListener(holder.dialog) != null)
        {
            ChooseTacticsDialog.getListener(holder.dialog).onAcceptTactics(holder.teamStyleMaster, holder.style);
        }

        for (RelativeLayout slot : ChooseTacticsDialog.getTacticsButtons(holder.dialog))
        {
            slot.setEnabled(true);
        }

        holder.dialog.dismiss();
    }

    @Override
    public void onError(String errorMessage)
    {
        for (RelativeLayout slot : ChooseTacticsDialog.getTacticsButtons(holder.dialog))
        {
            slot.setEnabled(true);
        }
    }
}
