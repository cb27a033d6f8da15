/*
 * Wraps a View.OnClickListener as a ClickAction so a click can be fired from code; performClick
 * calls the listener with a null view.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class ClickListenerAction implements ClickAction {
	final HomeScreenActivity activity;
	final View.OnClickListener listener;
	
	public ClickListenerAction(HomeScreenActivity activity, View.OnClickListener listener){
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public void performClick() {
		// The wrapped listener must not use its View argument, which is always null here.
		listener.onClick(null);
	}
}
