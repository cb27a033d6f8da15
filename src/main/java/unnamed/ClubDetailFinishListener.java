/*
 * Resource-loading callback for the club detail screen: once loading ends it sets up the web view,
 * whatever the error flag says.
 */
package unnamed;

import com.zallador.besteleven.collection.ClubDetailActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class ClubDetailFinishListener implements ResourceManager.FinishAll {
	final ClubDetailActivity activity;

	public ClubDetailFinishListener(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean error) {
		ClubDetailActivity.runSetupWebView(activity);
	}
}
