/*
 * ViewStateSwitchClickListener posts this with a delay when it takes the COURT branch; running it
 * only dismisses the loading dialog it was given.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialog;

class DismissLoadingRunnable implements Runnable{
	
	final ViewStateSwitchClickListener owner;
	final LoadingDialog dialog;
	
	DismissLoadingRunnable( ViewStateSwitchClickListener instance, LoadingDialog _dialog ){
		owner = instance;
		dialog = _dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
	
}
