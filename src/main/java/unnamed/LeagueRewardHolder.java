/*
 * Holds the views of one league reward entry, including a nested ListView for its rewards and a
 * goal section, for the adapter that fills them; each view field stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.LeagueRewardAdapter;

public class LeagueRewardHolder {

    public LeagueRewardHolder(LeagueRewardAdapter adapter) {
        this.adapter = adapter;
    }
    
    final LeagueRewardAdapter adapter;
    public FrameLayout container;
    public RelativeLayout innerContainer;
    public TextView title;
    public ListView rewardList;
    public FrameLayout goalContainer;
    public TextView goalTitle;
    public View divider;
}
