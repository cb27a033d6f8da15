/*
 * Container of public view fields for one ranking row, with no logic of its own. The adapter
 * writes and reads every field, including the user detail button.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.LeagueRankingAdapter;

/**
 * Holds the views of one league ranking row; the adapter assigns the fields directly.
 */
public class LeagueRankingHolder {

    public RelativeLayout container;
    public ImageView rankChangeIcon;
    public TextView teamName;
    public TextView rank;
    public TextView winNum;
    public TextView loseNum;
    public TextView drawNum;
    public TextView gameNum;
    public TextView winPoint;
    public TextView lostPoint;
    public TextView goalNum;
    public Button userDetailButton;

    /**
     * The adapter that built this holder, fixed at construction.
     */
    final LeagueRankingAdapter adapter;

    public LeagueRankingHolder(LeagueRankingAdapter adapter) {
        this.adapter = adapter;
    }
}
