/*
 * Ends an IndividualDialogEvent when its dialog closes, reporting cancelled only when the dialog's
 * dismiss code is 1.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.home.screen.IndividualDialog;
import com.zallador.besteleven.home.screen.event.IndividualDialogEvent;

public class IndividualDialogEventDismissListener implements DialogInterface.OnDismissListener {
	final IndividualDialogEvent event;
	final IndividualDialog dialog;
	
	public IndividualDialogEventDismissListener(IndividualDialogEvent event, IndividualDialog dialog) {
		this.event = event;
		this.dialog = dialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Code 1 is what IndividualDialogGachaListener sets when it opens GachaActivity, so
		// leaving through that button reports cancelled as true.
		boolean cancelled = false;
		if (dialog.getDismissCode() == 1) {
			cancelled = true;
		}
		event.finish(cancelled);
	}
}
