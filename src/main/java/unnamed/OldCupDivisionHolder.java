/*
 * Container for one old-cup division row's public view fields: an icon, three team-and-nick text
 * pairs and a spacer. It holds no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

/**
 * Holds one old-cup division row's views; the adapter fills the fields after inflation.
 */
public class OldCupDivisionHolder {
	public RelativeLayout root;
	public ImageView icon;
	public TextView firstTeam;
	public TextView firstNick;
	public TextView secondTeam;
	public TextView secondNick;
	public TextView thirdTeam;
	public TextView thirdNick;
	/**
	 * A Space view, the one field that NewCupDivisionHolder does not have.
	 */
	public Space spacer;
}
