/*
 * Holds the cup type, round type, match number and left and right teams of one matchup animation.
 * Each value is set once in the constructor and read only through getters. Implementing
 * Serializable lets an instance go through Java serialization, which also needs the field types to
 * be serializable.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import com.zallador.besteleven.api.cupTeamBattle.model.Animation.RoundType;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;

import java.io.Serializable;

/**
 * 大会アニメーションを行う2チームの情報を持ちます。<br/>
 */
public class TournamentAnimationInfo implements Serializable{
    /**
     * 大会区分です。
     */
    private CupType cupType;

    /**
     * ラウンドの種類です。
     */
    private RoundType roundType;

    /**
     * 左側のチーム情報です。
     */
    private TournamentTeamInfo leftTeamInfo;

    /**
     * 右側のチーム情報です。
     */
    private TournamentTeamInfo rightTeamInfo;

    /**
     * 指定のラウンドの中の何試合目で対戦するチームなのかを表す値です。
     */
    private int matchNumber;

    /**
     * TournamentAnimationInfoのインスタンスを新規作成します。<br/>
     * @param cupType 大会区分です。
     * @param roundType ラウンドの種類です。
     * @param matchNumber ラウンドの中の何試合目かを表す値です。
     * @param leftTeamInfo 左側のチーム情報です。
     * @param rightTeamInfo 右側のチーム情報です。
     */
    public TournamentAnimationInfo(CupType cupType, RoundType roundType, int matchNumber, TournamentTeamInfo leftTeamInfo, TournamentTeamInfo rightTeamInfo) {
        this.cupType = cupType;
        this.roundType = roundType;
        this.leftTeamInfo = leftTeamInfo;
        this.rightTeamInfo = rightTeamInfo;
        // matchNumber is the third constructor argument but is assigned last; the order of the
        // assignments makes no difference.
        this.matchNumber = matchNumber;
    }

    /**
     * 大会区分を返します。
     *
     * @return 大会区分
     */
    public CupType getCupType() {
        return cupType;
    }

    /**
     * ラウンドの種類を返します。
     *
     * @return ラウンドの種類
     */
    public RoundType getRoundType() {
        return roundType;
    }

    /**
     * 左側のチーム情報を返します。
     *
     * @return 左側のチーム情報
     */
    public TournamentTeamInfo getLeftTeamInfo() {
        return leftTeamInfo;
    }

    /**
     * 右側のチーム情報を返します。
     *
     * @return 右側のチーム情報
     */
    public TournamentTeamInfo getRightTeamInfo() {
        return rightTeamInfo;
    }

    /**
     * Returns the match position within its round, exactly as passed to the constructor.
     */
    public int getMatchNumber() {
        return matchNumber;
    }
}
