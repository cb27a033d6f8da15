/*
 * Groups the views of one supporter or trophy reward row as public fields, together with the
 * SupporterTrophyRewardAdapter it was built with; it contains no logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.SupporterTrophyRewardAdapter;

public class SupporterTrophyViewHolder {

    public RelativeLayout background;
    public TextView rankText;
    public TextView rewardName;
    public ImageView rewardImage;
    public View bottomSpace;

    final SupporterTrophyRewardAdapter adapter;

    public SupporterTrophyViewHolder(SupporterTrophyRewardAdapter adapter) {
        this.adapter = adapter;
    }
}
