/*
 * Handles the reply to an import request from the title screen. A retried registration only closes
 * the dialog and refreshes the registration view, while a first import passes the result and the
 * still-open loading dialog to TitleActivity.finishImport.
 */
package unnamed;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Import;
import com.zallador.besteleven.dialog.LoadingDialog;

public class TitleImportApiListener implements ApiListener
{
	final TitleActivity activity;
	final boolean retryRegistration;
	final LoadingDialog dialog;

	public TitleImportApiListener(TitleActivity activity, boolean retryRegistration, LoadingDialog dialog)
	{
		this.activity = activity;
		this.retryRegistration = retryRegistration;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(Object result)
	{
		if(this.retryRegistration){
			this.dialog.dismiss();
			TitleActivity.refreshRegistrationView(this.activity, true);
		} else {
			// The result must be an Import, or the cast throws. This path does not dismiss the
			// dialog itself; it hands the dialog to finishImport.
			TitleActivity.finishImport(this.activity, (Import) result, this.dialog);
		}
	}

	@Override
	public void onError(String reason)
	{
		// The error reason is dropped, and nothing is shown besides closing the dialog.
		this.dialog.dismiss();
	}
}
