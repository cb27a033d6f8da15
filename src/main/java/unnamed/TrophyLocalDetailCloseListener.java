package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.trophy.view.TrophyLocalDetailDialog;

/**
 * OnClick Listener
 * Dismisses the trophy local detail dialog.
 * 
 */
public class TrophyLocalDetailCloseListener implements OnClickListener {

	/**
	 * Dialog
	 */
	final TrophyLocalDetailDialog dialog;

	/**
	 * Constructor
	 * 
	 * @param dialog
	 */
	public TrophyLocalDetailCloseListener(TrophyLocalDetailDialog dialog) {
		// Keeps the local detail dialog that this close button dismisses.
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only dismisses, with no sound.
		this.dialog.dismiss();
	}
}
