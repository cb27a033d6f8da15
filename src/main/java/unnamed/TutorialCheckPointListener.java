/*
 * Receives the checkpoint API reply and stores both checkpoint lists in the tutorial state
 * manager. It records the first step of the category-0 checkpoint in preferences, then tells the
 * updater's listener it finished. Errors go to the same listener.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CheckPoint;
import com.zallador.besteleven.api.model.ManageCheckPoint;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.TutorialStateUpdater;

public class TutorialCheckPointListener implements ApiListener {
    final TutorialStateUpdater updater;

    public TutorialCheckPointListener(final TutorialStateUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(final Object obj) {
        final CheckPoint checkPoint = (CheckPoint) obj;
        TutorialStateManager.sharedInstance().setCurrentState(checkPoint.getAppData().getManageCheckPointList(), checkPoint.getAppData().getProgressCheckPointList());
        // Only the first entry with category 0 is used. If there is none, the stored step is left
        // unchanged, and a matching entry's checkpoint array must not be empty.
        for (final ManageCheckPoint manageCheckPoint : checkPoint.getAppData().getManageCheckPointList()) {
            if (manageCheckPoint.getCategory() == 0) {
                BestElevenApp.getPreferences().setStartedTutorialStep(manageCheckPoint.getCheckPointList()[0]);
                break;
            }
        }
        // onFinish runs after the state and the preference are written, so the listener sees both
        // updated.
        TutorialStateUpdater.getListener(updater).onFinish();
    }

    @Override
    public void onError(final String s) {
        TutorialStateUpdater.getListener(updater).onError(s);
    }
}
