/*
 * Container for one bet history row's public view fields. The adapter fills them after inflating
 * the row and reads them to bind data, and the class holds no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.cupbattle.PlayersBetHistoryListAdapter;

/**
 * The views of one game history row, kept in the row's tag.
 */
public class HistoryViewHolder {
    /**
     * The adapter that built this holder, fixed at construction.
     */
    final PlayersBetHistoryListAdapter adapter;
    public TextView matchdayTime;
    public TextView matchdayInfo;
    public TextView vsTeam;
    public TextView scoreboard;
    public TextView matchResult;
    public TextView tactics;
    public TextView parameter;
    public TextView teamType;
    public ImageView homeAway;

    public HistoryViewHolder(PlayersBetHistoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
