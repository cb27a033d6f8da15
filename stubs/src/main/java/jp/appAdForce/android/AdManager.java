/* Stand-in for the F.O.X ad-tracking SDK's AdManager: conversions are not sent. */
package jp.appAdForce.android;

import android.content.Context;
import android.content.Intent;

public class AdManager {

    public AdManager(Context context) {
    }

    /**
     * Sends nothing, unlike the real SDK.
     */
    public void sendConversion(String url) {
    }

    public void sendReengagementConversion(Intent intent) {
    }
}
