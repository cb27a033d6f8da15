/*
 * Describes one round: its stage, a title image and the games in it. The stage's raw int becomes a
 * ScheduleType only when read.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoundInfo implements Serializable{

    @SerializedName("ScheduleType")
    private int scheduleType;

    @SerializedName("RoundTitleImage")
    private Image roundTitleImage;

    /**
     * Stays null, not empty, when the reply lacks GameInfoList.
     */
    @SerializedName("GameInfoList")
    private List<GameInfo> gameInfoList;

    public ScheduleType getScheduleType() {
        return ScheduleType.fromInt(scheduleType);
    }

    public Image getRoundTitleImage() {
        return roundTitleImage;
    }

    public List<GameInfo> getGameInfoList() {
        return gameInfoList;
    }

    /**
     * Numbered 1 to 4 in play order, so isLaterThan can compare the numbers directly.
     */
    public enum ScheduleType {

        Matching(1),
        FirstGame(2),
        SecondGame(3),
        End(4);

        private int value;

        ScheduleType(int value) {
            this.value = value;
        }

        /**
         * Any number that no constant uses, including a missing key that reads as 0, falls back to
         * Matching, the earliest stage.
         */
        public static ScheduleType fromInt(int value) {
            for (ScheduleType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Matching;
        }

        /**
         * Strict comparison: SecondGame (3) is later than FirstGame (2), but FirstGame is not
         * later than itself.
         */
        public boolean isLaterThan(ScheduleType type) {
            return value > type.value;
        }
    }
}
