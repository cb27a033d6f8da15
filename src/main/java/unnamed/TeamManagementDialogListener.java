/*
 * Button listener for a dialog shown from the gacha web view: OK opens team management and cancel
 * opens the shop items screen. Each button starts the new screen first and dismisses the dialog
 * afterwards.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.gacha.GachaWebViewFragment;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementDialogListener implements AppAlertDialog.ButtonsListener {

    private final GachaWebViewFragment fragment;

    public TeamManagementDialogListener(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), TeamManagementActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        // The intent is passed through Intent's copy constructor, giving an equivalent intent for
        // the shop screen.
        this.fragment.startActivity(new Intent(new Intent(this.fragment.getActivity(), ShopItemsActivity.class)));
        dialog.dismiss();
    }
}
