/*
 * Click handler that moves the fragment's pager to the current page minus one, for example from
 * page 2 back to page 1.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.LeagueFragment;

public class LeaguePreviousPageListener implements View.OnClickListener {
	final LeagueFragment fragment;
	
	public LeaguePreviousPageListener(LeagueFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		LeagueFragment.getPager(fragment).setCurrentItem(LeagueFragment.getCurrentPage(fragment) - 1);
	}
}
