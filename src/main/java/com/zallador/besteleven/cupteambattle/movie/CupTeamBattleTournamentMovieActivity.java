/*
 * Plays the cup team battle tournament video by passing its raw resource to the shared movie
 * screen.
 */
package com.zallador.besteleven.cupteambattle.movie;

import com.zallador.besteleven.R;

/**
 * トーナメント動画を流す画面を定義します。
 */
public class CupTeamBattleTournamentMovieActivity extends CupTeamBattleMovieActivity {

    @Override
    protected int getMovieResourceId() {
        return R.raw.cup_team_battle_tournamentmovie;
    }

}
