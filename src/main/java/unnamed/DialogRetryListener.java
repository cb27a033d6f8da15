/*
 * Answers the retry prompt of a failed client call on the game schedule screen. Retrying shows the
 * held dialog again, and closing finishes the activity.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class DialogRetryListener implements OnClientRetryListener
{
    final GameScheduleActivity activity;
    final Dialog dialog;
    
    public DialogRetryListener(final GameScheduleActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onRetry() {
        this.dialog.show();
    }
    
    @Override
    public void onClose() {
        // Declining to retry ends the whole schedule activity rather than leaving it open.
        this.activity.finish();
    }
}
