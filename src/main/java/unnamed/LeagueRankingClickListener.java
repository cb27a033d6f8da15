/*
 * Opens the user detail for one league ranking row when that row is tapped, after playing sound
 * 21.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.LeagueRanking;
import com.zallador.besteleven.ranking.LeagueRankingAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class LeagueRankingClickListener implements View.OnClickListener {
    
    final LeagueRankingAdapter adapter;
    final int index;

    public LeagueRankingClickListener(LeagueRankingAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }
    
    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1.0F);
        // The row index is fixed at construction, but the item is read at click time, so it
        // reflects the adapter's data at that moment.
        LeagueRanking item = adapter.getItem(index);
        LeagueRankingAdapter.openUserDetail(adapter, item.getUserId());
    }
    
}
