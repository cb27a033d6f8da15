/*
 * Handles every game schedule response for GameScheduleActivity. A schedule with a nonzero unread
 * match game id turns into a result preview request and returns early. Otherwise the request type
 * decides whether all three tabs are reloaded or only one of schedule, result and request, after
 * which the modes are refreshed and the current tab is shown. Success and error both close the
 * loading dialog and clear the first load flag, except on the preview path, which leaves the
 * dialog open and sets the flag to true.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.api.model.AppDataGameSchedule;
import com.zallador.besteleven.api.model.GameSchedule;
import com.zallador.besteleven.dialog.AppDialog;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class GameScheduleResponseListener implements ApiListener {
    
    final GameScheduleActivity activity;
    /**
     * Which list the request fetched: ALL fills every tab, and each other type fills one.
     */
    final GameScheduleClient$Type type;
    /**
     * Page offset the request was made with; only the request branch stores it back on the
     * activity.
     */
    final int index;
    
    public GameScheduleResponseListener(final GameScheduleActivity activity, final GameScheduleClient$Type type, final int index) {
        this.activity = activity;
        this.type = type;
        this.index = index;
    }
    
    @Override
    public void onSuccess(final Object o) {
        if (o instanceof GameSchedule) {
            final GameSchedule gameSchedule = (GameSchedule)o;
            // The schedule is stored before the unread check, so the activity holds it even when
            // the preview path returns.
            GameScheduleActivity.setGameSchedule(this.activity, gameSchedule);
            // Any nonzero unread match game id takes the preview path; 0 falls through to the list
            // updates.
            if (GameScheduleActivity.getGameSchedule(this.activity).getAppData().getUnReadMatchGameId() != 0L) {
                GameScheduleActivity.requestPreview(this.activity, GameScheduleActivity.getGameSchedule(this.activity), GameScheduleActivity.getLoadingDialog(this.activity));
                GameScheduleActivity.setFirstLoad(this.activity, true);
                // Returning here skips the dismiss below, so the loading dialog stays up for the
                // preview request and first load stays true.
                return;
            }
            if (this.type == GameScheduleClient$Type.ALL) {
                // Each tab gets its own new AppDataGameSchedule built from the same app data, so
                // the three tabs never hold one shared instance.
                GameScheduleActivity.setScheduleData(this.activity, new AppDataGameSchedule(gameSchedule.getAppData()));
                GameScheduleActivity.setResultData(this.activity, new AppDataGameSchedule(gameSchedule.getAppData()));
                GameScheduleActivity.setRequestData(this.activity, new AppDataGameSchedule(gameSchedule.getAppData()));
                GameScheduleActivity.refreshScheduleList(this.activity);
                GameScheduleActivity.refreshResultList(this.activity);
                GameScheduleActivity.refreshRequestList(this.activity);
                // A nonzero default tab is used as is; 0 falls back to tab 13.
                if (GameScheduleActivity.getDefaultTab(this.activity) != 0) {
                    GameScheduleActivity.setCurrentTab(this.activity, GameScheduleActivity.getDefaultTab(this.activity));
                }
                else {
                    GameScheduleActivity.setCurrentTab(this.activity, 13);
                }
            }
            else if (this.type == GameScheduleClient$Type.SCHEDULE) {
                // Single-tab responses store the app data object itself without wrapping it.
                GameScheduleActivity.setScheduleData(this.activity, gameSchedule.getAppData());
                GameScheduleActivity.refreshScheduleList(this.activity);
                // The pull to refresh state ends only after the new data is in the list.
                GameScheduleActivity.getScheduleList(this.activity).onRefreshComplete();
            }
            else if (this.type == GameScheduleClient$Type.SCHEDULE_RESULT) {
                GameScheduleActivity.setResultData(this.activity, gameSchedule.getAppData());
                GameScheduleActivity.refreshResultList(this.activity);
                GameScheduleActivity.getResultList(this.activity).onRefreshComplete();
            }
            else if (this.type == GameScheduleClient$Type.SCHEDULE_REQUEST) {
                // Here the refresh is completed before the data is set, and the request page is
                // taken from the index this call was made with.
                GameScheduleActivity.getRequestList(this.activity).onRefreshComplete();
                GameScheduleActivity.setRequestPage(this.activity, this.index);
                GameScheduleActivity.setRequestData(this.activity, gameSchedule.getAppData());
                GameScheduleActivity.refreshRequestList(this.activity);
            }
            // Runs after any type branch, so the modes and the visible tab follow whatever was
            // just loaded.
            GameScheduleActivity.refreshModes(this.activity);
            GameScheduleActivity.showTab(this.activity, GameScheduleActivity.getCurrentTab(this.activity));
        }
        else {
            // A result that is not a GameSchedule shows an internal error dialog and still falls
            // through to the cleanup below.
            new AppDialog(this.activity, this.activity.getString(R.string.msg_internal_error), "").show();
        }
        // The loading dialog may be null, so it is checked before dismissing.
        if (GameScheduleActivity.getLoadingDialog(this.activity) != null) {
            GameScheduleActivity.getLoadingDialog(this.activity).dismiss();
        }
        GameScheduleActivity.setFirstLoad(this.activity, false);
    }
    
    /**
     * Errors show nothing here and only undo the loading state.
     */
    @Override
    public void onError(final String s) {
        if (GameScheduleActivity.getLoadingDialog(this.activity) != null) {
            GameScheduleActivity.getLoadingDialog(this.activity).dismiss();
        }
        GameScheduleActivity.setFirstLoad(this.activity, false);
    }
}
