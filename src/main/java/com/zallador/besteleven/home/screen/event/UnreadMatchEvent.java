/*
 * Home event for an unread match: canStart checks the game id from the home data, start requests
 * the preview with GameResultPreviewClient, and showStartDialog downloads the two captain images
 * and then shows StartV2GameFromHomeDialog. The same game id is read from the home data for the
 * request and for the dialog. The event calls finish(true) when the start dialog is dismissed, or
 * finish(false) when the retry prompt is closed.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.GameResultPreviewClient;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Home event for a match that is waiting to be played: fetches its preview, downloads both
 * captains' images and shows the start dialog, as the game schedule does.
 */
public class UnreadMatchEvent extends HomeEvent {

    public UnreadMatchEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        // A game id of 0 means there is no unread match.
        return getAppDataHome().getUnReadMatchGameId() != 0;
    }

    @Override
    public void start() {
        final Dialog loadingDialog = getLoadingDialog();
        loadingDialog.show();
        GameResultPreviewClient previewClient = new GameResultPreviewClient(getActivity(), new ApiListener() {
            @Override
            public void onSuccess(Object instance) {
                showStartDialog((GameResultPreview) instance, loadingDialog);
            }

            @Override
            public void onError(String message) {
                // An error only dismisses the loading dialog and does not call finish.
                loadingDialog.dismiss();
            }
        });
        previewClient.setOnClientRetryListener(new OnClientRetryListener() {
            @Override
            public void onRetry() {
                // A retry puts the loading dialog back up for the next attempt.
                loadingDialog.show();
            }

            @Override
            public void onClose() {
                finish(false);
            }
        });
        // The id is sent as a string.
        previewClient.runClient(String.valueOf(getAppDataHome().getUnReadMatchGameId()));
    }

    private void showStartDialog(final GameResultPreview preview, final Dialog loadingDialog) {
        final StartV2GameFromHomeDialog startDialog = new StartV2GameFromHomeDialog(getActivity(), preview, getAppDataHome().getUnReadMatchGameId());
        // The dialog can only be left through its start button, which opens the match screen.
        startDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish(true);
            }
        });

        List<Image> images = new ArrayList<>();
        // getAppData must be non-null; each captain image is added only when present, so the list
        // holds zero to two images.
        if (preview.getAppData().getCaptainImage() != null) {
            images.add(preview.getAppData().getCaptainImage());
        }
        if (preview.getAppData().getTargetCaptainImage() != null) {
            images.add(preview.getAppData().getTargetCaptainImage());
        }

        ResourceManager.downloadWithView(images, getActivity(), new ResourceManager.FinishAll() {
            @Override
            public void onFinish(boolean isDownload) {
                // The start dialog is shown before the loading dialog is dismissed, so there is no
                // moment with neither dialog up.
                startDialog.show();
                loadingDialog.dismiss();
            }
        });
    }

}
