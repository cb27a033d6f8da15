/*
 * A holder with fields only and no methods. Besides one row's views, it keeps the
 * TrophyRankingAdapter that created it.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.TrophyRankingAdapter;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

/**
 * Holds the views of one trophy ranking row; the adapter assigns the fields directly.
 */
public class TrophyRankingViewHolder {

    public RelativeLayout background;
    public ImageView captainImage;
    public ImageView rankImage;
    public TextView rankText;
    public TextView teamName;
    public TextView nickName;
    public TextView level;
    public TextView leagueName;
    public TextView leagueRank;
    /**
     * captainName is a SimpleAutoFitTextView rather than a plain TextView, so whatever is assigned
     * here must be of that type.
     */
    public SimpleAutoFitTextView captainName;
    public TextView totalRank;
    public TextView tpNum;
    public Button membersButton;

    /**
     * Set once in the constructor. The view fields stay null until assigned.
     */
    final TrophyRankingAdapter adapter;

    public TrophyRankingViewHolder(TrophyRankingAdapter adapter) {
        this.adapter = adapter;
    }
}
