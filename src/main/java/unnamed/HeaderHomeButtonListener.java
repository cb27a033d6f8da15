/*
 * Click handler for the header's home button. Each click goes to the activity's onHomeScreenClick,
 * whichever view fired it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderHomeButtonListener implements android.view.View.OnClickListener {

    final HeaderActivity activity;

    public HeaderHomeButtonListener(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onHomeScreenClick();
    }
}
