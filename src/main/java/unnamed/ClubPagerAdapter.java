/*
 * Pager adapter for the club screen: every page is a fresh PlayerFragment told its index through
 * arguments, and the page total comes from the activity.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.PlayerFragment;

public class ClubPagerAdapter extends FragmentStatePagerAdapter {

	final ClubActivity activity;

	public ClubPagerAdapter(ClubActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {

		Bundle args = new Bundle();
		// FragmentStatePagerAdapter may destroy and recreate pages, so the index travels in the
		// arguments bundle.
		args.putInt("PageNumber", position);
		Fragment fragmentPageOne = new PlayerFragment();
		fragmentPageOne.setArguments(args);

		return fragmentPageOne;
	}

	@Override
	public int getCount() {
		return ClubActivity.getPageCount(activity);
	}
}
