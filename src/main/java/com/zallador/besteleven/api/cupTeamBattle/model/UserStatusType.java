/*
 * Maps the wire number of a user's standing to a constant.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

public enum  UserStatusType {

    Nonparticipant(0), //（非 参加者）
    Participant(1), //（参 加者）
    Loser(2); //（敗者）

    private int value;

    UserStatusType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 2, such as 5, falls back to Nonparticipant.
     */
    public static UserStatusType fromInt(int value) {
        for (UserStatusType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Nonparticipant;
    }
}
