/*
 * A click listener for the OK control of the rental success dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserRentalSuccessDialog;

/**
 * Closes the rental success dialog.
 */
public class UserRentalSuccessOkClickListener implements View.OnClickListener {

    final UserRentalSuccessDialog dialog;

    public UserRentalSuccessOkClickListener(UserRentalSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses without confirming anything, so OK and close end the dialog the same way.
        dialog.dismiss();
    }
}
