package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Decides what follows one team bonus: finish, show the result, or go on to the next team.
 */
class TeamBonusFinishCallback implements AnimationClass.OnAnimationFinish {
    final TeamBonusRunnable parent;   // team bonus runnable

    /**
     * Constructor
     *
     * @param parent team bonus runnable
     */
    TeamBonusFinishCallback(TeamBonusRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // Play sound
        SoundManager.playSound(17, 1);
        // View visibility and small index label
        parent.label.setVisibility(View.VISIBLE);
        TextView teamIndexLabel = (TextView) parent.activity.findViewById(R.id.teamIndexLabel);
        // The int addition runs first, so index 0 shows "1", not "01".
        teamIndexLabel.setText(parent.index + 1 + "");
        // Next team index check
        int newIndex = parent.index + 1;
        int newStep = parent.step + 1;
        // If we do not have any more teams finish the bonus
        if (parent.teams.size() <= newIndex) {
            GameMatchAnimationActivity.finishTeamBonus(parent.activity, parent.bonus, true);
        } else if (newStep > 14) {
            GameMatchAnimationActivity.showResult(parent.activity, new MatchResultAnimListener(
                    this, newIndex));
        } else {        // Play next team bonus update
            GameMatchAnimationActivity.playTeamBonus(parent.activity, parent.teams, newIndex, newStep, parent.bonus);
        }
    }
}
