/*
 * Holds the campaign movie activity it was built for and implements the two API callbacks, one
 * taking a response object and one taking an error string.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.campaignMovie.CampaignMovieActivity;

public class CampaignMovieApiListener implements ApiListener {
    final CampaignMovieActivity activity;

    public CampaignMovieApiListener(CampaignMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
    }

    @Override
    public void onError(String str) {
    }
}
