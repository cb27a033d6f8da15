/*
 * Click handler that closes the coach card screen by finishing its activity, returning to the
 * screen beneath it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.CoachCardActivity;

public class CoachCardCloseClickListener implements View.OnClickListener {
	final CoachCardActivity activity;

	public CoachCardCloseClickListener(CoachCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
