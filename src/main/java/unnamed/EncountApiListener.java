/*
 * Handles the reply to an encount request, and both paths start by closing the loading dialog.
 * Success hides the encount's top and bottom layouts and image view, removes the top loading mask,
 * and has InspectionMainActivity refresh its data with false. Failure shows an alert with the
 * error message, and that alert's button closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.EncountAnimation;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class EncountApiListener implements ApiListener {

    final EncountAnimation animation;
    final LoadingDialog dialog;

    public EncountApiListener(final EncountAnimation aAnimation,
            final LoadingDialog aDialog) {
        this.animation = aAnimation;
        this.dialog = aDialog;
    }

    @Override
	public void onSuccess(Object aResponse) {
		dialog.dismiss();
		// INVISIBLE keeps the encount views' layout space, while the loading mask below gets GONE
		// and its animation is cleared so it stops running off-screen.
		EncountAnimation.getTopLayout(animation).setVisibility(View.INVISIBLE);
		EncountAnimation.getBottomLayout(animation).setVisibility(View.INVISIBLE);
		EncountAnimation.getImageView(animation).setVisibility(View.INVISIBLE);

		((Activity) EncountAnimation.getContext(animation)).findViewById(R.id.loadingMask_top).setVisibility(
                                                                                          View.GONE);
        ((Activity) EncountAnimation.getContext(animation)).findViewById(R.id.loadingMask_top).clearAnimation();

		((InspectionMainActivity) EncountAnimation.getContext(animation)).refreshData(false);
	}

	@Override
	public void onError(String aErrorMsg) {
		dialog.dismiss();

		final AppAlertDialog alertdialog = new AppAlertDialog( EncountAnimation
                                                                     .getContext(animation), aErrorMsg, "");

		// The button listener receives the alert itself so it can dismiss it before finishing the
		// activity.
		alertdialog.setButtonListener(new ErrorDialogButtonListener(this, alertdialog));
		alertdialog.show();
	}
}
