package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FileList;

public class FileListApiListener implements ApiListener
{
	final ResourceDownloadActivity activity;

    public FileListApiListener(ResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onSuccess(Object object)
	{
        // The list is stored first, so selectAppFolder runs only after it is set. The cast
        // requires the API to pass a FileList.
        ResourceDownloadActivity.setFileList(activity, (FileList) object);
        ResourceDownloadActivity.selectAppFolder(activity);
	}

	@Override
	public void onError(String errorMessage) {
        ResourceDownloadActivity.showAlert(activity, errorMessage);
	}

}
