/*
 * When a game animation finishes, plays the first entry of the app data's turn list with argument
 * 1. The turn list must hold at least one turn when this runs.
 */
package unnamed;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class TurnFinishListener implements CustomGameAnimListener
{
    final GameMatchAnimationActivity activity;

    public TurnFinishListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishAnim() {
        GameMatchAnimationActivity.playTurn(this.activity, GameMatchAnimationActivity.getApp(this.activity).getAppData().getTurnList().get(0), 1);
    }
}
