/*
 * API callback for the club detail request: success stores the result and starts image downloads,
 * and error only dismisses the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ClubDetail;
import com.zallador.besteleven.collection.ClubDetailActivity;

public class ClubDetailLoadListener implements ApiListener {
	final ClubDetailActivity activity;

	public ClubDetailLoadListener(ClubDetailActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(Object data) {

		// The cast expects a ClubDetail, and it is stored before the downloads start.
		ClubDetailActivity.setClubDetail(activity, (ClubDetail) data);
		ClubDetailActivity.runDownloadImages(activity);
	}

	public void onError(String msg) {
		ClubDetailActivity.getLoadingDialog(activity).dismiss();
	}
}
