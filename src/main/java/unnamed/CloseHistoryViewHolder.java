/*
 * Groups a row's two text views and its action button in public fields that callers set and read
 * directly.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

public class CloseHistoryViewHolder {
    public TextView nameView;
    public TextView valueView;
    public Button actionButton;

    public CloseHistoryViewHolder() {
    }

    public CloseHistoryViewHolder(CloseHistoryClickListener listener) {
        this();
    }
}
