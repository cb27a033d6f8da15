/*
 * Runs on the UI side after a Twitter attempt from the share dialog. It first closes the loading
 * dialog. When the URL is present and not "NoSuchMethod", it builds a tweet-intent web address
 * from message 2 of the share dialog and opens it with ACTION_VIEW. Otherwise it shows an alert
 * whose button only closes it. The URL itself is only checked and never used in the tweet.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TwitterIntentRunnable implements Runnable {

    final EventShareDialog dialog;
    final String           url;


    public TwitterIntentRunnable(EventShareDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }


    @Override
    public void run() {
        EventShareDialog.getLoadingDialog(dialog).dismiss();

        // Both a null URL and the exact text "NoSuchMethod" lead to the alert branch.
        if (url != null && !url.equals("NoSuchMethod")) {
            SnsMessage message = EventShareDialog.getSnsMessage(dialog, 2);

            // If there is no message for index 2, nothing is opened and no alert is shown.
            if (message != null) {
                String baseUrl   = "https://twitter.com/intent/tweet?text=";
                // The comment and the link are joined by a newline into one tweet text.
                String tweetText = message.getComment() + "\n" + message.getLinkUrl();

                try {
                    // The text is URL-encoded so that spaces, newlines and slashes stay inside the
                    // query value. For a comment "Go" and a link "a/b", the added part becomes
                    // "Go%0Aa%2Fb". If encoding failed, the address would keep no text.
                    baseUrl = baseUrl + URLEncoder.encode(tweetText, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl));
                EventShareDialog.getActivity(dialog).startActivity(i);
            }
        } else {
            String title = EventShareDialog.getActivity(dialog)
                    .getString(2131166091);
            String message = EventShareDialog.getActivity(dialog)
                    .getString(2131165521);

            // The failure alert is stored on the share dialog before being shown, as
            // ShowAlertRunnable does, and DismissAlertListener only closes it.
            EventShareDialog.setResultDialog(dialog, new AppAlertDialog(
                    EventShareDialog.getActivity(dialog),
                    title,
                    "",
                    message,
                    new DismissAlertListener(this)
            ));

            EventShareDialog.getResultDialog(dialog).show();
        }
    }


}
