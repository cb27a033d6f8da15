/*
 * Acts only in onContinue, which resets the animation state to 0, advances the turn index and
 * plays the turn at that 1-based index with mode 3. Once the index passes the list size, it plays
 * null with mode 3 instead; onFinish does nothing.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.TurnAnimationFinishListener;

/**
 * TurnAnimationFinishListener used by SkillTurnAnimationTask.
 * Advances to the next turn and triggers the next animation cycle on continue.
 */
class SkillTurnContinueListener implements TurnAnimationFinishListener {
    final SkillTurnAnimationTask task;

    SkillTurnContinueListener(SkillTurnAnimationTask task) {
        this.task = task;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onContinue() {
        GameMatchAnimationActivity.setAnimationState(task.activity, 0);
        GameMatchAnimationActivity.advanceTurnIndex(task.activity);
        // The index is 1-based: with 8 turns, an index of 3 plays list element 2, and after the
        // last turn the index becomes 9 and null is played.
        if (GameMatchAnimationActivity.getTurnIndex(task.activity) > GameMatchAnimationActivity.getGameData(task.activity).getAppData().getTurnList().size()) {
            GameMatchAnimationActivity.playTurn(task.activity, null, 3);
        } else {
            GameMatchAnimationActivity.playTurn(task.activity,
                    GameMatchAnimationActivity.getGameData(task.activity).getAppData().getTurnList().get(GameMatchAnimationActivity.getTurnIndex(task.activity) - 1),
                    3);
        }
    }
}
