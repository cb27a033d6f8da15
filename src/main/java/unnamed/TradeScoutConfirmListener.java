/*
 * Confirm callback that closes the confirm dialog and then runs the trade with the cards selected
 * in the player selection activity.
 */
package unnamed;

import com.zallador.besteleven.tradescout.TradeScoutConfirmDialog;
import com.zallador.besteleven.tradescout.TradeScoutConfirmDialog$OnConfirmListener;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class TradeScoutConfirmListener
        implements TradeScoutConfirmDialog$OnConfirmListener {

    final TradeScoutPlayerSelectActivity activity;

    public TradeScoutConfirmListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm(TradeScoutConfirmDialog dialog) {
        dialog.dismiss();
        // The selection is read when confirm is pressed, not when the dialog was opened.
        TradeScoutPlayerSelectActivity.executeCards(activity, TradeScoutPlayerSelectActivity.getSelectedCards(activity));
    }
    
}
