/*
 * Click handler that plays sound 21 at volume 1.0. It then opens game preparation through the
 * league activity, passing the schedule id, game type and schedule detail id of the next game it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.NextGameInfo;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Opens the preparation of the next league match.
 */
public class NextGameClickListener implements View.OnClickListener {
    final CupTeamBattleLeagueActivity activity;
    /**
     * Fixed at construction, so showing a different next game needs a new listener.
     */
    final NextGameInfo nextGame;

    public NextGameClickListener(CupTeamBattleLeagueActivity activity, NextGameInfo nextGame) {
        this.activity = activity;
        this.nextGame = nextGame;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1.0F);
        CupTeamBattleLeagueActivity.callOpenGamePreparation(activity, nextGame.getScheduleId(), nextGame.getGameType(), nextGame.getScheduleDetailId());
    }
}
