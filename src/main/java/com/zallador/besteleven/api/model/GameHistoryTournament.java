/*
 * Keeps only the used team style type from a tournament game history entry, read by Gson from the
 * JSON key UsedTeamStyleType and exposed read-only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * トーナメントのゲーム履歴。<br>
 */
public class GameHistoryTournament implements Serializable {

    private static final long serialVersionUID = -4111411141144114411L;

    /**
     * 利用した戦術タイプのID。<br>
     */
    @SerializedName("UsedTeamStyleType")
    private int usedTeamStyleType;


    public int getUsedTeamStyleType() {
        return usedTeamStyleType;
    }
}
