/*
 * Click handler on the confirm dialog that forwards the tap to the dialog's confirm listener when
 * one is set; it does not close the dialog itself.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutConfirmDialog;

public class TradeScoutConfirmClickListener implements View.OnClickListener {

    final TradeScoutConfirmDialog dialog;

    public TradeScoutConfirmClickListener(TradeScoutConfirmDialog parent) {
        this.dialog = parent;
    }

    @Override
    public void onClick(View v) {
        if (TradeScoutConfirmDialog.getConfirmListener(dialog) != null) {
            TradeScoutConfirmDialog.getConfirmListener(dialog).onConfirm(dialog);
        }
    }

}
