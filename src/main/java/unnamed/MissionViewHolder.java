/*
 * Holds the views of one mission row plus its adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.mission.MissionAdapter;

public class MissionViewHolder {
    final MissionAdapter adapter;
    /**
     * The view fields start null, and both constructors set only the adapter.
     */
    public TextView titleText;
    public TextView valueText;
    public TextView subtitleText;
    public TextView detailText;
    public View iconView;
    public Button actionButton;
    public FrameLayout container;

    public MissionViewHolder(MissionAdapter adapter){
        this.adapter = adapter;
    }

    public MissionViewHolder(MissionAdapter adapter, MissionItemClickListener listener){
        this(adapter);
    }
}
