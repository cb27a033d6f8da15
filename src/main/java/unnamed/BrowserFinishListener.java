/*
 * Dialog button listener that calls finish on the browser activity for every button, whatever id
 * is passed.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahBrowserActivity;

public class BrowserFinishListener implements DialogInterface.OnClickListener {
	final NoahBrowserActivity activity;

	public BrowserFinishListener(NoahBrowserActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
