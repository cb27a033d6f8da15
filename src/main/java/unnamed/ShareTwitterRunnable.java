/*
 * Finishes a Twitter share attempt on the trophy screen: it first closes the loading dialog and
 * then acts on the reason it was given. The reason "NoSuchMethod" sends the user to the Twitter
 * web intent with the stored SNS message text. Any other reason, null included, shows an error
 * alert that is stored on the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareTwitterRunnable implements Runnable {
	
	final TrophyActivity activity;
	final String reason;
	
	public ShareTwitterRunnable(TrophyActivity activity, String reason) {
		this.activity = activity;
		this.reason = reason;
	}
	
	@Override
	public void run() {
		
		/* Dismiss LoadingDialog */
		TrophyActivity.dismissLoadingDialog(activity);
		
		/* Share via Twitter web or show Alert dialog according to reason */
		if (reason != null && reason.equals("NoSuchMethod")) {
			/* Web版のTwitterでシェア */
			SnsMessage message = null;
	        // Takes the first message whose SNS type is 2; if none matches, message stays null and
	        // nothing is opened.
	        for (SnsMessage msg : TrophyActivity.getSnsMessage(activity).getAppData().getSnsMessageList()) {
	            if (msg.getSnsType() == 2) {
	                message = msg;
	                break;
	            }
	        }

	        if (message != null) {
	            // Joins the comment and the link with a newline between them.
	            String msgBody = message.getComment() + "\n" + message.getLinkUrl();

	            String url = "https://twitter.com/intent/tweet?text=";
	            try {
	                // URLEncoder writes the newline as %0A and spaces as +, e.g. comment "Hi
	                // there" and link "x" become "Hi+there%0Ax". If encoding throws, the URL is
	                // opened with no text.
	                url =  url + URLEncoder.encode(msgBody, "UTF-8");
	            } catch (UnsupportedEncodingException e) {
	                e.printStackTrace();
	            }

	            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
	            activity.startActivity(intent);
	        }
		} else {
			/* Alert Other Case */
			TrophyActivity.setAlertDialog(activity, 
					new AppAlertDialog(activity,
							activity.getString(R.string.alert_trophy_share_error),
							"",
							activity.getString(R.string.text_submit),
							new ShareTwitterDismissAlertListener(this)));
			// The alert is stored on the activity before it is shown, so the activity holds a
			// reference to the dialog on screen.
			TrophyActivity.getAlertDialog(activity).show();
			
		}
	}
	
}
