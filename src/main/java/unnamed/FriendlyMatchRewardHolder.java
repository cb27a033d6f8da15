/*
 * Holds the views of one friendly match reward row, text and images alike, for the adapter that
 * builds the row; every view field is null until assigned, and the adapter reference is fixed at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.FriendlyMatchRewardAdapter;

public class FriendlyMatchRewardHolder {
    
    public FriendlyMatchRewardHolder(FriendlyMatchRewardAdapter adapter) {
        this.adapter = adapter;
    }
    
    final FriendlyMatchRewardAdapter adapter;
    public RelativeLayout container;
    public View divider;
    public TextView title;
    public TextView amount;
    public ImageView badge;
    public ImageView icon;
}
