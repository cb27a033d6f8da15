/*
 * Click handler that finishes the PlayerCardFriendsActivity it holds, closing that screen when the
 * view is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.collection.PlayerCardFriendsActivity;

/**
 * Finishes PlayerCardFriendsActivity on click
 */
public class PlayerCardFriendsBackClickListener implements OnClickListener {
    final PlayerCardFriendsActivity activity;

    public PlayerCardFriendsBackClickListener(final PlayerCardFriendsActivity playerCardFriendsActivity) {
        this.activity = playerCardFriendsActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
