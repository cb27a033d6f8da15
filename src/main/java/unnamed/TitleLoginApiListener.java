/*
 * Handles the login reply on the title screen. On success it asks GameManager whether the
 * closed-service notice must open, and only if not does it run a TutorialStateUpdater whose finish
 * listener keeps this listener.
 */
package unnamed;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.TutorialStateUpdater;

public class TitleLoginApiListener implements ApiListener
{
	final TitleActivity activity;
	final LoadingDialog dialog;

	public TitleLoginApiListener(TitleActivity activity, LoadingDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(Object result)
	{
		Login login = (Login) result;
		LogCS.d("LOG", "Login Success");

		// checkLoginApi returns true when it has started the service-closed notice, as
		// GameManagerTest asserts, so the tutorial update is skipped then. The loading dialog
		// stays open on this path.
		if (!GameManager.sharedInstance().checkLoginApi(this.activity, login.getAppData().isClosedService(), login.getAppData().getContactUsWebURL()))
		{
			new TutorialStateUpdater(this.activity, new LoginTutorialFinishListener(this)).run();
		}
	}

	@Override
	public void onError(String errorMessage)
	{
		this.dialog.dismiss();
		// The dialog is closed first, then the error message is shown in an alert with an empty
		// title.
		new AppAlertDialog(this.activity, "", errorMessage).show();
	}
}
