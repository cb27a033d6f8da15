package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.LoadingDialog;

public class DismissingApiListener implements ApiListener {

	final DataTransferActivity activity;
	final LoadingDialog dialog;
	
	public DismissingApiListener(DataTransferActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onSuccess(Object object) {
		dialog.dismiss();
		DataTransferActivity.showResult(activity);
	}

	@Override
	public void onError(String errorMessage) {
		// On error the dialog is closed and no message is shown here.
		dialog.dismiss();
	}

}
