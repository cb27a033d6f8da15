package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import java.util.List;

/**
 * One step of the team bonus sequence. The fields are carried into the finish callback to build
 * the next step.
 */
public class TeamBonusRunnable implements Runnable {
    final GameMatchAnimationActivity activity; // screen activity reference
    final TextView label;    // team bonus change label
    final int index;         // current team index
    final int step;          // current step
    /**
     * The list is untyped; only its size is read here and in the callback.
     */
    final List teams;        // teams list
    final int bonus;         // bonus value

    /**
     * Constructor
     *
     * @param activity screen activity reference
     * @param label    team bonus change label
     * @param index    current team index
     * @param step     current step
     * @param teams    teams list
     * @param bonus    bonus value
     */
    public TeamBonusRunnable(GameMatchAnimationActivity activity, TextView label, int index, int step, List teams, int bonus) {
        this.activity = activity;
        this.label = label;
        this.index = index;
        this.step = step;
        this.teams = teams;
        this.bonus = bonus;
    }

    /**
     * Starts the team bonus animation on the label.
     */
    @Override
    public void run() {
        // 80 is passed to the animation unchanged. When it finishes, TeamBonusFinishCallback picks
        // the next step.
        GameMatchAnimationActivity.getAnimations(activity).animationSetTeamBonus(label, 80, new TeamBonusFinishCallback(this));
    }
}
