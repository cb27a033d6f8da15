/*
 * Dialog button handler that passes choice 0 to sendConfirm, then sets result code 903 and
 * finishes the offer activity.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahOfferActivity;

public class ExitConfirmListener implements DialogInterface.OnClickListener {

    final NoahOfferActivity activity;

    public ExitConfirmListener(NoahOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NoahOfferActivity.sendConfirm(this.activity, 0);
        NoahOfferActivity.getActivity(this.activity).setResult(903);
        this.activity.finish();
    }
}
