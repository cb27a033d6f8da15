/*
 * Runnable that shows the first entry of the stored winners list on the pipe animation screen when
 * it runs.
 */
package unnamed;

import com.zallador.besteleven.api.model.WinnerInfo;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;

import java.util.List;

public class ShowFirstWinnerRunnable implements Runnable {

    final CupAnimationPipeActivity activity;
    final List winners;

    public ShowFirstWinnerRunnable(CupAnimationPipeActivity activity, List winners) {
        this.activity = activity;
        this.winners = winners;
    }

    @Override
    public void run() {
        // Index 0 needs at least one winner in the list when run; an empty list throws
        // IndexOutOfBoundsException, and the element must be a WinnerInfo.
        CupAnimationPipeActivity.showWinnerFor(activity, (WinnerInfo) this.winners.get(0));
    }
}
