/*
 * Supplies the three league ranking pages to a pager: group, score and assist. The fragments are
 * created once in the constructor and kept in a list, so getItem returns the same instance for an
 * index and getCount is three.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.home.screen.LeagueFragment;
import com.zallador.besteleven.home.screen.LeagueGroupAssistRankingFragment;
import com.zallador.besteleven.home.screen.LeagueGroupRankingFragment;
import com.zallador.besteleven.home.screen.LeagueGroupScoreRankingFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaguePagerAdapter extends FragmentStatePagerAdapter {
	final LeagueFragment fragment;
	/**
	 * List order fixes the page indices: 0 is group, 1 is score and 2 is assist, and the next and
	 * previous listeners step through them.
	 */
	private List<Fragment> pages = new ArrayList<Fragment>();

	public LeaguePagerAdapter(LeagueFragment fragment, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.fragment = fragment;
		pages.add(new LeagueGroupRankingFragment());
		pages.add(new LeagueGroupScoreRankingFragment());
		pages.add(new LeagueGroupAssistRankingFragment());
	}
	
	@Override
	public Fragment getItem(int index) {
		// An index outside 0 to 2 throws IndexOutOfBoundsException from the list.
		return pages.get(index);
	}
	
	@Override
	public int getCount() {
		return pages.size();
	}
}
