/*
 * Next button handler for the coach card screen: it locks the views, then flips the card flipper
 * right-to-left.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.collection.CoachCardActivity;

public class CoachCardNextClickListener implements View.OnClickListener {
	final CoachCardActivity activity;

	public CoachCardNextClickListener(CoachCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Views stay locked until something re-enables them, such as CoachCardEnableTask.
		CoachCardActivity.lockViews(activity);
		AnimationFactory.flipTransition(CoachCardActivity
				.getCardFlipper(activity), AnimationFactory.FlipDirection.RIGHT_LEFT);
	}
}
