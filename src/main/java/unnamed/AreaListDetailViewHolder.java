/*
 * Holds the name and value text views of one detail info row. They are read and written through
 * static accessors that take the holder as their first argument.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.areacup.AreaListDetailInfoAdapter;

public class AreaListDetailViewHolder {
    private TextView nameText;
    private TextView valueText;
    final AreaListDetailInfoAdapter adapter;

    public AreaListDetailViewHolder(AreaListDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public static TextView getNameText(AreaListDetailViewHolder holder) {
        return holder.nameText;
    }

    /**
     * Returns the view it stored, so a caller can assign it and use it in one expression.
     */
    public static TextView setNameText(AreaListDetailViewHolder holder, TextView textView) {
        holder.nameText = textView;
        return textView;
    }

    public static TextView getValueText(AreaListDetailViewHolder holder) {
        return holder.valueText;
    }

    public static TextView setValueText(AreaListDetailViewHolder holder, TextView textView) {
        holder.valueText = textView;
        return textView;
    }
}
