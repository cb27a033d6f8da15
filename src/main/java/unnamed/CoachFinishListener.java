/*
 * Resource-loading callback for the coach screen that fills in its views once loading ends,
 * whatever the error flag says.
 */
package unnamed;

import com.zallador.besteleven.collection.CoachActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class CoachFinishListener implements ResourceManager.FinishAll {

	final CoachActivity activity;

	public CoachFinishListener(CoachActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean b) {
		CoachActivity.runPopulateViews(activity);
	}
}
