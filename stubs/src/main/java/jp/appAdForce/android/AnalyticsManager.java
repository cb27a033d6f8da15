/* Stand-in for the F.O.X analytics SDK's AnalyticsManager: sessions and events are not sent. */
package jp.appAdForce.android;

import android.content.Context;

public class AnalyticsManager {

    /**
     * Sends nothing, unlike the real SDK.
     */
    public static void sendStartSession(Context context) {
    }

    public static void sendEvent(Context context, String eventName, String action, String label, String orderId,
            String sku, String itemName, double price, int quantity, String currency) {
    }
}
