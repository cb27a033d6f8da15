/*
 * Alert button handler for a trade scout result: a click opens the event page at the result's web
 * view URL. It does not dismiss the dialog it is called with.
 */
package unnamed;

import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.tradescout.TradeScoutResultActivity;

public class WebViewUrlDialogListener implements ButtonListener {

	final TradeScoutResultActivity activity;
	final AppDataExecute execute;
	
	public WebViewUrlDialogListener(TradeScoutResultActivity activity, AppDataExecute execute) {
		this.activity = activity;
		this.execute = execute;
	}
	
	@Override
	public void onButtonClicked(AppAlertDialog dialog) {
		TradeScoutResultActivity.openEventPage(activity, execute.getWebViewUrl());
	}

}
