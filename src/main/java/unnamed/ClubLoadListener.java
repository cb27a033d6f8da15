/*
 * API callback for the club overview request: success stores the ClubTop and passes the tips
 * dialog to the image download step, and error just dismisses that dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ClubTop;
import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class ClubLoadListener implements ApiListener {
	final ClubActivity activity;
	final LoadingDialogWithTips tips;

	public ClubLoadListener(ClubActivity activity, LoadingDialogWithTips tips) {
		this.activity = activity;
		this.tips = tips;
	}

	@Override
	public void onSuccess(Object obj) {

		ClubActivity.setClubTop(activity, (ClubTop) obj);
		ClubActivity.runDownloadImages(activity, tips);

	}

	@Override
	public void onError(String errorMessage) {
		tips.dismiss();
	}
}
