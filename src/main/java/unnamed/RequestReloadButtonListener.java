/*
 * Button handler that reloads the request list through GameScheduleActivity and then closes the
 * dialog. It picks the page offset from how many requests the adapter holds.
 */
package unnamed;

import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.game.schedule.RequestAdapter;

public class RequestReloadButtonListener implements AppAlertDialog.ButtonListener
{
    final RequestAdapter adapter;
    
    public RequestReloadButtonListener(final RequestAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onButtonClicked(final AppAlertDialog appAlertDialog) {
        int offset;
        // With exactly one request in the adapter the offset steps back by 3 without going below
        // 0, so 5 becomes 2 and 2 becomes 0. With any other count the same offset is reloaded.
        if (RequestAdapter.requestsOf(this.adapter).size() == 1) {
            if (RequestAdapter.offsetOf(this.adapter) >= 3) {
                offset = RequestAdapter.offsetOf(this.adapter) - 3;
            }
            else {
                offset = 0;
            }
        }
        else {
            offset = RequestAdapter.offsetOf(this.adapter);
        }
        ((GameScheduleActivity)RequestAdapter.activityOf(this.adapter)).executeScheduleApi(GameScheduleClient$Type.SCHEDULE_REQUEST, offset);
        // The dialog is closed only after the reload call has been made; the cast above requires
        // the adapter's activity to be a GameScheduleActivity.
        appAlertDialog.dismiss();
    }
}
