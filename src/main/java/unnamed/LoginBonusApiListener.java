/*
 * Handles the login bonus API result. A success response is cast to LoginBonusHome and passed,
 * with the event, activity and loading dialog, to LoginBonusEvent.handleLoginBonusHome. An error
 * only closes the loading dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.LoginBonusHome;
import com.zallador.besteleven.home.screen.event.LoginBonusEvent;

public class LoginBonusApiListener implements ApiListener {
	final LoginBonusEvent event;
	final Activity activity;
	final Dialog dialog;
	
	public LoginBonusApiListener(LoginBonusEvent event, Activity activity, Dialog dialog){
		this.event = event;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onSuccess(Object instance) {
		// A response of any other type throws ClassCastException at this cast.
		LoginBonusHome home = (LoginBonusHome) instance;
		LoginBonusEvent.handleLoginBonusHome(event,home, activity,dialog);
	}
	
	@Override
	public void onError(String message) {
		dialog.dismiss();
	}
}
