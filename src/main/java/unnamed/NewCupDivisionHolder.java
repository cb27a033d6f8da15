/*
 * Container for one new-cup division row's public view fields: an icon and three team-and-nick
 * text pairs. It holds no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds one new-cup division row's views; the adapter fills the fields after inflation.
 */
public class NewCupDivisionHolder {
	/**
	 * The row's root layout, kept alongside its child views.
	 */
	public RelativeLayout root;
	public ImageView icon;
	public TextView firstTeam;
	public TextView firstNick;
	public TextView secondTeam;
	public TextView secondNick;
	public TextView thirdTeam;
	public TextView thirdNick;
}
