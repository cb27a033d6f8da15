/*
 * Click handler that sets result code 903 on the offer activity and then finishes it.
 */
package unnamed;

import android.view.View;

import jp.noahapps.sdk.NoahOfferActivity;

public class CloseButtonListener implements View.OnClickListener {

    final NoahOfferActivity activity;

    public CloseButtonListener(NoahOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NoahOfferActivity.getActivity(this.activity).setResult(903);
        this.activity.finish();
    }
}
