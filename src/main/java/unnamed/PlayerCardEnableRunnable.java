package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.PlayerCardActivity;

import java.util.List;

/**
 * Re-enables the clickable views of PlayerCardActivity and clears its flipping flag
 */
public class PlayerCardEnableRunnable implements Runnable {
    final PlayerCardActivity activity;

    public PlayerCardEnableRunnable(final PlayerCardActivity playerCardActivity) {
        this.activity = playerCardActivity;
    }

    /**
     * Undoes the flip lock: the views are re-enabled first, then the flag is cleared.
     */
    @Override
    public void run() {
        // Mark all views as clickable
        for(final View v : PlayerCardActivity.getClickableViews(activity)) {
            // Every entry must be a View. The cast is unchecked, so any other type fails here.
            v.setEnabled(true);
            v.setClickable(true);
        }

        // Clear the flipping flag
        PlayerCardActivity.setFlipping(activity, false);
    }
}
