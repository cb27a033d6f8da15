/*
 * When the raid dialog closes, this tells the game result activity to run its reward check. No
 * data from the dialog is passed along.
 */
package unnamed;

import com.zallador.besteleven.event.game.result.view.RaidDialogCloseListener;
import com.zallador.besteleven.v2game.GameResultActivity;

public class RaidDialogCloseHandler implements RaidDialogCloseListener {
    final GameResultActivity activity;

    public RaidDialogCloseHandler(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        GameResultActivity.triggerRewardCheck(this.activity);
    }
}
