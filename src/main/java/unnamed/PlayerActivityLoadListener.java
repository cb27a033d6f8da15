/*
 * Takes the player detail API result, stores it and its card list on PlayerActivity, works out the
 * page count and then starts the image downloads.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.PlayerDetail;
import com.zallador.besteleven.collection.PlayerActivity;

/**
 * Handles the player detail response for PlayerActivity
 */
public class PlayerActivityLoadListener implements ApiListener {
    final PlayerActivity activity;

    public PlayerActivityLoadListener(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object output) {

        // Setting all the data to Activity

        PlayerActivity.setPlayerDetail(activity, (PlayerDetail) output);

        // Reads the stored detail back, so setPlayerDetail must run first; the card count then
        // sets the pages, e.g. 13 cards give ceil(13/6.0) = 3 and 0 cards give 0.
        PlayerActivity.setPlayerCards(activity, PlayerActivity.getPlayerDetail(activity).getAppData().getPlayerCardList());

        // Six cards per page
        PlayerActivity.setPageLimit(activity, (int) Math.ceil(PlayerActivity.getPlayerCards(activity).size() / 6.0));

        PlayerActivity.downloadImages(activity);
    }

    /**
     * Empty handler, so a failed request leaves the activity unchanged.
     */
    @Override
    public void onError(final String what) {
        // Not used
    }
}
