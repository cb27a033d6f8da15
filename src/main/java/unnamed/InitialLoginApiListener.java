package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.InitialLogin;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NoahAdapter;

public class InitialLoginApiListener implements ApiListener {

	final ResourceDownloadActivity activity;
	final String uuid;
	
	public InitialLoginApiListener(ResourceDownloadActivity activity, String uuid) {
		this.activity = activity;
		this.uuid = uuid;
	}
	
	
	@Override
	public void onSuccess(Object object) {
		LogCS.d("LOG", "Initial Login Success");
		InitialLogin initialLogin = (InitialLogin) object;
		LogCS.d("LOG", ((InitialLogin) object).getAppData().getUserId() + " USSERID");
		ResourceDownloadActivity.getAppPreferences(activity).setInitialAppData(initialLogin.getAppData());
		if (initialLogin.getAppData().isFlagToUpgrade()) {
			ResourceDownloadActivity.showQuitDialog(activity);
		} else {
			// The uuid is stored only when no upgrade is needed, and before setGUID and the load
			// task run.
			ResourceDownloadActivity.getAppPreferences(activity).setUuid(uuid);
			NoahAdapter.INSTANCE.setGUID();
			ResourceDownloadActivity.runLoadTask(activity);
		}
	}

	@Override
	public void onError(String errorMessage) {
		ResourceDownloadActivity.showAlert(activity, errorMessage);
	}

}
