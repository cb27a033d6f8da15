/*
 * Home event that runs after a URL scheme has been opened. It clears the stored flag, opens the
 * URL handling screen marked as coming from registration, and finishes asking for a reload.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;

public class FromURLEvent extends HomeEvent {

    public FromURLEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        return BestElevenApp.getPreferences().getOpenUrlScheme();
    }

    @Override
    public void start() {

        // The flag is cleared before the launch, so canStart is false for this event on the next
        // home load.
        BestElevenApp.getPreferences().setOpenUrlScheme(false);

        Intent intentPushScanQR;
        intentPushScanQR = new Intent(getActivity(), ActivityFromUrl.class);
        intentPushScanQR.putExtra("FromRegistration", true);
        getActivity().startActivity(intentPushScanQR);
        finish(true);

    }

}
