/*
 * API callback for the club list request: success casts the result to ClubList, stores it and
 * starts downloading club images; error hides the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ClubList;
import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionLoadListener implements ApiListener {

	final CollectionActivity activity;

	public CollectionLoadListener(CollectionActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(Object data) {
		CollectionActivity.setClubList(activity, (ClubList) data);
		CollectionActivity.downloadClubImages(activity);
	}

	public void onError(String msg) {
		activity.hideLoadingDialog();
	}

}
