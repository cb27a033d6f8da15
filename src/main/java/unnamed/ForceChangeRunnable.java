/*
 * Runnable that logs a debug line and redraws the game-start point text from the activity's game
 * point and the needed game point of the deck at the stored index. It reads activity state only
 * when run, so it uses the deck index current at execution, not at creation.
 */
package unnamed;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.utils.LogCS;

public class ForceChangeRunnable implements Runnable {

    final InspectionStartV2GameActivity activity;

    public ForceChangeRunnable(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        LogCS.d("LOG", "force changed");
        InspectionStartV2GameActivity.refreshPointTextFor(activity, InspectionStartV2GameActivity.getGamePoint(activity), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity) ).getNeedGamePoint(), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)), false);

    }
}
