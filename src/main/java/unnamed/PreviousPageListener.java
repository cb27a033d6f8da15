/*
 * On click, moves the trade scout player pager back one page and plays the click sound every time.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class PreviousPageListener implements View.OnClickListener {

	final TradeScoutPlayerSelectActivity activity;
	
	public PreviousPageListener(TradeScoutPlayerSelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SoundManager.playSound(21, 1);
		// ViewPager clamps a negative index to 0, so a click on page 0 leaves the pager on page 0.
		TradeScoutPlayerSelectActivity.getViewPager(activity).setCurrentItem(TradeScoutPlayerSelectActivity.getViewPager(activity).getCurrentItem() - 1);

	}

}
