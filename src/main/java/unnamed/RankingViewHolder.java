/*
 * Holds the area, name, rank and score text views of one ranking row as public fields that the
 * ranking adapter sets and reads directly.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.areacup.RankingAdapter;

public class RankingViewHolder {
    public TextView areaText;
    public TextView nameText;
    public TextView rankText;
    public TextView scoreText;
    final RankingAdapter adapter;

    public RankingViewHolder(RankingAdapter adapter) {
        this.adapter = adapter;
    }
}
