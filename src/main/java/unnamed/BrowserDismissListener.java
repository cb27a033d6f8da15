/*
 * Dialog button listener whose onClick takes no action, so a click has only whatever effect the
 * dialog itself applies.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahBrowserActivity;

public class BrowserDismissListener implements DialogInterface.OnClickListener {
    final NoahBrowserActivity activity;

    public BrowserDismissListener(NoahBrowserActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}
