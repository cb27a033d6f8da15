package unnamed;

import android.view.View;

import java.util.Comparator;

/** Orders views by their bottom coordinate. */
public final class ViewBottomComparator implements Comparator {

    /**
     * Compare two views by their bottom coordinate.
     *
     * @param foreground first view to compare
     * @param background second view to compare
     * @return -1 if the first view's bottom is above the second's, 0 if equal, 1 otherwise
     */
    @Override
    public int compare(Object foreground, Object background) {
        return this.compareBottom((View) foreground, (View) background);
    }

    /**
     * Compare two views by their bottom coordinate.
     *
     * @param view0 first view to compare
     * @param view1 second view to compare
     * @return -1 if view0's bottom is above view1's, 0 if equal, 1 otherwise
     */
    public int compareBottom(View view0, View view1) {
        // A smaller bottom, higher on screen, sorts first; equal bottoms
        // give 0.
        return (view0.getBottom() < view1.getBottom()) ? -1
                : (view0.getBottom() == view1.getBottom()) ? 0 : 1;
    }
}
