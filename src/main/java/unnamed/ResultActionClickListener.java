/*
 * Click handler for the trade scout result action: a gift result opens the result dialog, and any
 * other result opens the event page at the result's web view URL.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.tradescout.TradeScoutResultActivity;

public class ResultActionClickListener implements View.OnClickListener {

	final TradeScoutResultActivity activity;
	final AppDataExecute execute;
	
	public ResultActionClickListener(TradeScoutResultActivity activity, AppDataExecute execute) {
		this.activity = activity;
		this.execute = execute;
	}
	
	@Override
	public void onClick(View v) {
		// The branch depends only on isGift; the URL is read only for results that are not gifts.
		if (execute.isGift()) {
			/* gift 受け取り */
			TradeScoutResultActivity.showResultDialog(activity, execute);

		} else {
			/* Web View Open */
			TradeScoutResultActivity.openEventPage(activity, execute.getWebViewUrl());
		}
		
	}

}
