/*
 * Holds the state of one qualifying round. The type fields are stored as raw ints and turned into
 * enums on each getter call.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QualifyingRound implements Serializable {

    @SerializedName("CircleId")
    private int circleId;

    /**
     * Kept as an int so that Gson can fill it. Only getCupType converts it.
     */
    @SerializedName("CupType")
    private int cupType;

    @SerializedName("UserStatusType")
    private int userStatusType;

    @SerializedName("QualifyingTimeStr")
    private String qualifyingTimeStr;

    @SerializedName("TournamentTimeStr")
    private String tournamentTimeStr;

    @SerializedName("NaviWords")
    private String naviWords;

    @SerializedName("NaviExpressionType")
    private int naviExpressionType;

    public int getCircleId() {
        return circleId;
    }

    public CupType getCupType() {
        return CupType.fromInt(cupType);
    }

    /**
     * A number outside 0 to 2, or a missing key that reads as 0, yields Nonparticipant.
     */
    public UserStatusType getUserStatusType() {
        return UserStatusType.fromInt(userStatusType);
    }

    public String getQualifyingTimeStr() {
        return qualifyingTimeStr;
    }

    public String getTournamentTimeStr() {
        return tournamentTimeStr;
    }

    public String getNaviWords() {
        return naviWords;
    }

    /**
     * Any unknown number yields Fun, so a new expression from the server shows as the plain one.
     */
    public NaviExpressionType getNaviExpressionType() {
        return NaviExpressionType.fromInt(naviExpressionType);
    }
}
