/*
 * On click, opens the trophy share dialog with the SNS message the activity currently holds; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophyToggleClickListener implements View.OnClickListener {

	final TrophyActivity activity;
	
	public TrophyToggleClickListener(TrophyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		TrophyActivity.showShareDialog(activity, TrophyActivity.getSnsMessage(activity));
	}

}
