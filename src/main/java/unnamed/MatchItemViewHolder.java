/*
 * Container for one friendly-match row's public view fields, including the friendly and ignore
 * buttons. The adapter fills and reads them, and the class has no logic.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

/**
 * Views of one friendly-match offer row in FriendlyMatchListAdapter.
 */
public class MatchItemViewHolder {
    public ImageView icon;
    public TextView teamNameView;
    public TextView nickNameView;
    public TextView levelView;
    public TextView leagueView;
    public TextView rankView;
    public TextView captainNameView;
    public TextView captainLevelView;
    public Button friendlyButton;
    public Button ignoreButton;
    /**
     * The adapter that built this holder, fixed at construction.
     */
    final FriendlyMatchListAdapter adapter;

    public MatchItemViewHolder(FriendlyMatchListAdapter adapter) {
        this.adapter = adapter;
    }
}
