/*
 * Shows the trophy screen's loading dialog through the activity when run.
 */
package unnamed;

import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophyInitRunnable implements Runnable {
	
	final TrophyActivity activity;
	
	public TrophyInitRunnable(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		/* ローディングダイアログを出す */
		TrophyActivity.showLoadingDialog(activity);
	}
	
}
