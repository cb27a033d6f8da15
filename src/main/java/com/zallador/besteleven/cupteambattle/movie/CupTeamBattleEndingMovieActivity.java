/*
 * Plays the cup team battle ending video by passing its raw resource to the shared movie screen.
 */
package com.zallador.besteleven.cupteambattle.movie;

import com.zallador.besteleven.R;

/**
 * エンディング動画を流す画面を定義します。
 */
public class CupTeamBattleEndingMovieActivity extends CupTeamBattleMovieActivity {

    @Override
    protected int getMovieResourceId() {
        return R.raw.cup_team_battle_endingmovie;
    }

}
