/*
 * Click handler bound to one row of the supporter ranking list. It plays a sound, looks up the
 * row's entry by the position fixed at construction and asks the adapter to open that user's
 * detail.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.SupporterRanking;
import com.zallador.besteleven.ranking.SupporterRankingAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class SupporterRankingItemClickListener implements View.OnClickListener {

    final SupporterRankingAdapter adapter;
    final int position;

    public SupporterRankingItemClickListener(SupporterRankingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1);
        SupporterRanking ranking = adapter.getItem(position);
        SupporterRankingAdapter.openUserDetail(adapter, ranking.getTargetUserId());
    }
}
