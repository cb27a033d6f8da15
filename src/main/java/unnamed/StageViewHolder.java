/*
 * View holder for one stage row of the stage list adapter; its public fields hold the row's views
 * for reuse. The constructor sets only the adapter, so every view field stays null until a caller
 * assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.inspection.DutyStageListAdapter;

public class StageViewHolder {
    final DutyStageListAdapter adapter;
    
    public View containerView;
    public View selectedOverlay;
    public ImageView iconView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView countText;
    public View noticeView;
    public TextView statusText;
    public ProgressBar progressBar;

    public StageViewHolder(final DutyStageListAdapter aAdapter) {
        this.adapter = aAdapter;
    }
}
