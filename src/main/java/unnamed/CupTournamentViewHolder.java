/*
 * Holds one row's five text views plus the owning adapter, so a row's views are found once and
 * then reused.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.cupbattle.CupTournamentAdapter;

public class CupTournamentViewHolder {
	
	final CupTournamentAdapter activity;

	public CupTournamentViewHolder(CupTournamentAdapter activity) {
		this.activity = activity;
	}
	
	public TextView statusView;
	public TextView rankView;
	public TextView pointsView;
	public TextView scoreView;
	public TextView nameView;
}
