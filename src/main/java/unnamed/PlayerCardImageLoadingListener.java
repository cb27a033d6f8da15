package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.PlayerCardFragment;
import com.zallador.besteleven.utils.ImageLoader.ImageLoadingListener;

/** Reports finished or failed image loads of the fragment to its PlayerActivity */
public class PlayerCardImageLoadingListener implements ImageLoadingListener {
    final PlayerCardFragment fragment;

    public PlayerCardImageLoadingListener (final PlayerCardFragment playerCardFragment) {
        this.fragment = playerCardFragment;
    }

    /**
     * Success and failure both report true, so a failed image counts toward the activity's loading
     * check the same as a loaded one.
     */
    @Override
    public void onLoadingFinished(final View view) {
        // Invoking PlayerActivity's method
        PlayerCardFragment.getPlayerActivity(fragment).checkIfLoadingIsFinished(true);
    }

    @Override
    public void onLoadingFailed(final View view) {
        // Invoking PlayerActivity's method
        PlayerCardFragment.getPlayerActivity(fragment).checkIfLoadingIsFinished(true);
    }
}
