/*
 * Runs once BrowserDelayedTask posts it. When f(activity) is non-null, it calls a(activity, null),
 * hides the view from d(activity) and passes false to c(activity); a(activity, 1) runs in every
 * case.
 */
package unnamed;

import android.view.View;

import jp.noahapps.sdk.NoahBrowserActivity;

class BrowserHideProgressTask implements Runnable {
    final BrowserDelayedTask task;

    BrowserHideProgressTask(BrowserDelayedTask task) {
        this.task = task;
    }

    public void run() {
        if (NoahBrowserActivity.f(task.activity) != null) {
            NoahBrowserActivity.a(task.activity, null);
            NoahBrowserActivity.d(task.activity).setVisibility(View.INVISIBLE);
            NoahBrowserActivity.c(task.activity, false);
        }
        NoahBrowserActivity.a(task.activity, 1);
    }
}
