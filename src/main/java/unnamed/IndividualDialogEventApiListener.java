/*
 * Receives the individual dialog API result. On success the response is cast to the API model
 * IndividualDialog and passed, with the event, activity and loading dialog, to
 * IndividualDialogEvent.prepareIndividualDialog. On error the loading dialog is only dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.IndividualDialog;
import com.zallador.besteleven.home.screen.event.IndividualDialogEvent;

public class IndividualDialogEventApiListener implements ApiListener {
	final IndividualDialogEvent event;
	final Activity activity;
	final Dialog dialog;
	
	public IndividualDialogEventApiListener(IndividualDialogEvent event, Activity activity, Dialog dialog){
		this.event = event;
		this.activity = activity;
		this.dialog = dialog;
	}	
	
	@Override
	public void onSuccess(Object instance) {
		// This IndividualDialog is the api.model type, not the home.screen dialog class of the
		// same name that the other listeners use.
		IndividualDialogEvent.prepareIndividualDialog(event, (IndividualDialog) instance, activity, dialog);
 	}
	
	@Override
	public void onError(String message) {
		// For error case, just close the popup
        dialog.dismiss();
	}
}
