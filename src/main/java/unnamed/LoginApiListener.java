package unnamed;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.TutorialStateUpdater;

public class LoginApiListener implements ApiListener {

	final DataTransferActivity activity;
	final LoadingDialog dialog;
	
	public LoginApiListener(DataTransferActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onSuccess(Object object)
	{
		Login loginData = (Login) object;
		LogCS.d("LOG", "Login Success");
		// This success path leaves the dialog open; nothing in this method dismisses it.
		if(!GameManager.sharedInstance().checkLoginApi(activity, loginData.getAppData().isClosedService(),
				loginData.getAppData().getContactUsWebURL()))
		{
			TutorialStateUpdater tutorialStateUpdater = new TutorialStateUpdater(activity, new DataTransferTutorialFinishListener(this));
			tutorialStateUpdater.run();			
		}
	}

	@Override
	public void onError(String errorMessage) {
		dialog.dismiss();
		new AppAlertDialog(activity, "", errorMessage).show();
	}

}
