/*
 * Answers the retry prompt of the login bonus request: retry shows the given dialog again, and
 * close finishes the event with false.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.home.screen.event.LoginBonusEvent;

public class LoginBonusRetryListener implements OnClientRetryListener {
	final LoginBonusEvent event;
	final Dialog dialog;
	
	public LoginBonusRetryListener(LoginBonusEvent event, Dialog dialog){
		this.event = event;
		this.dialog = dialog;
	}
	
	@Override
	public void onRetry() {
		dialog.show(); 
	}

	@Override
	public void onClose() {
		event.finish(false);
	}
}
