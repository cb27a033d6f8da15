/*
 * Keeps the title TextView of one help detail row for the adapter it belongs to.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.help.HelpDetailListAdapter;

public class HelpDetailListViewHolder {
    private TextView titleText;
    final HelpDetailListAdapter adapter;

    public HelpDetailListViewHolder(HelpDetailListAdapter adapter) {
        this.adapter = adapter;
    }

    public static TextView getTitleText(HelpDetailListViewHolder holder) {
        return holder.titleText;
    }

    /**
     * Returns the value it stores, so the call can be used inline where the TextView is also
     * needed; both accessors are static and take the holder explicitly.
     */
    public static TextView setTitleText(HelpDetailListViewHolder holder, TextView titleText) {
        holder.titleText = titleText;
        return titleText;
    }
}
