/*
 * Handles the buttons of the email confirmation alert. On OK it dismisses the alert and opens a
 * chooser with a send intent, started from the share dialog's parent activity. On cancel it only
 * dismisses.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;

class EmailShareConfirmListener implements ButtonsListener {

	final EmailShareClickListener parent;
	final SnsMessage message;

	EmailShareConfirmListener(EmailShareClickListener parent, SnsMessage message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void onButtonOkClicked(AppAlertDialog dialog) {
		dialog.dismiss();

		final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/html");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, message.getTitle());
		// The email text is the comment, a newline and the link URL, the same text the
		// confirmation alert showed.
		intent.putExtra(Intent.EXTRA_TEXT, message.getComment() + "\n" + message.getLinkUrl());

	    ShareDialogTrophy.getParentActivity(parent.shareDialog).startActivity(
	    		Intent.createChooser(intent, "Send Email"));
	}

	@Override
	public void onButtonCancelClicked(AppAlertDialog dialog) {
		dialog.dismiss();
	}
}
