/*
 * Click handler that closes the coach screen by finishing its activity, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.CoachActivity;

public class CoachCloseClickListener implements View.OnClickListener {
	final CoachActivity activity;

	public CoachCloseClickListener(CoachActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
