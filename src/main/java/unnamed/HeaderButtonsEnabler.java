/*
 * Re-enables the header buttons through enableHeaderButtons(true), and only when both the right
 * and the left button exist; otherwise it does nothing.
 */
package unnamed;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderButtonsEnabler implements Runnable {

    final HeaderActivity activity;

    public HeaderButtonsEnabler(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(HeaderActivity.getRightButton(activity) != null && HeaderActivity.getLeftButton(activity) != null) {
            activity.enableHeaderButtons(true);
        }
    }
}
