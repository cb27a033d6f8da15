/*
 * Click handler for one trophy ranking row. It plays a sound, fetches the entry at the position
 * fixed at construction and asks the adapter to open that user's detail.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TrophyRanking;
import com.zallador.besteleven.ranking.TrophyRankingAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class TrophyRankingItemClickListener implements View.OnClickListener {

    final TrophyRankingAdapter adapter;
    final int position;

    public TrophyRankingItemClickListener(TrophyRankingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1);
        TrophyRanking ranking = adapter.getItem(position);
        TrophyRankingAdapter.openUserDetail(adapter, ranking.getTargetUserId());
    }
}
