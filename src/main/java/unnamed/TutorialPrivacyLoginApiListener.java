/*
 * Handles the login response started from the privacy screen and owns the loading dialog passed
 * in. On success it asks GameManager to check the closed-service flag and the contact URL. On
 * error it dismisses the dialog and shows an alert.
 */
package unnamed;

import android.text.TextUtils;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.tutorial.TutorialPrivacyFragment;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;

public class TutorialPrivacyLoginApiListener implements ApiListener {

	final LoadingDialogWithTips tips;
	final TutorialPrivacyFragment fragment;
	
	public TutorialPrivacyLoginApiListener(TutorialPrivacyFragment TutorialPrivacyFragment, final LoadingDialogWithTips dialog) {
		super();
		this.fragment = TutorialPrivacyFragment;
		this.tips = dialog;
	}

	@Override
	public void onSuccess(Object model) {
		final Login login = (Login) model;
		
		LogCS.d("LOG", "Login Success");
		
		// The session id is saved and the dialog dismissed only when checkLoginApi returns false.
		// When it returns true, neither happens here.
		if (!GameManager.sharedInstance().checkLoginApi(fragment.getActivity(), login.getAppData().isClosedService(), login.getAppData().getContactUsWebURL())) {
			Session.getInstance().setSessionId(login.getAppData().getSessionId());
			tips.dismiss();
		}
	}

	@Override
	public void onError(String errMessage) {
		tips.dismiss();
		// A non-empty error message is shown as it is, with an empty second argument. A null or
		// empty message falls back to two string resources.
		if (!TextUtils.isEmpty(errMessage)) {
			final AppAlertDialog deleteDialog = new AppAlertDialog(fragment.getActivity(), errMessage, "");
			deleteDialog.show();
		} else {
			final AppAlertDialog deleteDialog2 = new AppAlertDialog(fragment.getActivity(), fragment.getString(2131165406),
					fragment.getString(2131165407));
			deleteDialog2.show();
		}
	}
	

}
