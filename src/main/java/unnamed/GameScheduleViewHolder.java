/*
 * Caches the widgets of one row built by RequestAdapter: text fields, a divider, an icon, an
 * action button and a container. All widget fields start null and are public so that the adapter
 * code can fill and read them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.RequestAdapter;

public class GameScheduleViewHolder {
    public TextView headerText;
    public TextView dateText;
    public View divider;
    public TextView teamNameText;
    public TextView detailText;
    public TextView statusText;
    public ImageView iconImage;
    public Button actionButton;
    public FrameLayout container;
    final RequestAdapter adapter;

    private GameScheduleViewHolder(RequestAdapter requestAdapter) {
        this.adapter = requestAdapter;
    }

    /**
     * Delegates to the private constructor, so the adapter is the only field set at construction.
     */
    public GameScheduleViewHolder(RequestAdapter requestAdapter, RequestReloadButtonListener requestReloadButtonListener) {
        this(requestAdapter);
    }
}
