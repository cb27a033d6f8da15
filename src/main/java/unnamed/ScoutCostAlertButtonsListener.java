/*
 * Handles the two buttons of the alert shown on a cost-point-exceeded answer. OK switches the
 * inspection activity to team management and Cancel opens the shop items screen, and each then
 * dismisses the alert. It reaches the scout animation through the callback that built it and that
 * callback's own click listener.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.shop.ShopItemsActivity;

class ScoutCostAlertButtonsListener implements ButtonsListener {
    final ScoutRequestCallback parent;

    ScoutCostAlertButtonsListener(ScoutRequestCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        ((InspectionMainActivity) ScoutAnimation.getContext(parent.parent.animation)).gotoTeamManagement();
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        ScoutAnimation.getContext(parent.parent.animation).startActivity(
                new Intent(new Intent(ScoutAnimation.getContext(parent.parent.animation),
                        ShopItemsActivity.class)));
        dialog.dismiss();
    }
}
