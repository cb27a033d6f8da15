/*
 * Button handler for a trophy screen alert; a click closes the dialog passed to it and does
 * nothing else.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class DismissTrophyAlertListener implements ButtonListener {

	final TrophyActivity activity;
	
	public DismissTrophyAlertListener(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onButtonClicked(AppAlertDialog dialog) {
		dialog.dismiss();
	}

}
