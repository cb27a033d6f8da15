/*
 * Lets options be turned into a Bundle and merged with another holder.
 */
package unnamed;

import android.os.Bundle;

/**
 * Activity options that ActivityOptionsBridge exposes as an ActivityOptionsCompat.
 */
public interface ActivityOptionsHolder {
    Bundle toBundle();

    void update(ActivityOptionsHolder otherOptions);
}
