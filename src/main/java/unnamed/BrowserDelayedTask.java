/*
 * When run, posts a BrowserHideProgressTask to j(activity); that task reads the activity back
 * through this task's field.
 */
package unnamed;

import jp.noahapps.sdk.NoahBrowserActivity;

public class BrowserDelayedTask implements Runnable {
    final NoahBrowserActivity activity;

    public BrowserDelayedTask(NoahBrowserActivity activity) {
        this.activity = activity;
    }

    public void run() {
        NoahBrowserActivity.j(activity).post(new BrowserHideProgressTask(this));
    }
}
