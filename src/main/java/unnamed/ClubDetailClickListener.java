/*
 * Click handler for the club screen: it shows the hover view, then opens the club detail screen
 * for the club this screen holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.ClubDetailActivity;

public class ClubDetailClickListener implements View.OnClickListener {
	final ClubActivity activity;

	public ClubDetailClickListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.showHoverView();
		Intent nextIntent;
		nextIntent = new Intent(activity, ClubDetailActivity.class);
		// ClubFinishListener sends the club under the same ClubId key, so both ways into the
		// detail screen pass it alike.
		nextIntent.putExtra("ClubId", ClubActivity.getClubId(activity));
		activity.startActivity(nextIntent);
	}
}
