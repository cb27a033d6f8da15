/*
 * Holds references to one list row's five text views and two image views, filled and read by the
 * code that builds rows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ListItemViewHolder
{
	public TextView nameView;
	public TextView levelView;
	public TextView detailView;
	public TextView badgeView;
	public TextView statusView;

	public ImageView icon;
	public ImageView checkIcon;
}
