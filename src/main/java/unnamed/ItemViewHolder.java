/*
 * Holds the row layout and the name and value text views for one ItemAdapter row. The constructor
 * sets only the adapter, so the view fields start as null.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.direct.purchase.ItemAdapter;

public class ItemViewHolder
{
    public RelativeLayout layout;
    public TextView nameView;
    public TextView valueView;
    final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }
}
