/*
 * Answers the retry prompt of the individual dialog request: retry shows the given dialog again,
 * and close finishes the event with false, the value a non-cancelled dismiss reports.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.home.screen.event.IndividualDialogEvent;

public class IndividualDialogEventRetryListener implements OnClientRetryListener {
	final IndividualDialogEvent event;
	final Dialog dialog;
	
	public IndividualDialogEventRetryListener(IndividualDialogEvent event, Dialog dialog){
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
