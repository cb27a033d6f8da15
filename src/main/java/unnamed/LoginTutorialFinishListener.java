package unnamed;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.TutorialStateUpdater.OnFinishListener;

class LoginTutorialFinishListener implements OnFinishListener
{
	final LoginApiListener2 parent;

	LoginTutorialFinishListener(LoginApiListener2 parent)
	{
		this.parent = parent;
	}

	@Override
	public void onFinish()
	{
        TitleActivity.refreshRegistrationView(this.parent.activity, false);
	    this.parent.dialog.dismiss();
	}

	@Override
	public void onError(String errorMessage)
	{
		this.parent.dialog.dismiss();
		new AppAlertDialog(this.parent.activity, "", errorMessage).show();
	}
}
