/*
 * Button handler for the forced-upgrade alert. It dismisses the alert, starts an ACTION_VIEW
 * intent on the store link from BuildConfig, and finishes the download activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.obrovex.bestelevenplus.BuildConfig;
import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

/**
 * Forced upgrade: opens the store page for the new version and quits the download screen.
 */
public class QuitDialogListener implements ButtonListener {

	final ResourceDownloadActivity activity;

	public QuitDialogListener(ResourceDownloadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClicked(AppAlertDialog appAlertDialog) {
		// Dismissed before finish, so the dialog's window is not left attached to an activity that
		// is finishing.
		appAlertDialog.dismiss();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.STORE_FORCE_UPDATE_LINK)));
		activity.finish();
	}

}
