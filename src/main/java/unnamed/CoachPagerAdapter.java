/*
 * Pager adapter for the coach screen: each page is a new CoachCardFragment given its index as
 * PageNumber, and the page total comes from the activity.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.collection.CoachActivity;
import com.zallador.besteleven.collection.CoachCardFragment;

public class CoachPagerAdapter extends FragmentStatePagerAdapter {

	final CoachActivity activity;

	public CoachPagerAdapter(CoachActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {

		Bundle args = new Bundle();
		args.putInt("PageNumber", position);
		Fragment fragmentPageOne = new CoachCardFragment();
		fragmentPageOne.setArguments(args);

		return fragmentPageOne;
	}

	@Override
	public int getCount() {
		// CoachLoadListener sets this count as one page per six cards.
		return CoachActivity.getPageCount(activity);
	}
}
