/*
 * Redraws the switch and schedules the next redraw 16 ms later, about 60 frames a second.
 */
package unnamed;

import com.zallador.besteleven.view.MaskedSwitchView;

public class MaskedSwitchRedrawRunnable implements Runnable {
   final MaskedSwitchView view;

    public MaskedSwitchRedrawRunnable(MaskedSwitchView maskedSwitchView) {
        this.view = maskedSwitchView;
    }

    public void run() {
        this.view.invalidate();
        // Reposts itself on each run, so redraws go on for as long as the runnable stays posted on
        // that handler.
        MaskedSwitchView.handlerOf(this.view).postDelayed(this, 16);
    }
}
