/*
 * Runs when the club screen's resources finish loading: it builds the views, then uses the
 * launching intent's extras to open the club detail, a player or a coach screen and close the tips
 * dialog a second later, or closes it at once if none is asked for.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.ClubDetailActivity;
import com.zallador.besteleven.collection.CoachActivity;
import com.zallador.besteleven.collection.PlayerActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class ClubFinishListener implements ResourceManager.FinishAll {

	final ClubActivity activity;
	final LoadingDialogWithTips tips;

	public ClubFinishListener(ClubActivity activity,
			LoadingDialogWithTips tips) {
		this.activity = activity;
		this.tips = tips;
	}

	@Override
	public void onFinish(boolean error) {

		ClubActivity.runSetupViews(activity);

		// getExtras() must not be null here; a missing gotoInfo reads as false.
		if (activity.getIntent().getExtras().getBoolean("gotoInfo")) {

			Intent nextIntent = new Intent(activity, ClubDetailActivity.class);
			nextIntent.putExtra("ClubId", ClubActivity.getClubId(activity));
			activity.startActivity(nextIntent);

			new Handler().postDelayed(new ClubFinishDismissTask(this), 1000);

		} else if (activity.getIntent().getExtras().getString("DetailId") != null) {

			int id = Integer.parseInt(activity.getIntent().getExtras()
					.getString("DetailId"));
			Intent intent = new Intent(activity, PlayerActivity.class);
			// A DetailType of "1" swaps in the coach screen with CoachId; any other value or none
			// keeps the player screen, and PlayerId is added either way.
			if (activity.getIntent().getExtras().getString("DetailType") != null)
				if (Integer.parseInt(activity.getIntent().getExtras()
						.getString("DetailType")) == 1) {
					intent = new Intent(activity, CoachActivity.class);
					intent.putExtra("CoachId", id);
				}
			intent.putExtra("PlayerId", id);
			activity.startActivity(intent);

			new Handler().postDelayed(new ClubPlayerDismissTask(this), 1000);

		} else {
			tips.dismiss();
		}
	}
}
