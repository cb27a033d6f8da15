/*
 * Container for one history row's public view fields. The adapter fills and reads them, and the
 * class holds no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.HistoryListAdapter;

/**
 * Views of one past-game row in HistoryListAdapter.
 */
public class HistoryItemViewHolder {
    public TextView dateView;
    public TextView leagueView;
    public TextView teamView;
    public TextView scoreView;
    public TextView resultView;
    public TextView formationView;
    public TextView styleView;
    public ImageView locationIcon;
    /**
     * The owning adapter, fixed at construction.
     */
    final HistoryListAdapter adapter;

    public HistoryItemViewHolder(HistoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
