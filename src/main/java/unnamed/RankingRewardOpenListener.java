/*
 * Click handler that builds a new RankingRewardDialog on the fragment's activity, registers the
 * fragment as its open-activity listener, and shows it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.LeagueFragment;
import com.zallador.besteleven.ranking.RankingRewardDialog;

public class RankingRewardOpenListener implements View.OnClickListener {
	final LeagueFragment fragment;
	
	public RankingRewardOpenListener(LeagueFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
        final RankingRewardDialog dialog = new RankingRewardDialog(fragment.getActivity());
        // The listener is registered before show(), so the dialog can reach the fragment from its
        // first display.
        dialog.setOnOpenActivityListener(fragment);
        dialog.show();
	}
}
