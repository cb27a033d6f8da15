/*
 * Holds a notice row's title and detail text views, together with the adapter the holder was made
 * for.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.newbox.NoticeAdapter;

public class NoticeViewHolder {

    final NoticeAdapter adapter;
    public TextView titleView;
    public TextView detailView;

    public NoticeViewHolder(final NoticeAdapter adapter) {
        this.adapter = adapter;
    }
}
