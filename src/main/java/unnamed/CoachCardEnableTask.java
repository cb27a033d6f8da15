/*
 * Runnable that ends a card animation: it makes every registered clickable view enabled and
 * clickable again, then clears the activity's animating flag.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.CoachCardActivity;

import java.util.List;

public class CoachCardEnableTask implements Runnable {

	final CoachCardActivity activity;

	public CoachCardEnableTask(CoachCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (View v : CoachCardActivity.getClickableViews(activity)) {
			v.setEnabled(true);
			v.setClickable(true);
		}
		CoachCardActivity.setAnimating(activity, false);
	}
}
