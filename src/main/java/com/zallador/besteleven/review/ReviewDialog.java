/*
 * Non-cancelable dialog with three buttons, each wired to its own listener class that holds this
 * dialog. Those listeners reach the dialog's private state through the static accessors: they can
 * read or set reviewStatus, get the activity, and trigger postReviewStatus. postReviewStatus shows
 * a loading dialog, records the chosen status, and runs a PostReviewStatusClient whose submit and
 * retry listeners both receive this dialog and the same loading dialog.
 */
package com.zallador.besteleven.review;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PostReviewStatusClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.ReviewOneClickListener;
import unnamed.ReviewTwoClickListener;
import unnamed.ReviewThreeClickListener;
import unnamed.ReviewSubmitListener;
import unnamed.ReviewDialogRetryListener;

public class ReviewDialog extends BaseDialog {


    private Context context;
    private Activity activity;

    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;

    private int reviewStatus;

    // Accessors used by the listener classes
    public static int getReviewStatus(ReviewDialog dialog) {
        return dialog.reviewStatus;
    }

    /**
     * Routes to the private postReviewStatus, so a listener can submit without touching the client
     * directly.
     */
    public static void callPostReviewStatus(ReviewDialog dialog, int status) {
        dialog.postReviewStatus(status);
    }

    /**
     * Returns the status it stored, so a caller can assign and use it in one expression.
     */
    public static int setReviewStatus(ReviewDialog dialog, int status) {
        dialog.reviewStatus = status;
        return status;
    }

    public static Activity getActivity(ReviewDialog dialog) {
        return dialog.activity;
    }

    public ReviewDialog(final Activity activity, final Context context) {

        super(activity, R.style.reviewDialogStyle);

        this.activity = activity;
        this.context = context;

        // Calls the two-argument override below, which inflates the layout and then scales its
        // root to fit the activity.
        setContentView(R.layout.review_dialog, R.id.dialog_container);

        // Back press and outside taps cannot dismiss it, so one of the three buttons has to be
        // used.
        setCancelable(false);

        //init first button
        firstButton = (Button) findViewById(R.id.first_button);
        firstButton.setOnClickListener(new ReviewOneClickListener(this));

        //init second button
        secondButton = (Button) findViewById(R.id.second_button);
        secondButton.setOnClickListener(new ReviewTwoClickListener(this));

        //init thirdButton
        thirdButton = (Button) findViewById(R.id.third_button);
        thirdButton.setOnClickListener(new ReviewThreeClickListener(this));

    }

    public void setBackgroundImage(Image backgroundImage) {

        RelativeLayout root = (RelativeLayout) findViewById(R.id.background_layout);         Utils.displayBackground(backgroundImage, root);
    }

    @Override
    protected void setContentView(int layoutResId, int rootResId) {
        // The layout must be inflated first, or findViewById in scaleToFit could not find the root
        // view.
        super.setContentView(layoutResId);
        scaleToFit(rootResId);
    }

    @Override
    protected void scaleToFit(int rootResId) {
        Utils.getLayoutHelper().scaleToFit(findViewById(rootResId), activity);
    }

    private void postReviewStatus(int status) {

        // The loading dialog is shared by the submit and retry listeners below, so either can act
        // on it once the request ends.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        // Status is stored before the request starts, so listeners read the value being sent.
        reviewStatus = status;

        final PostReviewStatusClient postReviewStatusClient = new PostReviewStatusClient(activity, new ReviewSubmitListener(this, loadingDialog));

        postReviewStatusClient.setOnClientRetryListener(new ReviewDialogRetryListener(this, loadingDialog));

        postReviewStatusClient.runClient(status);

    }

}
