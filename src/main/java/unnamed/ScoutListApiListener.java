/*
 * Stores the fetched scout list on the activity, then preloads scout images. On error it only
 * dismisses the loading dialog; on an exceeded cost point it also shows the error or gift dialog
 * with true.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GachaApiListener;
import com.zallador.besteleven.api.model.ScoutList;
import com.zallador.besteleven.gacha.GachaActivity;

public class ScoutListApiListener implements GachaApiListener {

    private final GachaActivity activity;

    public ScoutListApiListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {

        GachaActivity.setScoutList(this.activity, (ScoutList) data);

        // With zero or one scout entry the arrows are hidden and the left secondary arrow stops
        // taking clicks; with two or more they are left as they are.
        if (GachaActivity.getScoutList(this.activity).getAppData().getScoutList().size() < 2) {
            GachaActivity.runUpdateArrowVisibility(this.activity, View.INVISIBLE);
            this.activity.findViewById(R.id.secondary_gacha_header_arrow_left).setClickable(false);
        }

        GachaActivity.runPreloadScoutImages(this.activity);
    }

    @Override
    public void onError(String errorMessage) {
        GachaActivity.getLoadingDialog(this.activity).dismiss();
    }

    @Override
    public void onCostPointExceed() {
        GachaActivity.getLoadingDialog(this.activity).dismiss();
        GachaActivity.runShowErrorOrGiftDialog(this.activity, true);
    }
}
