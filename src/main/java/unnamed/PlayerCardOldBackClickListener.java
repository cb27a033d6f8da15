/*
 * Click handler that finishes the PlayerCardActivityOld it holds, closing that screen when the
 * view is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.collection.PlayerCardActivityOld;

/**
 * Finishes PlayerCardActivityOld on click
 */
public class PlayerCardOldBackClickListener implements OnClickListener {
    final PlayerCardActivityOld activity;

    public PlayerCardOldBackClickListener(final PlayerCardActivityOld playerCardActivity) {
        this.activity = playerCardActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
