/*
 * Replaces the trophy screen's loading dialog with an alert asking to post to SNS. The alert's
 * button is wired to a PostTwitterDialogListener that starts the Twitter post request.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophyPostDialogRunnable implements Runnable {

	final TrophyActivity activity;
	
	public TrophyPostDialogRunnable(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		/* Dismiss LoadingDialog and Show AlertDialog for posting twitter. */
		TrophyActivity.dismissLoadingDialog(activity);
		// The alert is stored on the activity before it is shown, and the listener keeps this
		// runnable so it can reach the activity later.
		TrophyActivity.setAlertDialog(
				activity,
				new AppAlertDialog(activity,
						activity.getString(R.string.alert_trophy_post_sns),
						"",
						activity.getString(R.string.text_submit),
						new PostTwitterDialogListener(this)));
		TrophyActivity.getAlertDialog(activity).show();
	}
	
}
