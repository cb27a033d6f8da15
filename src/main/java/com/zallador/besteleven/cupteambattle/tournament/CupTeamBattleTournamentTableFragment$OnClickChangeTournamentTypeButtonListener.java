package com.zallador.besteleven.cupteambattle.tournament;

/**
 * {@link com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment}の
 * 構成を決勝戦から三位決定戦などに変更します。<br />
 */
public interface CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener {
    /**
     * 大会形式変更ボタンが押された際に呼び出されます。
     */
    public void onClick();
}
