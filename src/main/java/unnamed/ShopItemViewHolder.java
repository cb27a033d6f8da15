/*
 * Holds the views of one shop item row with its adapter; the public view fields are not set here,
 * so the creator assigns them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.shop.ShopItemAdapter;

public class ShopItemViewHolder {

    final ShopItemAdapter adapter;

    public ShopItemViewHolder(ShopItemAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView icon;
    public ImageView checkIcon;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;

}
