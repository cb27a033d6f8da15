/*
 * Runs once the session check ends for the web page screen. When a service call is allowed, it
 * builds a fresh header map holding a bearer token from the session id. It then loads the URL as
 * the main page for mode 1 or as the second page for any other mode. Otherwise it closes the
 * loading dialog and shows an alert.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameTopUrlActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Session;

import java.util.HashMap;

public class TopUrlSessionCallback implements Session.SessionCheckCallback {
    final AreaGameTopUrlActivity activity;
    final int mode;
    final String url;

    public TopUrlSessionCallback(AreaGameTopUrlActivity activity, int mode, String url) {
        this.activity = activity;
        this.mode = mode;
        this.url = url;
    }

    @Override
    public void onSessionCheck(boolean canCallService) {
        if (canCallService) {
            // A new map replaces any earlier headers, so each load carries the current session id.
            AreaGameTopUrlActivity.setHeaders(activity, new HashMap());
            AreaGameTopUrlActivity.getHeaders(activity).put("Authorization", "Bearer " + Session.getInstance().getSessionId());
            if (mode == 1) {
                AreaGameTopUrlActivity.loadMainPage(activity, url);
            } else {
                AreaGameTopUrlActivity.loadSecondPage(activity, url);
            }
        } else {
            try {
                // Any exception from dismiss is printed and ignored, so the alert is still shown.
                AreaGameTopUrlActivity.getLoadingDialog(activity).dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            new AppAlertDialog(activity, activity.getResources().getString(2131165406), activity.getResources().getString(2131165407)).show();
        }
    }
}
