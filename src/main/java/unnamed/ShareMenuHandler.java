/*
 * Sets up a share menu item: the helper attaches the builder's intent to the item. Items without a
 * sub-menu also get a chooser intent of their own.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public class ShareMenuHandler extends HtmlShareTextHelper {
    @Override
    public void configureShareMenuItem(MenuItem menuItem, ShareCompat.IntentBuilder shareIntent) {
        ShareMenuItemHelper.attachShareIntent(menuItem, shareIntent.a(), shareIntent.getIntent());

        if (shouldSetIntent(menuItem)) {
            menuItem.setIntent(shareIntent.createChooserIntent());
        }
    }

    /**
     * Items with a sub-menu keep their intent unset.
     */
    boolean shouldSetIntent(MenuItem menuItem) {
        return !menuItem.hasSubMenu();
    }
}
