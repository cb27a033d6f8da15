/*
 * Answers the retry prompt of the campaign request: retry shows the given dialog again, and close
 * finishes the event with false, the same value a non-cancelled dismiss reports.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.home.screen.event.CampaignEvent;

public class CampaignEventRetryListener implements OnClientRetryListener {
	final CampaignEvent event;
	final Dialog dialog;
	
	public CampaignEventRetryListener(CampaignEvent event, Dialog dialog){
		this.event = event;
		this.dialog = dialog;
	}
	
	@Override
	public void onRetry() {
		dialog.show();
	}

	@Override
	public void onClose() {
		event.finish(false);
	}
}
