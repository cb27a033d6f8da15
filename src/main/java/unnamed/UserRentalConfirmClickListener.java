/*
 * Confirms a rental by closing the dialog and building a post request from the dialog's request id
 * and the captain's card id. It stores that request on the dialog and runs the rental client's
 * POST with it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.UserRentalPostRequest;
import com.zallador.besteleven.friend.UserRentalDialog;

public class UserRentalConfirmClickListener implements  View.OnClickListener{

    final UserRentalDialog dialog;

    public UserRentalConfirmClickListener(UserRentalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

        // The "" + concatenation turns the card id into text, e.g. 1234 becomes "1234".
        UserRentalDialog.setPostRequest(dialog, new UserRentalPostRequest(UserRentalDialog.getRequestId(dialog)
                , "" + UserRentalDialog.getRental(dialog).getAppData().getCaptain().getCardId()));

        UserRentalDialog.getRentalClient(dialog).runPostClient(UserRentalDialog.getPostRequest(dialog));

    }
}
