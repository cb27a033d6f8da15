/*
 * Groups a list of teams under a section kind. The kind arrives as an int and is mapped on each
 * read.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

    @SerializedName("SectionType")
    private int sectionType;

    /**
     * Has no private modifier, so other classes in this package can reach the list directly.
     */
    @SerializedName("TeamInfoList")
    List<TeamInfo> teamInfoList;

    public Type getSectionType() {
        return Type.fromInt(sectionType);
    }

    public List<TeamInfo> getTeamInfoList() {
        return teamInfoList;
    }

    /**
     * The numbers skip 3. Defeat is 4.
     */
    public enum Type {

        CCWithin(0),
        DCWithin(1),
        ECWithin(2),
        Defeat(4); //（敗北）

        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Any unmatched number, such as 3, falls back to Defeat rather than to the first constant.
         */
        public static Type fromInt(int value) {
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Defeat;
        }

        /**
         * Returns the wire number, so fromInt(t.intValue()) gives t back for every constant.
         */
        public int intValue() {
            return value;
        }
    }
}
