/*
 * Click handler that, like HeaderBackButtonListener, forwards each click to the header activity's
 * onPreviousScreenClick and ignores which view fired it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderBackIconClickListener implements View.OnClickListener {

    final HeaderActivity activity;

    public HeaderBackIconClickListener(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPreviousScreenClick();
    }
}
