package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class RetryCloseListener3 implements OnClientRetryListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public RetryCloseListener3(TradeScoutPlayerSelectActivity activity) {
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
		activity.finish();

	}

}
