/*
 * Makes only the header's right button clickable. The right button must already exist when this
 * runs.
 */
package unnamed;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderClickableEnabler implements Runnable {

    final HeaderActivity activity;

    public HeaderClickableEnabler(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HeaderActivity.getRightButton(activity).setClickable(true);
    }
}
