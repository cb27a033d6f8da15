package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Import;
import com.zallador.besteleven.dialog.LoadingDialog;

public class ImportApiListener implements ApiListener {

	final DataTransferActivity activity;
	final boolean flag;
	final LoadingDialog dialog;
	
	public ImportApiListener(DataTransferActivity activity, boolean flag, LoadingDialog dialog) {
		this.activity = activity;
		this.flag = flag;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onSuccess(Object object) {
		if (flag) {
			dialog.dismiss();
			DataTransferActivity.setButtonMode(activity, true);
		} else {
			// The dialog stays open here and is passed on to applyImport together with the result.
			DataTransferActivity.applyImport(activity, (Import) object, dialog);
		}
	}

	@Override
	public void onError(String errorMessage) {
		// On either path, an error just closes the dialog.
		dialog.dismiss();
	}

}
