/*
 * This is the last step of the LIST branch in ViewStateSwitchClickListener, posted 600 ms after
 * the click. It makes the list container visible and only then dismisses the loading dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.LoadingDialog;

class ShowGridRunnable implements Runnable{
	
	final ViewStateSwitchClickListener owner;
	final LoadingDialog dialog;
	
	ShowGridRunnable( ViewStateSwitchClickListener instance, LoadingDialog _dialog ){ 
		
		owner = instance;
		dialog = _dialog;
	}
	
	@Override
	public void run() {
		owner.activity.getListContainer().setVisibility(View.VISIBLE);
		dialog.dismiss();
	}
}
