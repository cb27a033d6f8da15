/*
 * Home event run when the home data flags a login bonus: start shows the loading dialog and calls
 * LoginBonusHomeClient, and handleLoginBonusHome is the way back in with the response.
 * loadLoginBonusResources then gathers every non-null image the response names, downloads them,
 * and passes home, activity and dialog to LoginBonusFinishListener. The same activity and loading
 * dialog are handed through each listener rather than read again from the event.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.LoginBonusHomeClient;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.AppDataLoginBonusHome;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.LoginBonusHome;
import com.zallador.besteleven.api.model.LoginBonusItem;
import com.zallador.besteleven.api.model.LongTermLoginBonus;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginBonusApiListener;
import unnamed.LoginBonusFinishListener;
import unnamed.LoginBonusRetryListener;

/**
 * Home event that fetches the login bonus data, downloads its images and then opens the login
 * bonus screens.
 */
public class LoginBonusEvent extends HomeEvent {

    /**
     * Static entry point so the API listener can reach the private download step.
     */
    public static void handleLoginBonusHome(LoginBonusEvent event, LoginBonusHome home, Activity activity, Dialog loadingDialog) {
        event.loadLoginBonusResources(home, activity, loadingDialog);
    }

    public LoginBonusEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        // Runs only when the home data marks a login bonus.
        return getAppDataHome().isLoginBonus();
    }

    @Override
    public void start() {
        Activity activity = getActivity();
        Dialog loadingDialog = getLoadingDialog();
        // Shown before the request so it covers the wait; the API listener and the retry listener
        // receive the same dialog.
        loadingDialog.show();
        LoginBonusHomeClient loginBonusHomeClient = new LoginBonusHomeClient(activity, new LoginBonusApiListener(this, activity, loadingDialog));
        loginBonusHomeClient.setOnClientRetryListener(new LoginBonusRetryListener(this, loadingDialog));
        loginBonusHomeClient.runClient();
    }

    private void loadLoginBonusResources(LoginBonusHome home, Activity activity, Dialog loadingDialog) {
        // Every image the login bonus screens show; missing ones are skipped.
        List<Image> images = new ArrayList<>();
        // With no app data nothing is collected, and downloadWithView is still called with an
        // empty list.
        AppDataLoginBonusHome appData = home.getAppData();
        if (appData != null) {
            LongTermLoginBonus longTerm = appData.getLongTerm();
            if (longTerm != null) {
                // The order is five long-term images, one per bonus list item, the continuous item
                // and header, then the comeback background. A full long-term block, seven list
                // items with images, both continuous images and no comeback queue fourteen images.
                addImage(images, longTerm.getTodaysItemImage());
                addImage(images, longTerm.getLatestCompItemImage());
                addImage(images, longTerm.getNextCompItemImage());
                addImage(images, longTerm.getMediumTermCompItemImage());
                addImage(images, longTerm.getLongTermCompItemImage());
            }
            if (appData.getLoginBonus() != null && appData.getLoginBonus().getLoginBonusList() != null) {
                // The list is checked for null but its items are not, so each item must be
                // non-null.
                for (LoginBonusItem item : appData.getLoginBonus().getLoginBonusList()) {
                    addImage(images, item.getItemImage());
                }
            }
            if (appData.getContinuous() != null) {
                addImage(images, appData.getContinuous().getItemImage());
                addImage(images, appData.getContinuous().getHeaderImage());
            }
            if (appData.getComeback() != null) {
                addImage(images, appData.getComeback().getBackgroundImage());
            }
        }

        // show is called again so the dialog is up during the download whether or not it was
        // dismissed after the request; on a dialog already showing it leaves it showing.
        loadingDialog.show();
        ResourceManager.downloadWithView(images, activity, new LoginBonusFinishListener(this, home, activity, loadingDialog));
    }

    /**
     * Drops null images so the download list holds only real entries.
     */
    private static void addImage(List<Image> images, Image image) {
        if (image != null) {
            images.add(image);
        }
    }

}
