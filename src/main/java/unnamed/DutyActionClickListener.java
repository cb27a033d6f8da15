/*
 * Forwards a tap on its view to the DutyFragment's tutorial callback by calling performClick on
 * it, and ignores the tap while getTutorialCallback returns null.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.DutyFragment;

public class DutyActionClickListener implements View.OnClickListener {
    final DutyFragment fragment;

    public DutyActionClickListener(DutyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (DutyFragment.getTutorialCallback(fragment) != null) {
            DutyFragment.getTutorialCallback(fragment).performClick();
        }
    }
}
