/*
 * Keeps the title TextView of one help master row for the adapter it belongs to.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.help.HelpMasterListAdapter;

public class HelpMasterListViewHolder {
    private TextView titleText;
    final HelpMasterListAdapter adapter;

    public HelpMasterListViewHolder(HelpMasterListAdapter adapter) {
        this.adapter = adapter;
    }

    public static TextView getTitleText(HelpMasterListViewHolder holder) {
        return holder.titleText;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the TextView in one expression;
     * access goes through static methods that take the holder.
     */
    public static TextView setTitleText(HelpMasterListViewHolder holder, TextView titleText) {
        holder.titleText = titleText;
        return titleText;
    }
}
