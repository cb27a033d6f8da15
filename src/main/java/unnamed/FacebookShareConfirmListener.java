/*
 * Handles the buttons of the Facebook confirmation alert. Both buttons dismiss the alert first,
 * and only OK may go on to publish the message to the feed.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

class FacebookShareConfirmListener implements ButtonsListener {

	final FacebookShareClickListener parent;
	final SnsMessage message;

	FacebookShareConfirmListener(FacebookShareClickListener parent, SnsMessage message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void onButtonOkClicked(AppAlertDialog dialog) {
		dialog.dismiss();

		// The message is published only when the parent activity implements FacebookListener;
		// otherwise OK just closes the alert and nothing is posted.
		if (ShareDialogTrophy.getParentActivity(parent.shareDialog) instanceof FacebookListener) {
			FacebookClass.publishToFeed(
					ShareDialogTrophy.getParentActivity(parent.shareDialog),
					message);
		}
	}

	@Override
	public void onButtonCancelClicked(AppAlertDialog dialog) {
		dialog.dismiss();
	}
}
