/*
 * Ties the club screen's tips dialog to client retries: it reappears when a retry starts and is
 * dismissed when the retry prompt closes.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class ClubRetryListener implements OnClientRetryListener {
	final ClubActivity activity;
	final LoadingDialogWithTips tips;

	public ClubRetryListener(ClubActivity activity,
			LoadingDialogWithTips tips) {
		this.activity = activity;
		this.tips = tips;
	}

	@Override
	public void onRetry() {
		tips.show();
	}

	@Override
	public void onClose() {
		tips.dismiss();

	}
}
