/*
 * Handles the buttons of the Twitter confirmation alert. On OK it dismisses the alert and starts a
 * TweetSendTask that posts this listener's text in the background. On cancel it only dismisses.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;

class TwitterShareConfirmListener implements ButtonsListener {

	final TrophyTwitterShareClickListener parent;
	final String text;

	TwitterShareConfirmListener(TrophyTwitterShareClickListener parent, String text) {
		this.parent = parent;
		this.text = text;
	}

	@Override
	public void onButtonOkClicked(AppAlertDialog dialog) {
		dialog.dismiss();
		new TweetSendTask(this).execute();
	}

	@Override
	public void onButtonCancelClicked(AppAlertDialog dialog) {
		dialog.dismiss();
	}
}
