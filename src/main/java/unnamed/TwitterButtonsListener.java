/*
 * Buttons for the tweet confirm dialog. OK dismisses the dialog and starts a TweetTask to send the
 * text off the main thread; Cancel only dismisses.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;

class TwitterButtonsListener
    implements AppAlertDialog.ButtonsListener
{

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog)
    {
        // A new task is created on each OK because an AsyncTask instance can execute only once.
        dialog.dismiss();
        (new TweetTask(this)).execute(new Void[0]);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }

    final TwitterShareClickListener shareListener;

    TwitterButtonsListener(TwitterShareClickListener listener)
    {
        shareListener = listener;
    }
}
