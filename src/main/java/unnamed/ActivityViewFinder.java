/*
 * Adapts a FragmentActivity to the ViewFinder interface by passing each id lookup straight to the
 * activity's own view hierarchy.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public class ActivityViewFinder implements ViewFinder {
    final FragmentActivity activity;

    public ActivityViewFinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View findViewById(int i) {
        // Returns null when no view in the activity carries the id.
        return activity.findViewById(i);
    }
}
