/*
 * Switches a team fragment between modes on each click. In TargetTeam it calls showGameHistoryOf,
 * in GameHistory it calls resetToTargetTeamOf, and in GameHistoryField the click does nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.PlayersBetTeamFragment;

public class TeamActionClickListener implements View.OnClickListener {
    final PlayersBetTeamFragment fragment;

    public TeamActionClickListener(final PlayersBetTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        if (PlayersBetTeamFragment.getViewMode(fragment) == PlayersBetTeamMode.TargetTeam) {
            PlayersBetTeamFragment.showGameHistoryOf(fragment);
        } else if (PlayersBetTeamFragment.getViewMode(fragment) == PlayersBetTeamMode.GameHistory) {
            PlayersBetTeamFragment.resetToTargetTeamOf(fragment);
        }
    }
}
