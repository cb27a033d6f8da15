/*
 * Home event that fetches campaign data, downloads its images and then shows a campaign dialog.
 * start shows the loading dialog and runs a CampaignHomeClient. Response and retry handling live
 * in separate listener objects, which call back in through the static helpers to download
 * resources and to show the dialog. The event ends directly through finish when the response has
 * no campaign data or there is no campaign to show.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.CampaignHomeClient;
import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.CampaignHome;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CampaignEventApiListener;
import unnamed.CampaignEventRetryListener;
import unnamed.CampaignLoadFinishListener;
import unnamed.CampaignDialogDismissListener;

public class CampaignEvent extends HomeEvent {

    /**
     * Set by setListener and read by the helper listeners through getListener; it stays null if
     * never set.
     */
    private CampaignEvent$Listener listener;

    /**
     * Static accessors let outside listener classes reach the private field and methods of a given
     * event.
     */
    public static CampaignEvent$Listener getListener(CampaignEvent event) {
        return event.listener;
    }

    public static void displayCampaignDialog(CampaignEvent event, Activity activity, AppDataCampaign campaign, boolean isReloadRequired) {
        event.showCampaignDialog(activity, campaign, isReloadRequired);
    }

    public static void downloadCampaignResources(CampaignEvent event, CampaignHome campaignHome, Activity activity, Dialog loadingDialog) {
        event.loadCampaignResources(campaignHome, activity, loadingDialog);
    }

    public CampaignEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    public void setListener(CampaignEvent$Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canStart() {
        // The event runs only when the home data marks a campaign as present.
        return getAppDataHome().isCampaign();
    }

    @Override
    public void start() {
        requestCampaign(getActivity(), getLoadingDialog());
    }

    private void requestCampaign(Activity activity, Dialog loadingDialog) {
        // The loading dialog is shown before the request; this class never hides it.
        loadingDialog.show();
        CampaignHomeClient campaignHomeClient = new CampaignHomeClient(activity, new CampaignEventApiListener(this, activity, loadingDialog));
        campaignHomeClient.setOnClientRetryListener(new CampaignEventRetryListener(this, loadingDialog));
        campaignHomeClient.runClient();
    }

    private void loadCampaignResources(CampaignHome campaignHome, Activity activity, Dialog loadingDialog) {
        AppDataCampaign campaign = campaignHome.getAppData();

        // Missing campaign data ends the event at once and asks for no reload.
        if (campaign == null) {
            finish(false);
            return;
        }

        // Only non-null images are queued, in popup, background, icon order; the list may end up
        // empty.
        List<Image> campaignImages = new ArrayList<>();
        if (campaign.getPopupImage() != null) {
            campaignImages.add(campaign.getPopupImage());
        }
        if (campaign.getBackgroundImage() != null) {
            campaignImages.add(campaign.getBackgroundImage());
        }
        if (campaign.getIconImage() != null) {
            campaignImages.add(campaign.getIconImage());
        }

        loadingDialog.show();
        ResourceManager.downloadWithView(campaignImages, activity, new CampaignLoadFinishListener(this, loadingDialog, campaign, activity));
    }

    private void showCampaignDialog(Activity activity, AppDataCampaign campaign, boolean isReloadRequired) {
        if (campaign == null) {
            // With no campaign, finish sets the another-dialog flag, which makes HomeEventSequence
            // move straight on to the next event.
            finish(isReloadRequired, true);
            return;
        }

        CampaignDialog campaignDialog = new CampaignDialog(activity, campaign);
        // Nothing here calls finish after show, so the event stays active in its sequence until
        // the dismiss listener or other code finishes it.
        campaignDialog.setOnDismissListener(new CampaignDialogDismissListener(this, campaignDialog));
        campaignDialog.show();
    }

}
