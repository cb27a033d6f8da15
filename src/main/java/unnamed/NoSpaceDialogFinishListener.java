/*
 * Button handler for the not-enough-space dialog: it dismisses the alert and then finishes the
 * ResourceDownloadActivity, ending the download screen instead of retrying.
 */
package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

public class NoSpaceDialogFinishListener implements ButtonListener
{
	final ResourceDownloadActivity activity;

	public NoSpaceDialogFinishListener(ResourceDownloadActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onButtonClicked(AppAlertDialog alertDialog)
	{
		alertDialog.dismiss();
		this.activity.finish();
	}
}
