/*
 * Base class for home screen events run by HomeEventSequence. Subclasses decide in canStart
 * whether they apply to the home data and do their work in start. They then report completion
 * through finish, which passes the reload and another-dialog flags to the registered finish
 * listener.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataHome;

import unnamed.HomeEventFinishListener;

public abstract class HomeEvent {

    private Activity activity;
    private Dialog loadingDialog;
    private HomeEventFinishListener finishListener;
    private AppDataHome appDataHome;

    public HomeEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.appDataHome = appDataHome;
    }

    public void setOnFinishListener(HomeEventFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Public shorthand for finish that reports no other dialog being shown.
     */
    public void finish(boolean isReloadRequired) {
        finish(isReloadRequired, false);
    }

    protected void finish(boolean isReloadRequired, boolean isShowingAnotherDialog) {
        // Without a listener, finish does nothing.
        if (finishListener != null) {
            finishListener.onFinish(this, isReloadRequired, isShowingAnotherDialog);
        }
    }

    protected Activity getActivity() {
        return activity;
    }

    protected Dialog getLoadingDialog() {
        return loadingDialog;
    }

    protected AppDataHome getAppDataHome() {
        return appDataHome;
    }

    /**
     * Defaults to true. In that case HomeEventSequence ends the whole sequence when this event
     * finishes without reporting another dialog.
     */
    public boolean isReloadRequired() {
        return true;
    }

    public abstract boolean canStart();

    public abstract void start();

}
