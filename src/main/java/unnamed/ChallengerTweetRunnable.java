/*
 * Runs after a tweet attempt from the challenger activity: it hides the loading dialog, then
 * either opens a web tweet-intent page or shows a one-button alert. The status string picks the
 * path: only the exact value NoSuchMethod leads to the browser, and null or any other value leads
 * to the alert.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ChallengerTweetRunnable implements Runnable
{
    final ChallengerActivity activity;
    final String status;

    public ChallengerTweetRunnable(ChallengerActivity challengerActivity, String status)
    {
        this.activity = challengerActivity;
        this.status = status;
    }

    @Override
    public void run()
    {
        ChallengerActivity.getLoadingDialog(activity).dismiss();
        // Without the native tweet method, open the tweet page in a browser instead
        if( status != null && status.equals("NoSuchMethod"))
        {
            // This URL has empty text and is kept if UTF-8 encoding throws.
            String url = "https://twitter.com/intent/tweet?text=";
            try {
                // URLEncoder turns spaces into + and escapes reserved characters, e.g. "a b&c"
                // becomes a+b%26c, so the pending text stays one query parameter.
                url = "https://twitter.com/intent/tweet?text="+ URLEncoder.encode(ChallengerActivity.getPendingText(activity), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // ACTION_VIEW with an https URI lets the system pick a browser or app that handles the
            // link.
            Intent invite = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            activity.startActivity(invite);
        }
        else
        {
            ChallengerActivity.setAlertDialog(activity, new AppAlertDialog(
                activity,
                activity.getString(2131166095),
                "",
                activity.getString(2131165521),
                new ChallengerTweetDialogListener(this)));

            ChallengerActivity.getAlertDialog(activity).show();
        }
    }
}
