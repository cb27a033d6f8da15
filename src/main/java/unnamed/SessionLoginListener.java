/*
 * Handles the login API reply for a session check and reports the outcome to the callback.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Session.SessionCheckCallbackMessage;

public class SessionLoginListener implements ApiListener {
    final Session session;
    final Context context;
    final SessionCheckCallbackMessage callback;

    public SessionLoginListener(final Session session, final Context context, final SessionCheckCallbackMessage callback) {
        this.session = session;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        Login res = (Login) object;
        LogCS.e("besteleven", "Login Success");
        // checkLoginApi receives the service-closed flag and the contact URL. Success is reported
        // only when it returns false; when it returns true, no callback is made from here.
        if (!GameManager.sharedInstance().checkLoginApi(this.context, res.getAppData().isClosedService(), res.getAppData().getContactUsWebURL())) {
            this.callback.onSessionCheck(true, null);
        }
    }

    @Override
    public void onError(String error) {
        // Errors report false together with the message from the API.
        this.callback.onSessionCheck(false, error);
    }
}
