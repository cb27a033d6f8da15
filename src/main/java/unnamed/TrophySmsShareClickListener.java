/*
 * Handles the share button of the SMS share dialog. After a SIM check it takes the first type 4
 * message from the dialog's mUserSnsMessage, copies it, and stores in the dialog an AppAlertDialog
 * that previews the message with send and cancel buttons. That alert is given a
 * SmsShareConfirmListener holding this listener and the copy.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;
import com.zallador.besteleven.utils.Utils;

/**
 * OnClick Listener
 * This listener will be invoked by share button click in SMS share dialog.
 * 
 */
public class TrophySmsShareClickListener implements OnClickListener {

	/**
	 * Share dialog
	 */
	final ShareDialogTrophy shareDialog;

	/**
	 * Constructor
	 * 
	 * @param dialog Share dialog
	 */
	public TrophySmsShareClickListener(ShareDialogTrophy dialog) {
		// Keeps the share dialog, which holds the message list, the parent activity and the alert
		// slot.
		this.shareDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The SIM check comes first. Without a SIM the list is never read, and an alert shows
		// might_not_receive_reply with an empty body.
		if (Utils.deviceHasSimCard(ShareDialogTrophy.getDialogContext(this.shareDialog))) {
			SnsMessage snsMessage = null;
			// Takes the first message whose type is 4. If the list is null or has no match,
			// nothing is shown.
			if (this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList() != null) {
				for (SnsMessage msg : this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList()) {
					// The type is compared as an int, and list order decides the winner when
					// several entries match.
					if (msg.getSnsType() == 4) {
						snsMessage = msg;
						break;
					}
				}
				if (snsMessage != null) {
					// Builds a new message from the entry's fields for the confirm listener.
					final SnsMessage share = new SnsMessage(snsMessage.getSnsType(), snsMessage.getLinkUrl(),
							snsMessage.getImage(), snsMessage.getTitle(), snsMessage.getComment());
					// The body is the comment, a newline, then the link, so a comment "Go" with
					// link "L" shows "Go" above "L". The title is the message_confirm_body string.
					ShareDialogTrophy.setAlertDialog(this.shareDialog,
							new AppAlertDialog(ShareDialogTrophy.getParentActivity(this.shareDialog),
									ShareDialogTrophy.getParentActivity(this.shareDialog).getString(
											R.string.message_confirm_body), share.getComment() + "\n" + share.getLinkUrl(),
									ShareDialogTrophy.getParentActivity(this.shareDialog).getString(R.string.send), ShareDialogTrophy
											.getParentActivity(this.shareDialog).getString(R.string.cancel), new SmsShareConfirmListener(
											this, share)));

					// The alert is shown through the dialog's slot, which the line above has just
					// filled, replacing any earlier alert.
					ShareDialogTrophy.getAlertDialog(this.shareDialog).show();
				}
			}
		} else {
			// This alert is built for a single use and is never stored in the dialog's alert slot.
			new AppAlertDialog(ShareDialogTrophy.getParentActivity(this.shareDialog), ShareDialogTrophy.getParentActivity(this.shareDialog).getString(
					R.string.might_not_receive_reply), "").show();
		}
	}
}
