/*
 * Close button handler that finishes the practice-match activity, which returns to the screen
 * below it in the back stack.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;

public class PracticeMatchCloseClickListener implements View.OnClickListener {

    final PracticeMatchActivity activity;

    public PracticeMatchCloseClickListener(final PracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
