package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.SupporterTrophyRewardAdapter;

/**
 * Holds the views of one reward row. The fields are public, set from outside, and start null.
 */
public class SupporterTrophyViewHolder {

    public RelativeLayout rootLayout;
    public TextView nameText;
    public TextView valueText;
    public ImageView iconImage;
    public View separator;

    final SupporterTrophyRewardAdapter adapter;

    public SupporterTrophyViewHolder(SupporterTrophyRewardAdapter adapter) {
        this.adapter = adapter;
    }
}
