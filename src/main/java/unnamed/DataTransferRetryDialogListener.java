/*
 * Reacts to the retry prompt of a failed request on the data transfer screen. It is built with
 * that activity and a loading dialog, and retry reopens that same dialog instance rather than
 * creating one.
 */
package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;

public class DataTransferRetryDialogListener implements OnClientRetryListener {

	final DataTransferActivity activity;
	final LoadingDialog dialog;
	
	public DataTransferRetryDialogListener (DataTransferActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	
	/**
	 * Shows the loading dialog again when the client retries. Closing leaves everything unchanged.
	 */
	@Override
	public void onRetry() {
		dialog.show();
	}

	@Override
	public void onClose() { }

}
