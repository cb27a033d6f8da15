package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.utils.TutorialStateUpdater.OnFinishListener;

public class ResourceTutorialListener implements OnFinishListener {

	final ResourceDownloadActivity activity;
	
	public ResourceTutorialListener(ResourceDownloadActivity activity) {
		this.activity = activity;
	}
	
	
	/**
	 * Fetches the file list only after the tutorial state update finishes. An error just shows an
	 * alert.
	 */
	@Override
	public void onFinish() {
        ResourceDownloadActivity.fetchFileList(activity);
	}

	@Override
	public void onError(String errorMessage) {
        ResourceDownloadActivity.showAlert(activity, errorMessage);
	}

}
