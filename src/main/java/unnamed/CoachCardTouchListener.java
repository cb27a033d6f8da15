/*
 * Treats a vertical press-and-release on the coach card as a tap and flips it right-to-left; the
 * press y is saved on ACTION_DOWN through setRotation, and every path returns false so the event
 * is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.collection.CoachCardActivity;
import com.zallador.besteleven.utils.Utils;

public class CoachCardTouchListener implements View.OnTouchListener {
	final CoachCardActivity activity;

	public CoachCardTouchListener(CoachCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		boolean returnValue = false;

		if (event.getAction() == MotionEvent.ACTION_UP) {

			// flip only when the finger stayed close to where it went down
			if (!(event.getY() > CoachCardActivity.getRotation(activity)
					+ Utils.getK() * 20)
					&& !(event.getY() < CoachCardActivity
							.getRotation(activity)
							- (Utils.getK() * 20))) {
				// Reached when the release y lies within 20 × Utils.getK() of the press y, bounds
				// included; with getK() at 1.5, a press at 100 flips on release at 130 but not at
				// 131.
				CoachCardActivity.lockViews(activity);
				AnimationFactory.flipTransition(CoachCardActivity
						.getCardFlipper(activity), AnimationFactory.FlipDirection.RIGHT_LEFT);

			}

			returnValue = false;

		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			CoachCardActivity
					.setRotation(activity, event.getY());
			returnValue = false;
		}
		return returnValue;
	}
}
