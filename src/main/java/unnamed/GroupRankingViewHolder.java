/*
 * Container for one ranking row's public view fields. The adapter fills them after inflating the
 * row and reads them when binding, and the class itself has no logic.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.cupbattle.GroupLeagueRankingAdapter;

/**
 * The views of one group league ranking row, kept in the row's tag.
 */
public class GroupRankingViewHolder {
    /**
     * The adapter that built this holder, fixed at construction.
     */
    final GroupLeagueRankingAdapter adapter;
    public TextView rankView;
    public TextView teamNameView;
    public TextView teamStatusView;
    public TextView winView;
    public TextView loseView;
    public TextView drawView;
    public TextView gameView;
    public TextView winPointView;
    public TextView lostPointView;
    public TextView goalView;
    public ImageView trendView;
    /**
     * The row's background container, separate from the text and trend views.
     */
    public FrameLayout backgroundView;

    public GroupRankingViewHolder(GroupLeagueRankingAdapter adapter) {
        this.adapter = adapter;
    }
}
