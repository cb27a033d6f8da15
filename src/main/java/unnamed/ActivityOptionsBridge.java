/*
 * Adapts an ActivityOptionsHolder to the ActivityOptionsCompat API by forwarding toBundle and
 * update to the wrapped holder.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

public class ActivityOptionsBridge extends ActivityOptionsCompat {
    private final ActivityOptionsHolder options;

    public ActivityOptionsBridge(ActivityOptionsHolder options) {
        this.options = options;
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }

    @Override
    public void update(ActivityOptionsCompat otherOptions) {
        // Only another bridge can be merged, because its holder is needed; any other
        // ActivityOptionsCompat is ignored without error.
        if (otherOptions instanceof ActivityOptionsBridge) {
            ActivityOptionsBridge bridge = (ActivityOptionsBridge) otherOptions;
            options.update(bridge.options);
        }
    }
}
