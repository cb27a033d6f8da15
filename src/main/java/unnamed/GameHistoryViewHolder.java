/*
 * Container of public view fields for one history row. Code outside the class fills and reads
 * them, and the class holds no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.game.preparation.GameHistoryListAdapter;

/**
 * Views of one past-game row in GameHistoryListAdapter.
 */
public class GameHistoryViewHolder {
    public TextView dateView;
    public TextView leagueNameView;
    public TextView targetTeamNameView;
    public TextView scoreView;
    public TextView resultView;
    public TextView formationView;
    public TextView tacticsView;
    public TextView teamTypeView;
    public ImageView homeAwayIcon;
    /**
     * The adapter that created this holder, fixed at construction.
     */
    final GameHistoryListAdapter adapter;

    public GameHistoryViewHolder(GameHistoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
