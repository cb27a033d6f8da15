/*
 * Callback for the session check made before the duty event's web view loads. If the check passes,
 * it gives the activity a fresh header map holding the Authorization header, then loads either the
 * description page or the given URL. If it fails, it closes the loading dialog and shows an alert.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.inspection.DutyEventActivity;
import com.zallador.besteleven.utils.Session;

import java.util.HashMap;

public class SessionCheckCallback implements Session.SessionCheckCallback {
    final DutyEventActivity activity;
    final int refreshType;
    final String url;

    public SessionCheckCallback(DutyEventActivity activity, int refreshType, String url) {
        this.activity = activity;
        this.refreshType = refreshType;
        this.url = url;
    }

    @Override
    public void onSessionCheck(boolean canCallService) {
        // The pages get the current session id as a Bearer token. Type 1 loads the event's
        // description page, any other type the given URL.
        if (canCallService) {
            // A new map on each call, so headers from an earlier check never carry over.
            DutyEventActivity.setHeaders(activity, new HashMap<String, String>());
            DutyEventActivity.getHeaders(activity).put("Authorization", "Bearer " + Session.getInstance().getSessionId());
            if (refreshType == 1) {
                DutyEventActivity.callSetupDescWebView(activity, false);
            } else {
                DutyEventActivity.callSetupUrlWebView(activity, url, false);
            }
        } else {
            // A failure while dismissing is printed and ignored, so the alert below still appears.
            try {
                DutyEventActivity.getLoadingDialog(activity).dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both texts come from string resources looked up by id.
            new AppAlertDialog(activity, activity.getResources().getString(2131165406), activity.getResources().getString(2131165407)).show();
        }
    }
}
