/*
 * Dialog button handler that passes choice 1 to NoahOfferActivity.sendConfirm and leaves the
 * activity open.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahOfferActivity;

public class ExitCancelListener implements DialogInterface.OnClickListener {

    final NoahOfferActivity activity;

    public ExitCancelListener(NoahOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NoahOfferActivity.sendConfirm(this.activity, 1);
    }

}
