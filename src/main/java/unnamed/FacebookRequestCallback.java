/*
 * Completes a Facebook SDK feed-publish request for one SnsMessage. On error code 190 or 1500,
 * while FacebookClass's shared counter is below 3, it publishes the same message again with
 * FacebookClass's listener. Any other error, or a counter that has reached 3, reports failure to
 * that listener, and a response without error reports success. Both reports reset the counter to 0
 * first.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.api.model.SnsMessage;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.zallador.besteleven.utils.LogCS;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;

public final class FacebookRequestCallback implements Request.Callback {
    final Context context;
    final SnsMessage message;

    public FacebookRequestCallback(Context context, SnsMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void onCompleted(Response response) {
        FacebookRequestError error = response.getError();
        if (error != null) {
            LogCS.i("Facebook", "FacebookRequestError " + error.getErrorMessage());
            LogCS.i("Facebook", error.toString());
            // Publishing comes before nextCounter. Starting from 0, errors seen at counts 0, 1 and
            // 2 retry, and an error seen at count 3 reports failure. With no listener set, the
            // counter is not reset.
            if ((error.getErrorCode() == 190 || error.getErrorCode() == 1500)
                    && FacebookClass.getCounter() < 3) {
                FacebookClass.publishToFeed(context, message, FacebookClass.getListener());
                FacebookClass.nextCounter();
            } else {
                if (FacebookClass.getListener() != null) {
                    FacebookClass.setCounter(0);
                    FacebookClass.getListener().onFailureFacebook();
                }
            }
        } else {
            if (FacebookClass.getListener() != null) {
                FacebookClass.setCounter(0);
                FacebookClass.getListener().onSuccessFacebook();
            }
        }
    }
}
