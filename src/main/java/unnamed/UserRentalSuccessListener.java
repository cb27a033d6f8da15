/*
 * After the rental POST succeeds, shows a UserRentalSuccessDialog on the rental dialog's host
 * activity, using the rental and profile held by that dialog; errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.friend.UserRentalDialog;
import com.zallador.besteleven.friend.UserRentalSuccessDialog;

public class UserRentalSuccessListener implements ApiListener {

    final UserRentalDialog dialog;

    public UserRentalSuccessListener(UserRentalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object obj) {

        UserRentalSuccessDialog succeedDialog = new UserRentalSuccessDialog(UserRentalDialog.getHostActivity(dialog),
                UserRentalDialog.getRental(dialog), UserRentalDialog.getUserProfile(dialog));

        succeedDialog.show();

    }

    @Override
    public void onError(String message) {

    }
}
