/*
 * Receives a game result preview and passes it to the activity's start dialog logic, together with
 * the loading dialog and the schedule's unread match game id. On error it only closes the loading
 * dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.model.GameSchedule;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class GameResultPreviewListener implements ApiListener
{
    final GameScheduleActivity activity;
    final Dialog dialog;
    final GameSchedule schedule;
    
    public GameResultPreviewListener(final GameScheduleActivity activity, final Dialog dialog, final GameSchedule schedule) {
        this.activity = activity;
        this.dialog = dialog;
        this.schedule = schedule;
    }
    
    @Override
    public void onSuccess(final Object o) {
        // The cast assumes the response is a GameResultPreview; any other type throws
        // ClassCastException here.
        GameScheduleActivity.openStartDialog(this.activity, (GameResultPreview)o, this.dialog, this.schedule.getAppData().getUnReadMatchGameId());
    }
    
    @Override
    public void onError(final String s) {
        this.dialog.dismiss();
    }
}
