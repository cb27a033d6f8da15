/*
 * Runs when the card image downloads finish. It closes the loading dialog, starts the result
 * animation with the screen's scout data, category, once-more count and event flag, then finishes
 * the screen.
 */
package unnamed;

import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.scout.GachaResultActivity;

public class GachaResultFinishListener implements FinishAll {

    public GachaResultFinishListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean success) {
        GachaResultActivity.getLoadingDialog(parent).dismiss();
        GachaResultActivity.startAnimation(parent, GachaResultActivity.getScoutExecute(parent), GachaResultActivity.getScoutCategory(parent),
                GachaResultActivity.getOnceMoreExecNum(parent), GachaResultActivity.isEventGacha(parent));
        parent.finish();
    }

    final GachaResultActivity parent;
}
