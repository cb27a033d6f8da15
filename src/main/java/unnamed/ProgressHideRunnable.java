/*
 * Hides the activity's progress view with GONE when run, so the view no longer takes any layout
 * space.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ProgressHideRunnable implements Runnable {
    final GameMatchAnimationActivity activity;

    public ProgressHideRunnable(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameMatchAnimationActivity.getProgressView(this.activity).setVisibility(View.GONE);
    }
}
