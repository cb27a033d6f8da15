/*
 * Runnable that makes the collection screen's left and right page buttons clickable again,
 * skipping either button that is null when it runs.
 */
package unnamed;

import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionEnableTask implements Runnable {

	final CollectionActivity activity;

	public CollectionEnableTask(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (CollectionActivity.getLeftButton(activity) != null) {
			CollectionActivity.getLeftButton(activity).setClickable(true);
		}
		if (CollectionActivity.getRightButton(activity) != null) {
			CollectionActivity.getRightButton((activity)).setClickable(true);
		}
	}
}
