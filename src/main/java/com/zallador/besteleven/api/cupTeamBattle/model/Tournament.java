/*
 * Holds the state of one tournament. The type fields are stored as raw ints from the reply and
 * mapped to enums on each getter call.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tournament implements Serializable {

    @SerializedName("CircleId")
    private int circleId;

    @SerializedName("CupType")
    private int cupType;

    @SerializedName("UserStatusType")
    private int userStatusType;

    /**
     * The JSON key is TournamentProgressType even though the field is named progressType. A rename
     * of the field leaves decoding unchanged, because the annotation sets the key.
     */
    @SerializedName("TournamentProgressType")
    private int progressType;

    /**
     * Stays 0 if GroupId is absent.
     */
    @SerializedName("GroupId")
    private int groupId;

    @SerializedName("TournamentProgressStr")
    private String tournamentProgressStr;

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
     * Any unmatched number maps to Nonparticipant.
     */
    public UserStatusType getUserStatusType() {
        return UserStatusType.fromInt(userStatusType);
    }

    /**
     * Turns the stored int into a stage.
     */
    public ProgressType getTournamentProgressType() {
        return ProgressType.fromInt(progressType);
    }

    public int getGroupId() {
        return groupId;
    }

    public String getTournamentProgressStr() {
        return tournamentProgressStr;
    }

    public String getNaviWords() {
        return naviWords;
    }

    public NaviExpressionType getNaviExpressionType() {
        return NaviExpressionType.fromInt(naviExpressionType);
    }

    /**
     * Wire numbers run from 0 for Best16 to 1 for Finals.
     */
    public enum ProgressType {

        Best16(0),
        Finals(1);

        private int value;

        ProgressType(int value) {
            this.value = value;
        }

        /**
         * Any other number, such as 2, or a missing key that reads as 0, yields Best16.
         */
        public static ProgressType fromInt(int value) {
            for (ProgressType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Best16;
        }
    }
}
