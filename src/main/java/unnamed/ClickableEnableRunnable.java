/*
 * Sets its stored view back to clickable when run; the activity given to the constructor is kept
 * as a field, but run changes only the view.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Runnable used in GameMatchAnimationActivity.
 * Makes the view clickable again.
 */
public class ClickableEnableRunnable implements Runnable {
    final GameMatchAnimationActivity activity;
    final View view;

    public ClickableEnableRunnable(GameMatchAnimationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setClickable(true);
    }
}
