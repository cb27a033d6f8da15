/*
 * Ends a CampaignEvent when its CampaignDialog closes, telling the event whether the dialog's
 * dismiss code marked the close as cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.home.screen.event.CampaignEvent;

public class CampaignDialogDismissListener implements DialogInterface.OnDismissListener {
	final CampaignEvent event;
	final CampaignDialog dialog;
	
	public CampaignDialogDismissListener(CampaignEvent event, CampaignDialog dialog) {
		this.event = event;
		this.dialog = dialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Only dismiss code 1 counts as cancelled; every other code passes false to finish.
		boolean cancelled = dialog.getDismissCode() == 1;
		
		event.finish(cancelled);
	}
}
