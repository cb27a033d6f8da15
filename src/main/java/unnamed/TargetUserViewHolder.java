/*
 * Holds one row's image, five text views, action button and container in public fields set by
 * callers, and keeps the adapter passed at construction.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.areacup.TargetUserAddapter;

public class TargetUserViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView statusView;
    public Button actionButton;
    public TextView countView;
    public RelativeLayout container;
    final TargetUserAddapter adapter;

    public TargetUserViewHolder(TargetUserAddapter adapter) {
        this.adapter = adapter;
    }
}
