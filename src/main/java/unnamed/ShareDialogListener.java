package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

/**
 * Handles the reply to a share-message request. On a UserSnsMessage it builds an EventShareDialog
 * from the stored request code and the four flags for the email, SMS, Facebook and Twitter
 * options. It gives the dialog the message and shows it. Other replies and errors show nothing.
 */
public final class ShareDialogListener implements ApiListener {

    final Activity activity;
    /**
     * The request code is passed unchanged to every EventShareDialog this listener creates.
     */
    final int requestCode;
    final boolean showEmailOption;
    final boolean showSmsOption;
    final boolean showFacebookOption;
    final boolean showTwitterOption;


    public ShareDialogListener(Activity activity,
                               int requestCode,
                               boolean showEmailOption,
                               boolean showSmsOption,
                               boolean showFacebookOption,
                               boolean showTwitterOption) {

        this.activity = activity;
        this.requestCode = requestCode;
        this.showEmailOption = showEmailOption;
        this.showSmsOption = showSmsOption;
        this.showFacebookOption = showFacebookOption;
        this.showTwitterOption = showTwitterOption;
    }


    @Override
    public void onSuccess(Object response) {
        if (response instanceof UserSnsMessage) {
            // Each successful reply creates a new share dialog; earlier dialogs are not reused.
            EventShareDialog dialog = new EventShareDialog(activity, requestCode, showEmailOption, showSmsOption, showFacebookOption, showTwitterOption);
            // The message is set before show, so the dialog already has its content when it
            // appears.
            dialog.setUserSnsMessage((UserSnsMessage) response);

            dialog.show();
        }
    }


    @Override
    public void onError(String message) {
        // Do nothing.
    }


}
