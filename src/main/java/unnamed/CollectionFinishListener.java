/*
 * Resource-loading callback for the collection screen that initialises its views once loading
 * ends, ignoring the error flag.
 */
package unnamed;

import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class CollectionFinishListener implements ResourceManager.FinishAll {

	final CollectionActivity activity;

	public CollectionFinishListener(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean b) {
		CollectionActivity.initViews(activity);
	}
}
