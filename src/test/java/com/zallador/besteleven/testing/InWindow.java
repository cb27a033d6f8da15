/*
 * Gives screen tests one assertion over any number of views: each must be shown with a nonzero
 * width and height, and its location in the window plus its size must fit inside its root view.
 */
package com.zallador.besteleven.testing;

import static org.junit.Assert.assertTrue;

import android.view.View;

/** What the screens' tests check: each view shows, with a size, wholly inside its window. */
public final class InWindow {

    private InWindow() {
    }

    public static void assertInside(View... views) {
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            View root = v.getRootView();
            // The failure message gives the view's resource entry, position and size, such as
            // "title at 0,40 320x48", so the failing view can be found.
            String where = v.getResources().getResourceEntryName(v.getId()) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
            assertTrue(where, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            assertTrue(where, at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        }
    }
}
