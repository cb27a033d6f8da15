/*
 * Runs once campaign resources finish loading. It closes the loading dialog, tells the event's
 * listener, if there is one, that the campaign loaded, and then opens the campaign dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.home.screen.event.CampaignEvent;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class CampaignLoadFinishListener implements ResourceManager.FinishAll {
	final AppDataCampaign campaign;
	final CampaignEvent event;
	final Activity activity;
	final Dialog dialog;
	
	public CampaignLoadFinishListener(CampaignEvent event, Dialog dialog, AppDataCampaign campaign, Activity activity) {
		this.event = event;
		this.dialog = dialog;
		this.campaign = campaign;
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean completed) {
		dialog.dismiss();
		// A null listener only skips the notice; the campaign dialog below still opens.
		if (CampaignEvent.getListener(event) != null) {
			CampaignEvent.getListener(event).onCampaignLoaded(campaign);
		}
        CampaignEvent.displayCampaignDialog(event, activity, campaign, false);
	}
}
