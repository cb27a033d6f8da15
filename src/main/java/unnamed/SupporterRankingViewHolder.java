/*
 * Row view cache for SupporterRankingAdapter: it holds public references to the views of one list
 * row so they need not be looked up again when the row is reused.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.SupporterRankingAdapter;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

/**
 * Holds the views of one supporter ranking row; the adapter assigns the fields directly.
 */
public class SupporterRankingViewHolder {

    public RelativeLayout background;
    public ImageView captainImage;
    public TextView teamName;
    public TextView nickName;
    public TextView level;
    public TextView leagueName;
    public TextView leagueRank;
    public SimpleAutoFitTextView captainName;
    public TextView totalRank;
    public TextView supporterNum;
    public Button membersButton;

    /**
     * The adapter that created this holder; nothing in this class reads it.
     */
    final SupporterRankingAdapter adapter;

    public SupporterRankingViewHolder(SupporterRankingAdapter adapter) {
        this.adapter = adapter;
    }
}
