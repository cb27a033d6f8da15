/*
 * Previous button handler for the collection screen: it locks the page buttons, shows the hover
 * view and plays a sound, then animates the page one past the current index.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.sound.SoundManager;

public class CollectionPrevClickListener implements View.OnClickListener {

	final CollectionActivity activity;

	public CollectionPrevClickListener(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CollectionActivity.lockButtons(activity);
		activity.showHoverView();

		SoundManager.playSound(18, 1.0f);
		// With 3 pages, current page 1 animates child 2; at current page 2 nothing is animated.
		if (CollectionActivity.getPagesContainer(activity).getChildCount() > CollectionActivity
				.getCurrentPage(activity) + 1) {
			CollectionActivity.animateToNextPage(activity,
					CollectionActivity.getPagesContainer(activity).getChildAt(
							CollectionActivity.getCurrentPage(activity) + 1));
		}
	}
}
