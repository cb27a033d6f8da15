/*
 * Runs after the login bonus resources load. It stores the home data in the UserLoginBonus
 * singleton, lets that singleton start the next activity, closes the loading dialog and finishes
 * the event as successful.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.model.LoginBonusHome;
import com.zallador.besteleven.home.screen.event.LoginBonusEvent;
import com.zallador.besteleven.loginbonus.UserLoginBonus;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class LoginBonusFinishListener implements ResourceManager.FinishAll {
	final LoginBonusEvent event;
	final LoginBonusHome home;
	final Activity activity;
	final Dialog dialog;
	
	public LoginBonusFinishListener(LoginBonusEvent event, LoginBonusHome home, Activity activity, Dialog dialog) {
		this.event = event;
		this.home = home;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onFinish(boolean completed) {
		// Add home data to UserLoginBonus, move to
        // the next activity
        UserLoginBonus.getInstance().setup(home);
        // setup runs first, so the home data is already stored when the next activity is started.
        UserLoginBonus.getInstance().startNextActivity(activity);
        // completed is never read, so this also runs after a load that did not finish.
        dialog.dismiss();

        // Mark the event finished
        event.finish(true);
	}
}
