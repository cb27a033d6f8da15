/*
 * Runs after a tweet attempt from the invite code screen. It hides the loading dialog, then either
 * opens a web tweet-intent page built from the share dialog's SNS messages or shows a one-button
 * alert. Only a status equal to NoSuchMethod takes the browser path; null and every other value
 * show the alert.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.InviteCodeActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class InviteCodeTweetRunnable implements Runnable
{
    final InviteCodeActivity activity;
    final String status;

    public InviteCodeTweetRunnable(InviteCodeActivity inviteCodeActivity, String firstFail)
    {
        activity = inviteCodeActivity;
        status = firstFail;
    }

    @Override
    public void run()
    {
        InviteCodeActivity.getLoadingDialog(activity).dismiss();
        // Without the native tweet method, open the tweet page in a browser instead
        if (status != null && status.equals("NoSuchMethod"))
        {
            // Index 1 of the share dialog's SNS message list supplies both the comment and the
            // link.
            SnsMessage snsMessage = InviteCodeActivity.getShareDialog(activity).mUserSnsMessage.getAppData().getSnsMessageList().get(1);
            // Comment and link are joined with a newline; e.g. a comment "Join me" encodes to
            // Join+me%0A followed by the encoded link.
            String text = snsMessage.getComment()+"\n"+InviteCodeActivity.getShareDialog(activity).mUserSnsMessage.getAppData().getSnsMessageList().get(1).getLinkUrl();
            // This local shadows the status field and holds the final URL, not the incoming
            // status.
            String status;
            try
            {
                status = "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text,"UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
                // If encoding fails, the page opens with empty text.
                status="https://twitter.com/intent/tweet?text=";
            }
            Intent invite=new Intent(Intent.ACTION_VIEW, Uri.parse(status));
            activity.startActivity(invite);
        }
        else
        {
            InviteCodeActivity.setAlertDialog(activity, new AppAlertDialog(
                    activity,
                    activity.getString(2131166095),
                    "",
                    activity.getString(2131165521),
                    new InviteCodeTweetDialogListener(this)));

            InviteCodeActivity.getAlertDialog(activity).show();
        }
    }
}
