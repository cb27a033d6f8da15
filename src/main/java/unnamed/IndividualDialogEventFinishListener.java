/*
 * Runs after the resources for the individual dialog finish loading. It shows the prepared
 * IndividualDialog first and then closes the loading dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.home.screen.IndividualDialog;
import com.zallador.besteleven.home.screen.event.IndividualDialogEvent;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class IndividualDialogEventFinishListener implements ResourceManager.FinishAll {
	final IndividualDialogEvent event;
	final IndividualDialog dialog;
	final Dialog loadingDialog;
	
	public IndividualDialogEventFinishListener(IndividualDialogEvent event, IndividualDialog dialog, Dialog loadingDialog) {
		this.event = event;
		this.dialog = dialog;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onFinish(boolean completed) {
		// completed is not checked, so the dialog also opens after a load that did not finish
		// every resource.
		dialog.show();
		loadingDialog.dismiss();
	}
}
