/*
 * Keeps the views of one area list row for reuse: image, rank text, name text, detail text and
 * action button. The fields are private and reached only through static get and set pairs that
 * take the holder as first argument. Each setter returns the view it stored, so a caller can
 * assign a view and use it in one expression.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.areacup.AreaListAdapter;

public class AreaListViewHolder {
    /**
     * Each field stays null until its setter runs, so a getter called earlier returns null.
     */
    private ImageView areaImage;
    private TextView rankText;
    private TextView areaNameText;
    private TextView detailText;
    private Button actionButton;
    final AreaListAdapter adapter;

    public AreaListViewHolder(AreaListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns its argument, so finding the button and storing it can be written as one chained
     * expression.
     */
    public static Button setActionButton(AreaListViewHolder holder, Button button) {
        holder.actionButton = button;
        return button;
    }

    public static ImageView getAreaImage(AreaListViewHolder holder) {
        return holder.areaImage;
    }

    public static ImageView setAreaImage(AreaListViewHolder holder, ImageView imageView) {
        holder.areaImage = imageView;
        return imageView;
    }

    public static TextView setRankText(AreaListViewHolder holder, TextView textView) {
        holder.rankText = textView;
        return textView;
    }

    public static TextView getRankText(AreaListViewHolder holder) {
        return holder.rankText;
    }

    public static TextView setAreaNameText(AreaListViewHolder holder, TextView textView) {
        holder.areaNameText = textView;
        return textView;
    }

    public static TextView getAreaNameText(AreaListViewHolder holder) {
        return holder.areaNameText;
    }

    public static TextView setDetailText(AreaListViewHolder holder, TextView textView) {
        holder.detailText = textView;
        return textView;
    }

    public static TextView getDetailText(AreaListViewHolder holder) {
        return holder.detailText;
    }

    public static Button getActionButton(AreaListViewHolder holder) {
        return holder.actionButton;
    }
}
