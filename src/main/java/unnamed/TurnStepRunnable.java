/*
 * Chooses the next step from the activity's step mode. In mode 3 it either drops the current
 * substitution from the queue or advances the turn index, then plays the turn at the 1-based index
 * with mode 3, or null once the index is past the end. In mode 2 it starts the first turn of the
 * list with mode 1, and any other step mode makes run do nothing.
 */
package unnamed;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Runnable used in GameMatchAnimationActivity.
 * Plays the next turn or the first turn, depending on the current step mode.
 */
public class TurnStepRunnable implements Runnable {
    final GameMatchAnimationActivity activity;

    public TurnStepRunnable(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (GameMatchAnimationActivity.getStepMode(this.activity) == 3) {
            // While a substitution is current, the turn index is not advanced, so the turn at the
            // same index plays next; the index moves forward only when there is no substitution.
            if (GameMatchAnimationActivity.getCurrentSubstitution(this.activity) != null) {
                GameMatchAnimationActivity.setPendingSubstitution(this.activity, null);
                GameMatchAnimationActivity.getSubstitutionQueue(this.activity).remove(0);
            } else {
                GameMatchAnimationActivity.advanceTurnIndex(this.activity);
            }

            // With 10 turns, an index of 11 plays null; an index of 10 plays list element 9.
            if (GameMatchAnimationActivity.getTurnIndex(this.activity) > GameMatchAnimationActivity.getGameData(this.activity).getAppData().getTurnList().size()) {
                GameMatchAnimationActivity.playTurn(this.activity, null, 3);
            } else {
                Turn turn = GameMatchAnimationActivity.getGameData(this.activity).getAppData().getTurnList().get(GameMatchAnimationActivity.getTurnIndex(this.activity) - 1);
                GameMatchAnimationActivity.playTurn(this.activity, turn, 3);
            }
        } else if (GameMatchAnimationActivity.getStepMode(this.activity) == 2) {
            // get(0) needs a non-empty turn list.
            Turn turn = GameMatchAnimationActivity.getGameData(this.activity).getAppData().getTurnList().get(0);
            GameMatchAnimationActivity.startTurnAnimation(this.activity, turn, 1);
        }
    }
}
