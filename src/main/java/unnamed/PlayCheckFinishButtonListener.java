package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

public class PlayCheckFinishButtonListener implements ButtonListener {

	final ResourceDownloadActivity activity;
	
	public PlayCheckFinishButtonListener(ResourceDownloadActivity activity) {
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
			// The dialog is dismissed before finish, so it closes while its activity is still
			// alive.
			appAlertDialog.dismiss();
			activity.finish();	
		}
	}

}
