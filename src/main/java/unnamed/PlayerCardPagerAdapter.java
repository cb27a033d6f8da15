/*
 * Feeds PlayerActivity's pager one new PlayerCardFragment per page and passes each fragment its
 * page index as an argument; the number of pages is read from the activity.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.collection.PlayerActivity;
import com.zallador.besteleven.collection.PlayerCardFragment;

/**
 * This ViewPagerAdapter is used to display PlayerCards in a PlayerActivity
 */
public class PlayerCardPagerAdapter extends FragmentStatePagerAdapter {
    final PlayerActivity activity;

    public PlayerCardPagerAdapter(final PlayerActivity playerActivity, final FragmentManager fm) {
        super(fm);
        activity = playerActivity;
    }

    @Override
    public Fragment getItem(final int position) {
        // Initializing Fragment and then its arguments with desired page

        final Bundle bundle = new Bundle();
        // The position is zero-based, so the first page gets 0, and the fragment reads the index
        // under this key.
        bundle.putInt("PageNumber", position);

        final Fragment playerCardFragment = new PlayerCardFragment();
        playerCardFragment.setArguments(bundle);

        return playerCardFragment;
    }

    @Override
    public int getCount() {
        // Read from the activity on each call, so it follows the page limit that
        // PlayerActivityLoadListener stores after loading.
        return PlayerActivity.getPageLimit(activity);
    }
}
