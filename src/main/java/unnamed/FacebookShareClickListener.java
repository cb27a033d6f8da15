/*
 * Handles the Facebook share button. It takes the first message of SNS type 1 from the share
 * dialog's list, builds a new SnsMessage from its fields and shows a confirmation alert. The alert
 * body is the title, a newline and the comment. The alert is stored on the share dialog, and its
 * buttons go to FacebookShareConfirmListener, which posts the message on OK.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;

/**
 * OnClick Listener
 * This listener will be invoked by share button click in share dialog in Facebook mode.
 * 
 */
public class FacebookShareClickListener implements OnClickListener {

	/**
	 * Share dialog
	 */
	final ShareDialogTrophy shareDialog;

	/**
	 * Constructor
	 * 
	 * @param shareDialog Share dialog
	 */
	public FacebookShareClickListener(ShareDialogTrophy shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		SnsMessage snsMessage = null;
		// A null list, or a list with no type 1 entry, leaves the click without effect.
		if (this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList() != null) {
			for (SnsMessage msg : this.shareDialog.mUserSnsMessage.getAppData().getSnsMessageList()) {
				if (msg.getSnsType() == 1) {
					snsMessage = msg;
					break;
				}
			}
			if (snsMessage != null) {
				final SnsMessage share = new SnsMessage(snsMessage.getSnsType(), snsMessage.getLinkUrl(),
						snsMessage.getImage(), snsMessage.getTitle(), snsMessage.getComment());
				ShareDialogTrophy.setAlertDialog(this.shareDialog,
						new AppAlertDialog(ShareDialogTrophy.getParentActivity(this.shareDialog),
								ShareDialogTrophy.getParentActivity(this.shareDialog)
										.getString(R.string.facebook_confirm_message), share.getTitle() + "\n"
										+ share.getComment(), ShareDialogTrophy.getParentActivity(this.shareDialog).getString(
										R.string.send), ShareDialogTrophy.getParentActivity(this.shareDialog).getString(
										R.string.cancel), new FacebookShareConfirmListener(this, share)));
				ShareDialogTrophy.getAlertDialog(this.shareDialog).show();
			}
		}
	}
}
