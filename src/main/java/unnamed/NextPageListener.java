/*
 * On click, moves the trade scout player pager forward one page, playing a sound only when a later
 * page exists.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class NextPageListener implements View.OnClickListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public NextPageListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
	}	
	

	@Override
	public void onClick(View v) {
		int next = TradeScoutPlayerSelectActivity.getViewPager(activity).getCurrentItem() + 1;
		// On the last index, e.g. page 4 of a 5-page adapter, next is 5, so the click does nothing
		// and plays no sound.
		if(next < TradeScoutPlayerSelectActivity.getViewPager(activity).getAdapter().getCount()) {
			SoundManager.playSound(21, 1);
			TradeScoutPlayerSelectActivity.getViewPager(activity).setCurrentItem(next);
		}
	}

}
