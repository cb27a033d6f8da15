package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

public class PlayCheckButtonListener implements ButtonListener {

	final ResourceDownloadActivity activity;
	
	public PlayCheckButtonListener(ResourceDownloadActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onButtonClicked(AppAlertDialog appAlertDialog) {
		if(!GameManager.sharedInstance().canPlay())
		{
			appAlertDialog.dismiss();
			GameManager.sharedInstance().startClosedServiceActivity(activity);
		}
		else
		{
			// On this branch the load task starts before the dialog is dismissed, which is the
			// reverse of the order in the branch above.
			ResourceDownloadActivity.runLoadTask(activity);	
			appAlertDialog.dismiss();
		}
	}

}
