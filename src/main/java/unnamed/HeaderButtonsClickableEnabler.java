/*
 * Makes both header buttons clickable again, but only when both exist. If either is null nothing
 * changes, so a header with one button keeps its current state.
 */
package unnamed;

import com.zallador.besteleven.application.HeaderActivity;

public class HeaderButtonsClickableEnabler implements Runnable {

    final HeaderActivity activity;

    public HeaderButtonsClickableEnabler(HeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        if(HeaderActivity.getRightButton(activity) != null && HeaderActivity.getLeftButton(activity) != null) {
            HeaderActivity.getRightButton(activity).setClickable(true);
            HeaderActivity.getLeftButton(activity).setClickable(true);
        }
    }
}
