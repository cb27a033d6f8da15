/*
 * Runnable that sends the user's dialog choice to /confirm through the ApiClient singleton. It
 * reads the response body as UTF-8 only to log it, and it logs any exception instead of rethrowing
 * it.
 */
package unnamed;

import jp.noahapps.sdk.NoahOfferActivity;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class ConfirmRequestTask implements Runnable {

    final NoahOfferActivity activity;
    final int selection;

    public ConfirmRequestTask(NoahOfferActivity activity, int user_selected) {
        this.activity = activity;
        this.selection = user_selected;
    }

    @Override
    public void run() {
        try {
            // The single-argument getInstance does not set credentials, so they must already have
            // been configured on ApiClient.
            HttpResponse res = unnamed.ApiClient.getInstance(NoahOfferActivity.getActivity(this.activity))
                    .confirm(NoahOfferActivity.getUid(this.activity), this.selection);
            String body = EntityUtils.toString(res.getEntity(), "UTF-8");
            SdkLogger.v(false, "HTTP BODY(CONFIRM): " + body);
        } catch (Exception e) {
            SdkLogger.e(false, e.getMessage(), e);
        }
    }

}
