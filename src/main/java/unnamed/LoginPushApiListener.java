package unnamed;

import com.amazon.device.messaging.ADM;
import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.utils.AmazonAvailability;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;

public class LoginPushApiListener implements ApiListener
{
    final ResourceDownloadActivity activity;

    public LoginPushApiListener(ResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onSuccess(Object object)
	{
		Login loginData = (Login) object;
		LogCS.d("LOG", "Login Success");
		if(!GameManager.sharedInstance().checkLoginApi(activity, loginData.getAppData().isClosedService(),
				loginData.getAppData().getContactUsWebURL()))
		{
			
			// The session id is saved before the upgrade check, so it is set on both branches.
			Session.getInstance().setSessionId(loginData.getAppData().getSessionId());
			
			if (loginData.getAppData().isFlagToUpgrade()) {
				ResourceDownloadActivity.showQuitDialog(activity);
			} else {

				// ovde gledajuci od kog servisa stize push registruj se kod
				// odredjenog
				if (AmazonAvailability.isAvailable(activity
						.getApplicationContext())) {
					// amazon push-ovi
					LogCS.d("Push Registration", "using ADM");
					ADM adm = new ADM(activity);
					final String registrationId = adm.getRegistrationId();
					// Registration starts only when ADM has no registration id yet. If an id
					// already exists, nothing is requested.
					if (registrationId == null) {
						adm.startRegister();
					}
				} else {
					// google push-ovi
					LogCS.d("Push Registration", "using GCM");
					BestElevenApp.registerOnGCM();
				}

				// The tutorial update runs right after the push registration call, whichever push
				// service was used.
				ResourceDownloadActivity.runTutorialUpdate(activity);
			}
		}
	}

	@Override
	public void onError(String errorMessage) {
        ResourceDownloadActivity.showAlert(activity, errorMessage);
	}

}
