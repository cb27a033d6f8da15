/*
 * Holds the price and name text views of one coin row, tied to its adapter.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.shop.CoinAdapter;

public class CoinViewHolder
{
    public CoinViewHolder(CoinAdapter parent)
    {
        this.parent = parent;
    }

    public TextView priceView;
    public TextView nameView;
    final CoinAdapter parent;
}
