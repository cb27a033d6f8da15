/*
 * Gets the result of a tutorial state update for TitleLoginApiListener. On success it refreshes
 * the registration view with false and closes the parent's dialog. On error it closes that dialog
 * and shows the message in a new alert with an empty title.
 */
package unnamed;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.TutorialStateUpdater.OnFinishListener;

class LoginTutorialFinishListener implements OnFinishListener
{
	final TitleLoginApiListener parent;

	LoginTutorialFinishListener(TitleLoginApiListener parent)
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
