package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

/**
 * OnClickListener  
 * Runs the set trophy client for the dialog's trophy.
 * 
 * 
 */
public class TrophyDetailRetryClickListener implements OnClickListener {

	final TrophyDetailDialog dialog;

	/**
	 * Constructor 
	 * 
	 * @param dialog
	 */
	public TrophyDetailRetryClickListener(TrophyDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Each click runs the client again with the dialog's current trophy id.
		TrophyDetailDialog.getSetTrophyClient(this.dialog).runClient(TrophyDetailDialog.getTrophy(this.dialog).getTrophyId());
	}
}
