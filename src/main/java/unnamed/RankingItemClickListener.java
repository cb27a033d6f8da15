/*
 * Click handler bound to one ranking row: it keeps the adapter and row position, and on click
 * opens that entry's user detail unless the entry is the viewer's own.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.GroupLeagueRankingAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class RankingItemClickListener implements View.OnClickListener {
	
	final GroupLeagueRankingAdapter adapter;
	final int position;

	public RankingItemClickListener(GroupLeagueRankingAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The ranking list is read at click time, so the stored position must still index it; own
		// entries play no sound and do nothing.
		if (!GroupLeagueRankingAdapter.getRankings(adapter).get(position).isMine()) {
			SoundManager.playSound(21, 1.0F);
			GroupLeagueRankingAdapter.showUserDetail(adapter, GroupLeagueRankingAdapter.getRankings(adapter).get(position).getUserId());
		}
	}
}
