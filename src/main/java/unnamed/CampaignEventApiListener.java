/*
 * Receives the result of the campaign API request. On success the response is cast to CampaignHome
 * and handed, with the event, activity and loading dialog, to
 * CampaignEvent.downloadCampaignResources. On error the loading dialog is only dismissed and
 * nothing else runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CampaignHome;
import com.zallador.besteleven.home.screen.event.CampaignEvent;

public class CampaignEventApiListener implements ApiListener {
	final CampaignEvent event;
	final Activity activity;
	final Dialog dialog;
	
	public CampaignEventApiListener(CampaignEvent event, Activity activity, Dialog dialog){
		this.event = event;
		this.activity = activity;
		this.dialog = dialog;
	}	
	
	@Override
	public void onSuccess(Object instance) {
		// The cast expects a CampaignHome; any other response type throws ClassCastException here.
		CampaignEvent.downloadCampaignResources(event, (CampaignHome) instance, activity, dialog);
	}
	
	@Override
	public void onError(String message) {
		// For error case, just close the popup
        dialog.dismiss();
	}
}
