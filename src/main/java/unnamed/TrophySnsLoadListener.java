/*
 * Handles the SNS message API reply for the trophy screen. On success it stores the reply on the
 * activity, then sets up the pager and closes the tips dialog, in that order. On error it only
 * closes the tips dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophySnsLoadListener implements ApiListener {

    final TrophyActivity activity;

    public TrophySnsLoadListener(TrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {

        UserSnsMessage response = (UserSnsMessage) model;
        TrophyActivity.setSnsMessage(activity, response);
        TrophyActivity.setupPager(activity);
        TrophyActivity.dismissTipsDialog(activity);
    }

    @Override
    public void onError(String message) {
        TrophyActivity.dismissTipsDialog(activity);
    }
}
