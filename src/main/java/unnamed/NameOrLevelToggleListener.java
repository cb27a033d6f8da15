/*
 * Click handler that flips the player list's name plates between name and level and pushes each
 * new mode to the activity's adapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.PlayerLayout.NAME_PLATE;

public class NameOrLevelToggleListener implements View.OnClickListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public NameOrLevelToggleListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
		nameOrLevel = NAME_PLATE.NAME;
	
	}
	
	/**
	 * The mode is kept by this listener, not read back from the adapter; it starts at NAME, so the
	 * first click selects LEVEL.
	 */
	private NAME_PLATE nameOrLevel;
	
	@Override
	public void onClick(View v) {
		switch (nameOrLevel){
		case NAME:
			nameOrLevel = NAME_PLATE.LEVEL;
			break;
		// Any value other than NAME goes back to NAME.
		default:
			nameOrLevel = NAME_PLATE.NAME;
			break;
		}
		
		TradeScoutPlayerSelectActivity.getAdapter(activity).setNameOrLevel(nameOrLevel);

	}

}
