/*
 * Last stage of a scout request: once ResourceManager has finished the extra downloads, closes the
 * loading dialog and shows the scout result. This happens whether or not anyError reports a failed
 * download.
 */
package unnamed;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

class ScoutResourceFinishListener implements FinishAll {

    final ScoutImageLoadListener parent;

    ScoutResourceFinishListener(ScoutImageLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish(boolean anyError) {
        parent.parent.dialog.dismiss();
        ScoutAnimation.showScoutResult(parent.parent.parent.animation, (UseScout) parent.result, parent.parent.parent.scoutType);
    }
}
