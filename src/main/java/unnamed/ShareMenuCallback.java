/*
 * Callback contract for turning a label into share text and for setting up a share menu item with
 * a share intent builder.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public interface ShareMenuCallback {
    public String toShareText(CharSequence label);
    
    public void configureShareMenuItem(MenuItem item, ShareCompat.IntentBuilder shareIntentBuilder);
}
