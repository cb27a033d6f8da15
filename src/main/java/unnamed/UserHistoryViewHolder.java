/*
 * Holds one history row's title, detail text and action button, plus the adapter it was made for;
 * the views stay null until the caller assigns them.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.friend.UserHistoryAdapter;

public class UserHistoryViewHolder {
    public TextView titleView;
    public TextView detailView;
    public Button actionButton;
    final UserHistoryAdapter adapter;
    public UserHistoryViewHolder(UserHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
