/*
 * Handles the initialize-check reply on the title screen by closing the loading dialog first and
 * then routing on the user status. A new user gets the slider, and a registered user is marked as
 * registered and sent to the home screen. Any other status turns the slider overlay back on.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.InitializeCheckResponse;
import com.zallador.besteleven.api.model.AppDataInitializeCheck;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class InitializeCheckListener implements ApiListener {

    final TitleActivity activity;
    final LoadingDialog loadingDialog;

    public InitializeCheckListener(final TitleActivity activity, final LoadingDialog dialog) {
        this.activity = activity;
        this.loadingDialog = dialog;
    }

    @Override
    public void onSuccess(final Object response) {
        // The response must be an InitializeCheckResponse; any other type throws
        // ClassCastException here.
        final AppDataInitializeCheck data = ((InitializeCheckResponse) response).getAppData();
        this.loadingDialog.dismiss();
        if (data.getUserStatusType() == AppDataInitializeCheck.UserStatusType.NEW.type()) {
            TitleActivity.showSlider(this.activity, true);
        }
        else if (data.getUserStatusType() == AppDataInitializeCheck.UserStatusType.REGISTERED.type()) {
            BestElevenApp.getPreferences().setIsRegistered(true);
            final Intent intent = new Intent(this.activity, HomeScreenActivity.class);
            this.activity.startActivity(intent);
            // Finishing removes the title screen, so pressing Back on the home screen does not
            // lead back to it.
            this.activity.finish();
        }
        else {
            TitleActivity.getSliderOverlay(this.activity).setEnabled(true);
            TitleActivity.getSliderOverlay(this.activity).setClickable(true);
        }
    }

    @Override
    public void onError(final String s) {
        // An error only closes the dialog; the slider overlay keeps whatever enabled state it had.
        this.loadingDialog.dismiss();
    }
}
