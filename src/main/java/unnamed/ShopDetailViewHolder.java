/*
 * Holds the views of one shop detail row together with its adapter. Nothing here sets the view
 * fields, so whoever creates the holder must assign them before use.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.shop.ShopDetailAdapter;

public class ShopDetailViewHolder {

    final ShopDetailAdapter adapter;

    /**
     * Only the adapter is set at construction; every view field starts null.
     */
    public ShopDetailViewHolder(ShopDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView countView;
    public ImageView iconView;
    public TextView priceView;
    public TextView nameView;
    public RelativeLayout itemLayout;
    public RelativeLayout badgeLayout;
    public TextView badgeTitleView;
    public TextView badgeTextView;
    public ImageView badgeIconView;
    public TextView extraView;
    public TextView extraTextView;
    public TextView descView;

}
