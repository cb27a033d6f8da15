/*
 * On click, moves the trophy pager forward one page with no sound, leaving range handling to
 * ViewPager, which clamps an index past the last page.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class NextTrophyPageClickListener implements View.OnClickListener {

	final TrophyActivity activity;
	
	public NextTrophyPageClickListener(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        TrophyActivity.getViewPager(activity).setCurrentItem(TrophyActivity.getViewPager(activity).getCurrentItem() + 1);
	}

}
