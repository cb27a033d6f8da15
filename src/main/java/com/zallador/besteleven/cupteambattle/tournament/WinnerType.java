package com.zallador.besteleven.cupteambattle.tournament;

import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;

/**
 * 2チームの対戦カードの勝者が Undecided:未確定 / FirstTeam:先頭のチームが勝利 / SecondTeam:それ以外のチームが勝利<br />
 * の3種のいずれかを表します。<br />
 */
public enum WinnerType{
    Undecided, FirstTeam, SecondTeam;

    /**
     * 指定の試合から、どのチームが勝ったのか, 現状の勝ち情報から判別します。
     * @param gameInfo 判別する試合情報です。
     * @return FirstTeam 先頭のチームが勝利　SecondTeam それ以外のチームが勝利　Undecided 勝者未確定
     */
    public static WinnerType valueOf(GameInfo gameInfo){
        // A win id of 0 means undecided. Any other win id that differs from the first team id,
        // including when the id list is empty, counts as SecondTeam.
        return gameInfo.getWinTeamId() != 0
            ? gameInfo.getTeamIdList().length > 0 && gameInfo.getTeamIdList()[0] == gameInfo.getWinTeamId()
            ? FirstTeam : SecondTeam : Undecided;
    }
}
