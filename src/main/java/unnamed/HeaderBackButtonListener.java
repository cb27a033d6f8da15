/*
 * Click handler for the header's back button. It forwards every click to the activity's
 * onPreviousScreenClick and ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderBackButtonListener implements android.view.View.OnClickListener {

    final HeaderActivity activity;

    public HeaderBackButtonListener(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPreviousScreenClick();
    }
}
