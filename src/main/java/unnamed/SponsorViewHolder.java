/*
 * Keeps the logo, flag, name, detail, price and status views of one sponsor row together, with the
 * creating SponsorsAdapter kept as owner.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.sponsor.SponsorsAdapter;

/**
 * Viewholder of the adapter listView
 *
 *
 */
public class SponsorViewHolder {

    public ImageView logoIcon;
    public TextView nameText;
    public TextView detailText;
    public ImageView flagIcon;
    public TextView priceText;
    public TextView statusText;

    final SponsorsAdapter owner ;

    public SponsorViewHolder(SponsorsAdapter owner) {
        this.owner = owner ;
    }

}
