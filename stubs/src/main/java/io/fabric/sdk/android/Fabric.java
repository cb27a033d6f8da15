/* Stand-in for the Fabric SDK's entry point: starting kits does nothing. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        // Starts no kits, unlike the real Fabric.with.
        return new Fabric();
    }
}
