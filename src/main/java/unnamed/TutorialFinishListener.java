/*
 * Dismisses the given dialog when the resource manager's finish-all callback fires, whatever the
 * cause flag.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tutorial.TutorialActivity;

public class TutorialFinishListener implements FinishAll {

	final TutorialActivity activity;
	final Dialog dialog;

	public TutorialFinishListener(TutorialActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onFinish(boolean cause) {
		dialog.dismiss();
	}
}
