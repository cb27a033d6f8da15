/*
 * Button listener for the dialog GachaUrlScoutListener shows when costItemFlag is 1: OK dismisses
 * the dialog and opens the shop items screen from the fragment, cancel only dismisses it.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;

class ShopRedirectDialogListener implements AppAlertDialog.ButtonsListener {

    final GachaUrlScoutListener owner;

    ShopRedirectDialogListener(GachaUrlScoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        this.owner.fragment.startActivity(new Intent(this.owner.fragment.getActivity(), ShopItemsActivity.class));
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
