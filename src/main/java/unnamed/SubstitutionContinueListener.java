/*
 * On continue, drops the finished substitution from the head of the queue, clears the pending
 * substitution and plays the task's turn with mode 2; onFinish does nothing.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.TurnAnimationFinishListener;

/**
 * TurnAnimationFinishListener used by SubstitutionAnimationTask.
 * Resumes playing the turn after substitution animation finishes.
 */
class SubstitutionContinueListener implements TurnAnimationFinishListener {
    final SubstitutionAnimationTask task;

    SubstitutionContinueListener(SubstitutionAnimationTask task) {
        this.task = task;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onContinue() {
        // The size check means an empty queue is left alone instead of making remove(0) throw.
        if (GameMatchAnimationActivity.getSubstitutionQueue(task.activity).size() > 0)
            GameMatchAnimationActivity.getSubstitutionQueue(task.activity).remove(0);
        GameMatchAnimationActivity.setPendingSubstitution(task.activity, null);
        // The turn index is not advanced here, so the turn that waited behind the substitution is
        // the one played.
        GameMatchAnimationActivity.playTurn(task.activity, task.turn, 2);
    }
}
