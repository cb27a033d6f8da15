/*
 * Handles the reply to a posted review status. Success closes the progress dialog and, when the
 * dialog's status is 1, opens the app's store page with a market VIEW intent. In that case it
 * passes 1 to the dialog's dismiss, otherwise 0. The status is reset to 0 either way. An error
 * only closes the progress dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.review.ReviewDialog;

public class ReviewSubmitListener implements ApiListener
{
    public ReviewSubmitListener(final ReviewDialog parent, Dialog progressDialog)
    {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    public void onSuccess(Object result)
    {
        progressDialog.dismiss();
        // Stays 0 unless the store page was opened, and is then handed to the dialog's dismiss.
        int autoDismiss = 0;
        if(ReviewDialog.getReviewStatus(parent) == 1)
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("market://details?id=").append("com.example.app").toString()));
            ReviewDialog.getActivity(parent).startActivity(intent);
            autoDismiss = 1;
        }
        // Runs on every success path, before the dialog is dismissed.
        ReviewDialog.setReviewStatus(parent, 0);
        parent.dismiss(autoDismiss);
    }

    public void onError(String message)
    {
        progressDialog.dismiss();
    }

    final ReviewDialog parent;
    final Dialog progressDialog;
}
