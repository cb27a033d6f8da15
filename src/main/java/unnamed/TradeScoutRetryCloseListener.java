/*
 * Callbacks for the retry prompt on the trade scout player select screen.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class TradeScoutRetryCloseListener implements OnClientRetryListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public TradeScoutRetryCloseListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Retry does nothing. Only closing has an effect, and it ends the whole activity.
	 */
	@Override
	public void onRetry() {
	}
	
	@Override
	public void onClose() {
		// Finishing the activity returns the user to whatever screen lies below it in the task.
		activity.finish();

	}

}
