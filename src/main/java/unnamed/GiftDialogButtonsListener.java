/*
 * Button handler for an AppAlertDialog raised from the gacha screen. Both buttons dismiss the
 * dialog first, and OK then starts NewBoxActivity from the gacha activity.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;

/**
 * OK opens the box that holds the gift; cancel only closes the dialog.
 */
public class GiftDialogButtonsListener implements AppAlertDialog.ButtonsListener {

    private final GachaActivity activity;

    public GiftDialogButtonsListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        // An explicit intent: the activity class is named directly, so nothing is resolved by
        // action.
        this.activity.startActivity(new Intent(this.activity, NewBoxActivity.class));
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
}
