/*
 * Home event that fetches a per-user dialog from the server, downloads its image and shows it.
 * start shows the loading dialog and runs an IndividualDialogClient, whose response and retry
 * handling live in separate listener classes. The response path calls back through
 * prepareIndividualDialog. That method builds the UI dialog, attaches its dismiss listener and
 * starts the image download, handing the dialog to the download's finish listener. This class
 * never calls finish itself and leaves that to those listeners.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.IndividualDialogClient;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.IndividualDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndividualDialogEventApiListener;
import unnamed.IndividualDialogEventRetryListener;
import unnamed.IndividualDialogEventDismissListener;
import unnamed.IndividualDialogEventFinishListener;

public class IndividualDialogEvent extends HomeEvent {

    /**
     * Static bridge that lets outside listener classes reach the private builder.
     */
    public static void prepareIndividualDialog(IndividualDialogEvent event, IndividualDialog individualDialog, Activity activity, Dialog loadingDialog) {
        event.buildIndividualDialog(individualDialog, activity, loadingDialog);
    }

    public IndividualDialogEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        // The event runs only when the home data flags an individual dialog.
        return getAppDataHome().isIndividualDialog();
    }

    @Override
    public void start() {
        requestIndividualDialog(getActivity(), getLoadingDialog());
    }

    private void requestIndividualDialog(Activity activity, Dialog loadingDialog) {
        loadingDialog.show();
        IndividualDialogClient individualDialogClient = new IndividualDialogClient(activity, new IndividualDialogEventApiListener(this, activity, loadingDialog));
        individualDialogClient.setOnClientRetryListener(new IndividualDialogEventRetryListener(this, loadingDialog));
        individualDialogClient.runClient();
    }

    private void buildIndividualDialog(IndividualDialog individualDialog, Activity activity, Dialog loadingDialog) {

        // Shown before the image download; this class never hides it.
        loadingDialog.show();

        // Holds the single image when present, and is empty otherwise.
        List<Image> individualDialogImages = new ArrayList<>();
        if (individualDialog.getAppData().getIndividualImage() != null) {
            individualDialogImages.add(individualDialog.getAppData().getIndividualImage());
        }

        // Fully qualified because this UI dialog class has the same simple name as the imported
        // api model.
        final com.zallador.besteleven.home.screen.IndividualDialog uiIndividualDialog = new com.zallador.besteleven.home.screen.IndividualDialog(activity, individualDialog.getAppData());
        // The dismiss listener is attached before the download begins.
        uiIndividualDialog.setOnDismissListener(new IndividualDialogEventDismissListener(this, uiIndividualDialog));

        ResourceManager.downloadWithView(individualDialogImages, activity, new IndividualDialogEventFinishListener(this, uiIndividualDialog, loadingDialog));
    }

}
