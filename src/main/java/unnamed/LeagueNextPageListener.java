/*
 * Click handler that moves the fragment's pager to the current page plus one, for example from
 * page 0 to page 1.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.LeagueFragment;

public class LeagueNextPageListener implements View.OnClickListener {
	final LeagueFragment fragment;
	
	public LeagueNextPageListener(LeagueFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		LeagueFragment.getPager(fragment).setCurrentItem(LeagueFragment.getCurrentPage(fragment) + 1);
	}
}
