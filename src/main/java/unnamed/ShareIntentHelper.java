package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

class ShareIntentHelper {

    /**
     * Attaches shareIntent to the given MenuItem through a ShareActionProvider,
     * reusing the item's current provider if it already is one.
     * 
     * @param item
     *            The {@link MenuItem} for which you want to attach a share
     *            intent.
     * @param activity
     *            The {@link Activity} from which this method was called.
     * @param shareIntent
     *            The share intent you want to attach to the MenuItem.
     */

    @SuppressWarnings("deprecation")
    public static void attachShareIntent(MenuItem item, Activity activity,
            Intent shareIntent) {

        ActionProvider actionProvider = item.getActionProvider();
        ShareActionProvider provider;

        if (!(actionProvider instanceof ShareActionProvider)) {
            // No share provider set yet, create a new one.
            provider = new ShareActionProvider(activity);
        } else {
            // Reuse the existing share provider.
            provider = (ShareActionProvider) actionProvider;
        }

        // One history file per activity class, so each activity ranks share targets separately.
        // For example, class a.b.MainActivity uses ".sharecompat_a.b.MainActivity".
        provider.setShareHistoryFileName(".sharecompat_"
                + activity.getClass().getName());
        provider.setShareIntent(shareIntent);
        // A newly created provider has to be set on the item. A reused one is set again as the
        // same instance.
        item.setActionProvider(provider);

    }
}
