/*
 * After the resource manager reports it has finished, builds tab data, then title views, then the
 * remaining views, and dismisses the loading dialog. The success flag is ignored, so the same
 * steps run after a failure.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class ResourcesFinishedListener implements FinishAll {

    private final GachaActivity activity;

    public ResourcesFinishedListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean success) {
        GachaActivity.runInitTabData(this.activity);
        this.activity.generateTitleViews();
        GachaActivity.runSetupViews(this.activity);
        GachaActivity.getLoadingDialog(this.activity).dismiss();
    }
}
