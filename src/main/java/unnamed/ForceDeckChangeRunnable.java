/*
 * Logs a forced deck change, then calls updateDeckPoints for the deck that is currently selected
 * on the start-game screen.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.utils.LogCS;

public class ForceDeckChangeRunnable implements Runnable {

    final AreaGameStartGameActivity activity;

    public ForceDeckChangeRunnable(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogCS.d("LOG", "force changed");
        // Passes the current game points, the selected deck's needed points, the deck itself, and
        // false as the last flag. The selected index must be valid for the deck list.
        AreaGameStartGameActivity.updateDeckPoints(activity, AreaGameStartGameActivity.getGamePoint(activity), (AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint()), AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)), false);
    }
}
