/*
 * Button handler for the copy-failure dialog: pressing the button closes the dialog and also
 * finishes the activity that ran the CopyFilesTask.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class CopyErrorDialogListener implements ButtonListener
{
	final CopyFilesTask task;

	CopyErrorDialogListener(CopyFilesTask copyFilesTask)
	{
		this.task = copyFilesTask;
	}

	@Override
	public void onButtonClicked(AppAlertDialog dialog)
	{
		dialog.dismiss();
		this.task.activity.finish();
	}
}
