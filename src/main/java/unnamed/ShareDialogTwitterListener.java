/*
 * Two-button listener that, on OK, dismisses the alert and starts a ShareDialogTweetTask to post
 * the stored text off the UI thread; cancel only dismisses. Each OK click creates a fresh task,
 * since an AsyncTask can execute only once.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.invite.ShareDialog;

public class ShareDialogTwitterListener implements ButtonsListener
{
    final String       text;

    final ShareDialog dialog;

    public ShareDialogTwitterListener(ShareDialog dialog, String text)
    {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
        new ShareDialogTweetTask(this).execute();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
    }
}
