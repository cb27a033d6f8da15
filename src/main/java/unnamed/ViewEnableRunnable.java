/*
 * Runnable that turns a view's enabled and clickable flags back on; both are set because they are
 * separate View flags.
 */
package unnamed;

import android.view.View;

public final class ViewEnableRunnable implements Runnable
{
    final View view;

    public ViewEnableRunnable(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setEnabled(true);
        this.view.setClickable(true);
    }
}
