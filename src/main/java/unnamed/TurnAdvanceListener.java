/*
 * Moves on when a turn animation reports that it has finished. onFinish resets the animation state
 * to 0, advances the turn index and plays the turn at that 1-based index with mode 3, or plays
 * null with mode 3 once the index passes the end of the turn list. onContinue does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.TurnAnimationFinishListener;

/**
 * TurnAnimationFinishListener used by GameMatchAnimationActivity.
 * Advances to the next turn when the animation finishes.
 */
public class TurnAdvanceListener implements TurnAnimationFinishListener {
    final GameMatchAnimationActivity activity;

    public TurnAdvanceListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        GameMatchAnimationActivity.setAnimationState(this.activity, 0);
        GameMatchAnimationActivity.advanceTurnIndex(this.activity);
        int turnCount = GameMatchAnimationActivity.getTurnIndex(this.activity);
        int totalTurns = GameMatchAnimationActivity.getGameData(this.activity).getAppData().getTurnList().size();
        // Example: with 12 turns, an index of 12 plays list element 11, and 13 plays null.
        if (turnCount > totalTurns) {
            GameMatchAnimationActivity.playTurn(this.activity, null, 3);
        } else {
            Turn turnData = GameMatchAnimationActivity.getGameData(this.activity).getAppData().getTurnList()
                    .get(GameMatchAnimationActivity.getTurnIndex(this.activity) - 1);
            GameMatchAnimationActivity.playTurn(this.activity, turnData, 3);
        }
    }

    @Override
    public void onContinue() {
    }
}
