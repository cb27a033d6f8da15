/*
 * Runnable that shows the third entry of the stored winners list on the pipe animation screen when
 * it runs.
 */
package unnamed;

import com.zallador.besteleven.api.model.WinnerInfo;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;

import java.util.List;

public class ShowThirdWinnerRunnable implements Runnable {

    final CupAnimationPipeActivity activity;
    final List winners;

    public ShowThirdWinnerRunnable(CupAnimationPipeActivity activity, List winners) {
        this.activity = activity;
        this.winners = winners;
    }

    @Override
    public void run() {
        // Index 2 needs at least three winners in the list when run; a shorter list throws
        // IndexOutOfBoundsException, and the element must be a WinnerInfo.
        CupAnimationPipeActivity.showWinnerFor(activity, (WinnerInfo) this.winners.get(2));
    }
}
