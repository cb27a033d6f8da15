/*
 * Handles the user trophy API reply by storing the trophy data on the activity before the flow
 * splits. For the viewer's own trophies an SNS message load starts next, and neither the pager nor
 * the tips dialog is touched here. For anyone else the pager is built and the tips dialog closed
 * at once.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class TrophyLoadListener implements ApiListener {

    final TrophyActivity activity;

    public TrophyLoadListener(TrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {

        UserTrophy response = (UserTrophy) model;

        // The data is stored first so it is in place before either branch runs.
        TrophyActivity.setUserTrophy(activity, response.getAppData());
        /* Trophy APIが問題ないようであれば、SNS Message APIをcall */
        if (TrophyActivity.isOwnTrophy(activity)) TrophyActivity.loadSnsMessage(activity);
        else {
            TrophyActivity.setupPager(activity);
            TrophyActivity.dismissTipsDialog(activity);
        }
    }

    @Override
    public void onError(String message) {
        // On error only the tips dialog closes and no pager is set up.
        TrophyActivity.dismissTipsDialog(activity);
    }
}
