/*
 * Receives the outcome of a tutorial state update on behalf of a LoginApiListener, reading that
 * listener's activity and dialog fields when a callback runs. Both outcomes dismiss the same
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.TutorialStateUpdater.OnFinishListener;

class DataTransferTutorialFinishListener implements OnFinishListener {

	final LoginApiListener owner;
	
	DataTransferTutorialFinishListener(LoginApiListener owner) {
		this.owner = owner;
	}
	
	
	/**
	 * Sets button mode off before dismissing the dialog. On error, the dialog closes and the
	 * message is shown in an alert.
	 */
	@Override
	public void onFinish() {
		DataTransferActivity.setButtonMode(owner.activity, false);
		owner.dialog.dismiss();
	}

	@Override
	public void onError(String errorMessage) {
		owner.dialog.dismiss();
		// The error text goes into a new alert with an empty title, built on the listener's
		// activity.
		new AppAlertDialog(owner.activity, "", errorMessage).show();
	}

}
