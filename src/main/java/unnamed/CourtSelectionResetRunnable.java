/*
 * Runs 200 ms after an accepted player tap and clears the fragment's flag, so
 * CourtPlayerClickListener accepts taps again.
 */
package unnamed;

import com.zallador.besteleven.team.management.CourtFragment;

class CourtSelectionResetRunnable implements Runnable {
    final CourtPlayerClickListener parent;

    CourtSelectionResetRunnable(CourtPlayerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        CourtFragment.setTouchEnabledFlag(parent.fragment, false);
    }
}
