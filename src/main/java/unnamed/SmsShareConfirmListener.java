/*
 * Handles the buttons of the SMS confirmation alert. On OK it dismisses the alert and opens the
 * messaging app with the text filled in. On cancel it only dismisses.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;

class SmsShareConfirmListener implements ButtonsListener {

	final TrophySmsShareClickListener parent;
	final SnsMessage message;

	SmsShareConfirmListener(TrophySmsShareClickListener parent, SnsMessage message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void onButtonOkClicked(AppAlertDialog dialog) {
		dialog.dismiss();

		// For example, comment "Got it" and link "u" give the body "Got it\nu".
		String text = message.getComment() + "\n" + message.getLinkUrl();

		// The bare smsto: URI leaves the recipient empty for the user to fill in, and the text
		// goes in the sms_body extra.
		Uri uri = Uri.parse("smsto:");
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		it.setData(uri);
		it.putExtra("sms_body", text);
		// When no activity handles ACTION_SENDTO, the user sees an alert with the
		// you_need_sim_card string instead of the exception propagating.
		try {
			ShareDialogTrophy.getParentActivity(parent.shareDialog).startActivity(it);
		} catch (ActivityNotFoundException ex) {
			new AppAlertDialog(ShareDialogTrophy.getParentActivity(parent.shareDialog), ShareDialogTrophy.getParentActivity(parent.shareDialog)
					.getString(R.string.you_need_sim_card), "").show();
		}
	}

	@Override
	public void onButtonCancelClicked(AppAlertDialog dialog) {
		dialog.dismiss();
	}
}
