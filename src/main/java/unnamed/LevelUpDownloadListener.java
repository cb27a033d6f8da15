/*
 * Runs once the level-up card images have downloaded. It schedules the enhance reset after 500 ms,
 * closes the loading dialog and starts the level-up screen for a result with request code 200000.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.team.management.TeamManagementActivity;

class LevelUpDownloadListener implements FinishAll {

	final MixCardResultListener parentListener;
	final Intent intent;

	LevelUpDownloadListener(MixCardResultListener parentListener, Intent intent) {
		super();
		this.parentListener = parentListener;
		this.intent = intent;
	}

	@Override
	public void onFinish(boolean isSuccess) {
		TeamManagementActivity.resetEnhanceDelayed(parentListener.parentListener.activity, 500L);
		parentListener.loadingDialog.dismiss();
		parentListener.parentListener.activity.startActivityForResult(intent, 200000);
	}

}
