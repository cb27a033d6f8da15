/*
 * Home event for a review request: start shows the loading dialog and calls ReviewClient,
 * handleReview receives the response, and showReviewDialog downloads the optional background
 * before showing ReviewDialog. The loading dialog stays up from the request until the download
 * callback, which dismisses it and shows the review dialog in the same step. The event calls
 * finish(false) when the review dialog is dismissed.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.zallador.besteleven.api.ReviewClient;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Review;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.review.ReviewDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReviewApiListener;
import unnamed.ReviewRetryListener;

/**
 * Home event that fetches the review request, downloads its background and then shows the review
 * dialog.
 */
public class ReviewEvent extends HomeEvent {

    /**
     * Static entry point so the API listener can reach the private step.
     */
    public static void handleReview(ReviewEvent event, Review review, Activity activity, Dialog loadingDialog) {
        event.showReviewDialog(review, activity, loadingDialog);
    }

    public ReviewEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        // Runs only when the home data asks for a review.
        return getAppDataHome().isReview();
    }

    @Override
    public void start() {
        Activity activity = getActivity();
        Dialog loadingDialog = getLoadingDialog();
        // Shown before the request; the API listener and the retry listener receive the same
        // dialog.
        loadingDialog.show();
        ReviewClient reviewClient = new ReviewClient(activity, new ReviewApiListener(this, activity, loadingDialog));
        reviewClient.setOnClientRetryListener(new ReviewRetryListener(this, loadingDialog, activity));
        reviewClient.runClient();
    }

    private void showReviewDialog(Review review, Activity activity, final Dialog loadingDialog) {
        // A missing app data or background gives null, and the dialog is then shown without a
        // background.
        final Image backgroundImage = review.getAppData() != null ? review.getAppData().getBackgroundImage() : null;
        final ReviewDialog reviewDialog = new ReviewDialog(activity, activity);
        // The event ends when the dialog closes, after one of its buttons has posted the answer.
        reviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish(false);
            }
        });

        // The list is empty when there is no background.
        List<Image> images = new ArrayList<>();
        if (backgroundImage != null) {
            images.add(backgroundImage);
        }

        ResourceManager.downloadWithView(images, activity, new ResourceManager.FinishAll() {
            @Override
            public void onFinish(boolean isDownload) {
                // isDownload is not read; the loading dialog is dismissed and the review dialog
                // shown whatever it reports.
                loadingDialog.dismiss();
                if (backgroundImage != null) {
                    reviewDialog.setBackgroundImage(backgroundImage);
                }
                reviewDialog.show();
            }
        });
    }

}
