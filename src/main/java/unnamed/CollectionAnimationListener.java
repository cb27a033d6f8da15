/*
 * Ends a page flip on the collection screen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.collection.CollectionActivity;

/**
 * When a page flip ends, the hover view that blocked touches during the flip is hidden again.
 */
public class CollectionAnimationListener extends AnimatorListenerAdapter {

	final CollectionActivity activity;

	public CollectionAnimationListener(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// A cancelled animator also reports end, so the hover view is hidden then too.
		activity.hideHoverView();
	}
}
