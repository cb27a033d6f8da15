/*
 * Runnable that only writes a "force changed" debug log through LogCS. It holds the activity but
 * never uses it.
 */
package unnamed;

import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.utils.LogCS;

public class PracticeMatchForceChangedRunnable implements Runnable {

    final PracticeMatchActivity activity;

    public PracticeMatchForceChangedRunnable(final PracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogCS.d("LOG", "force changed");
    }


};
