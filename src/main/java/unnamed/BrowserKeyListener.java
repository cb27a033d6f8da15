/*
 * Dialog key listener that reports the search key as handled, so that key never reaches the
 * dialog's default processing. All other keys return false and pass through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.noahapps.sdk.NoahBrowserActivity;

public class BrowserKeyListener implements DialogInterface.OnKeyListener {
    final NoahBrowserActivity activity;

    public BrowserKeyListener(NoahBrowserActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
