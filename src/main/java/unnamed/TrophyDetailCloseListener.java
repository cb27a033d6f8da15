package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

/**
 * OnClick Listener
 * Dismisses the trophy detail dialog.
 * 
 */
public class TrophyDetailCloseListener implements OnClickListener {

	/**
	 * Dialog
	 */
	final TrophyDetailDialog dialog;

	/**
	 * Constructor
	 * 
	 * @param dialog
	 */
	public TrophyDetailCloseListener(TrophyDetailDialog dialog) {
		// Keeps the dialog that this close button dismisses.
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only dismisses. Any dismiss listener on the dialog still runs.
		this.dialog.dismiss();
	}
}
