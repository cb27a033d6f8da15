/*
 * API callback for the coach request: success stores the coach detail, takes its card list,
 * derives the page count and starts image downloads; error closes the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CoachDetail;
import com.zallador.besteleven.collection.CoachActivity;

public class CoachLoadListener implements ApiListener {

	final CoachActivity activity;

	public CoachLoadListener(CoachActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(Object data) {
		
		CoachActivity.setCoachDetail(activity, (CoachDetail) data);
		CoachActivity.setCoachCards(activity, CoachActivity.getCoachDetailOf(
				activity).getAppData().getCouchCardList());
		// six cards per page
		CoachActivity.setPageCount(activity, (int) Math.ceil(CoachActivity
				.getCoachCards(activity).size() / 6.0));
		// By now the page count is set: 13 cards give ceil(13 / 6.0) = 3 pages, and an empty list
		// gives 0.
		CoachActivity.runDownloadImages(activity);
	}

	public void onError(String msg) {
		CoachActivity.runDismissLoading(activity);
	}
}
