/*
 * Click handler that finishes the PlayerCardActivity it holds, so the screen closes when the view
 * is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.collection.PlayerCardActivity;

/**
 * Finishes PlayerCardActivity on click
 */
public class PlayerCardBackClickListener implements OnClickListener {
    final PlayerCardActivity activity;

    public PlayerCardBackClickListener(final PlayerCardActivity playerCardActivity) {
        this.activity = playerCardActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
