/*
 * Handles the home data API result for HomeScreenActivity. A Home response is applied to the
 * activity, and a delayed HomeDismissDialogRunnable then runs. Any other response closes the
 * loading dialog and shows an error popup built from the common_api_error string. An error
 * callback only closes the loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.dialog.AppDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.LogCS;

public class HomeScreenApiListener implements ApiListener {
	final HomeScreenActivity activity;
	final Dialog dialog;
	
	public HomeScreenApiListener(HomeScreenActivity activity, Dialog dialog){
		this.activity = activity; 
		this.dialog = dialog;
	}
	
	@Override
	public void onSuccess(Object instance) {
		if (instance instanceof Home) {
			HomeScreenActivity.callApplyHomeData(activity, (Home) instance, dialog);

            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one; the runnable runs 300 ms later.
            new Handler().postDelayed(new HomeDismissDialogRunnable(this),300);
		} else {

            // A failed dismiss is caught and only logged, so the error popup below is still shown.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogCS.w("HomeScreenActivity", "error on dismissing dialog");
            }

            // Show Error Dialog
            final AppDialog dialog = new AppDialog(
                    activity,
                    activity.getString(R.string.common_api_error), "");
            // From the declaration above, the local AppDialog hides the dialog field, so this
            // shows the error popup, not the loading dialog.
            dialog.show();
        }
	}
	
	@Override
	public void onError(String message) {
        dialog.dismiss();
	}
}
