/*
 * Retry callback built with the review dialog and its progress dialog. Neither callback repeats
 * the request; each only changes which dialog is on screen.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.review.ReviewDialog;

/**
 * Retry shows the progress dialog again while the request repeats. Close gives up and dismisses
 * the review dialog.
 */
public class ReviewDialogRetryListener implements OnClientRetryListener
{
    public ReviewDialogRetryListener(final ReviewDialog parent, final Dialog progressDialog)
    {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    public void onRetry()
    {
        progressDialog.show();
    }

    public void onClose()
    {
        parent.dismiss();
    }

    /**
     * Both fields are set once in the constructor and read by the two callbacks.
     */
    final ReviewDialog parent;
    final Dialog progressDialog;
}
