/*
 * Click handler that starts the top screen's movie. It passes the AppDataTop's movie type and the
 * winners that the activity collects from the ended cup list.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopMovieClickListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final AppDataTop top;

    public TopMovieClickListener(CupTeamBattleTopActivity activity, AppDataTop top)
    {
        this.activity = activity;
        this.top = top;
    }

    @Override
    public void onClick(View view)
    {
        // The winners are collected again on every click from the list held by the captured
        // AppDataTop, not once at construction.
        CupTeamBattleTopActivity.startMovie(activity, top.getMovieType(), CupTeamBattleTopActivity.collectWinners
                (activity, top.getEndedCupList()));
    }
}
