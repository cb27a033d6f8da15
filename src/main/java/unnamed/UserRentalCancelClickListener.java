/*
 * On click, dismisses the rental dialog without sending anything; UserRentalCloseClickListener has
 * the same body.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.UserRentalDialog;

public class UserRentalCancelClickListener implements View.OnClickListener {
    final UserRentalDialog dialog;

    public UserRentalCancelClickListener(UserRentalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
