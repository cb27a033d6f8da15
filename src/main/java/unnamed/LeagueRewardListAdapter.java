/*
 * Supplies the rows of the ListView that shows the rewards of one league entry. It borrows the
 * inflater and activity of the LeagueRewardAdapter that built it to create and scale each row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.LeagueReward;
import com.zallador.besteleven.ranking.LeagueRewardAdapter;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class LeagueRewardListAdapter extends BaseAdapter {
    
    /**
     * Outer adapter, used only for its inflater and its activity in getView.
     */
    final LeagueRewardAdapter adapter;
    private final List<LeagueReward> rewards;

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public Object getItem(int i) {
        return getRewardAt(i);
    }

    @Override
    public int getCount() {
        return rewards.size();
    }

    public LeagueRewardListAdapter(LeagueRewardAdapter adapter, List rewards) {
        this.adapter = adapter;
        // The list is kept by reference, so later changes to it show up in the count and in the
        // rows.
        this.rewards = rewards;
    }

    public LeagueReward getRewardAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return rewards.get(position);
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        
        LayoutInflater inflater = LeagueRewardAdapter.getInflater(adapter);
        // A row is inflated and scaled to the activity before its views are looked up; its image
        // and name then come from the reward at this position.
        View view = inflater.inflate(R.layout.league_reward_item, parent, false);
        Utils.scaleToFit(LeagueRewardAdapter.getActivity(adapter), view);
        
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.league_reward_container);
        ImageView imgReward= (ImageView) view.findViewById(R.id.lri_img_reward);
        TextView name = (TextView) view.findViewById(R.id.lri_txt_reward_name);

        LeagueReward reward = rewards.get(position);
        Utils.displayImage(reward.getImage(), imgReward);
        name.setText(reward.getReward());
        
        return view;
    }
}
