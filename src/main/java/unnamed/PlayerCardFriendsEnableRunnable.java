package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.PlayerCardFriendsActivity;

import java.util.List;

/**
 * Re-enables the animated views of PlayerCardFriendsActivity and unlocks its input
 */
public class PlayerCardFriendsEnableRunnable implements Runnable {
    final PlayerCardFriendsActivity activity;

    public PlayerCardFriendsEnableRunnable(final PlayerCardFriendsActivity playerCardFriendsActivity) {
        this.activity = playerCardFriendsActivity;
    }

    /**
     * Undoes the input lock: the views are re-enabled first, then the flag is cleared.
     */
    @Override
    public void run() {
        // Mark all views as clickable
        for(final View v : (List<View>) PlayerCardFriendsActivity.getAnimatedViews(activity)) {
            // Every entry must be a View. The cast is unchecked, so any other type fails here.
            v.setEnabled(true);
            v.setClickable(true);
        }

        // Unlock input
        PlayerCardFriendsActivity.setInputLocked(activity, false);
    }
}
