/*
 * Handles the tweet share button of the trophy share dialog. It takes the first type 2 message
 * from the dialog's mUserSnsMessage and builds the text to send. Depending on
 * DeviceModelsUtils.isDeviceWithTwitterProblem, it either opens a tweet page in a browser with
 * that text, or stores and shows an AppAlertDialog whose send button goes to a
 * TwitterShareConfirmListener holding the text.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;
import com.zallador.besteleven.utils.DeviceModelsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import android.content.Intent;
import android.net.Uri;

/**
 * Share button listener for type 2 messages. It either opens a tweet page or asks for confirmation
 * first.
 */
public class TrophyTwitterShareClickListener implements OnClickListener {

	final ShareDialogTrophy shareDialog;

	public TrophyTwitterShareClickListener(ShareDialogTrophy dialog) {
		this.shareDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SnsMessage snsMessage = null;
		// If the list is null or has no type 2 entry, the click does nothing.
		if (this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList() != null) {
			for (SnsMessage msg : this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList()) {
				// The type is compared as an int, so if several entries have type 2, the earliest
				// one in the list is used.
				if (msg.getSnsType() == 2) {
					snsMessage = msg;
					break;
				}
			}
			if (snsMessage != null) {
				// The copy, not the list entry, supplies both the text and the alert.
				final SnsMessage share = new SnsMessage(snsMessage.getSnsType(), snsMessage.getLinkUrl(),
						snsMessage.getImage(), snsMessage.getTitle(), snsMessage.getComment());
				// The text is the comment, a newline, then the link. Both paths send this same
				// text.
				final String mSendMessage = share.getComment() + "\n" + share.getLinkUrl();

				if (DeviceModelsUtils.isDeviceWithTwitterProblem()) {
					// Open the tweet page in a browser instead of posting directly
					String tweetUrl = "https://twitter.com/intent/tweet?text=";

					try {
						// URLEncoder applies form encoding, so a space becomes + and the newline
						// becomes %0A. For example, "Go team" followed by a newline and L becomes
						// Go+team%0AL.
						tweetUrl += URLEncoder.encode(mSendMessage, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						// Every Java platform supports UTF-8, so this catch exists only because
						// the checked exception has to be handled.
						e.printStackTrace();
					}

					// ACTION_VIEW with an https URI lets the system pick an app that can open it.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
					// No alert is stored on this path, and the share dialog stays open.
					ShareDialogTrophy.getParentActivity(this.shareDialog).startActivity(intent);
				} else {
					// The alert body shows exactly the text that will be tweeted.
					ShareDialogTrophy.setAlertDialog(this.shareDialog,
							new AppAlertDialog(ShareDialogTrophy.getParentActivity(this.shareDialog),
									ShareDialogTrophy.getParentActivity(this.shareDialog).getString(R.string.twittter_confirm_message),
									share.getComment() + "\n" + share.getLinkUrl(), ShareDialogTrophy.getParentActivity(this.shareDialog)
											.getString(R.string.send), ShareDialogTrophy.getParentActivity(this.shareDialog).getString(
											R.string.cancel), new TwitterShareConfirmListener(this, mSendMessage)));

					// getAlertDialog returns the alert stored just above.
					ShareDialogTrophy.getAlertDialog(this.shareDialog).show();
				}
			}
		}
	}
}
