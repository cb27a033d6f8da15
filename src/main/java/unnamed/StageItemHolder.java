package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.inspection.DutyStageListAdapter;

/**
 * The views of one stage row, kept in the row's tag.
 */
public class StageItemHolder {
    final DutyStageListAdapter adapter;
    public TextView titleText;
    public ProgressBar progressBar;
    public TextView subtitleText;
    public TextView countText;
    public TextView statusText;
    public View containerView;
    public View selectedOverlay;
    public View noticeView;
    public ImageView iconView;

    public StageItemHolder(DutyStageListAdapter adapter) {
        this.adapter = adapter;
    }
}
