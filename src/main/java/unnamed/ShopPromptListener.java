/*
 * Handles the two buttons of a dialog over trade scout player selection: OK closes the dialog and
 * opens the shop, Cancel only closes it.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class ShopPromptListener
        implements ButtonsListener {

    final TradeScoutPlayerSelectActivity activity;

    public ShopPromptListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        // The shop is started for a result with request code 1, so its outcome comes back to this
        // activity's onActivityResult under that code.
        activity.startActivityForResult(new Intent(activity, ShopItemsActivity.class), 1);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }

}
