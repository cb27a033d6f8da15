/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

import android.view.View;

/**
 * Looks up a view by id in whatever holds the views.
 */
public interface ViewFinder {
    View findViewById(int id);
}
