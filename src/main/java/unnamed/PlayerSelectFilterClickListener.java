/*
 * On click, starts the sell confirmation on the trade scout player selection screen through the
 * activity; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class PlayerSelectFilterClickListener implements
		View.OnClickListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public PlayerSelectFilterClickListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		TradeScoutPlayerSelectActivity.confirmSell(activity);
	}

}
