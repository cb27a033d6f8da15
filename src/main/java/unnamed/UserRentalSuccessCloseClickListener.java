/*
 * A click listener for the close control of the rental success dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserRentalSuccessDialog;

/**
 * Closes the rental success dialog.
 */
public class UserRentalSuccessCloseClickListener implements View.OnClickListener {

    final UserRentalSuccessDialog dialog;

    public UserRentalSuccessCloseClickListener(UserRentalSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // It only dismisses, with no sound and no other action, so it ends the dialog exactly as
        // the OK listener does.
        dialog.dismiss();
    }
}
