/*
 * Buttons of the not-enough-coins dialog. OK opens CoinsActivity and cancel only closes. Both
 * dismiss the dialog and let the adapter accept purchases again.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.ShopDetailAdapter;

class ShopToCoinsDialogListener implements AppAlertDialog.ButtonsListener {

    final ShopBuyClickListener owner;

    ShopToCoinsDialogListener(ShopBuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alert) {
        alert.dismiss();
        // Started without a request code, unlike CoinsSetupResultListener's launch, so no result
        // comes back here.
        Intent intent = new Intent(ShopDetailAdapter.getActivity(owner.adapter), CoinsActivity.class);
        ShopDetailAdapter.getActivity(owner.adapter).startActivity(intent);
        // Buying is re-enabled right away, not when the user returns from the coin screen.
        ShopDetailAdapter.setBuyable(owner.adapter, true);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alert) {
        alert.dismiss();
        ShopDetailAdapter.setBuyable(owner.adapter, true);
    }

}
