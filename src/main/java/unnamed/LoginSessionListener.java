/*
 * Turns a login API reply into a session check result. An error reports false, and a success
 * reports true unless GameManager's login check, given the closed-service flag and contact URL,
 * returns true.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Login;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Session.SessionCheckCallback;

public class LoginSessionListener implements ApiListener {

    final Session session;
    final Activity activity;
    final SessionCheckCallback callback;

    public LoginSessionListener(Session session, Activity activity, SessionCheckCallback callback) {
        this.session = session;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The reply must be a Login, or a ClassCastException is thrown.
        Login login = (Login) obj;
        LogCS.d("LOG","Login Success");
        // When that check returns true, the callback is not called at all.
        if(!GameManager.sharedInstance().checkLoginApi(activity,login.getAppData().isClosedService(),login.getAppData().getContactUsWebURL())){
            callback.onSessionCheck(true);
        }
    }

    @Override
    public void onError(String message) {
        callback.onSessionCheck(false);
    }
}
