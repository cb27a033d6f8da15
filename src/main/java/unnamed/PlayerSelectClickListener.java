/*
 * On click, asks the trade scout player selection activity to clear its current selection; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class PlayerSelectClickListener implements View.OnClickListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public PlayerSelectClickListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		TradeScoutPlayerSelectActivity.clearSelection(activity);
	}

}
