/*
 * One substitution in a match as Gson reads it: the half, the time, whether it is the user's side,
 * and the player names before and after.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * halfType is the raw int sent and is not mapped to names here.
     */
    @SerializedName("HalfType")
    private int halfType;
    /**
     * The time is kept as the string sent; no parsing or format check happens here.
     */
    @SerializedName("ChangeTime")
    private String changeTime;
    @SerializedName("IsMine")
    private boolean mine;
    @SerializedName("ChangeBeforePlayerName")
    private String changeBeforePlayerName;
    @SerializedName("ChangeAfterPlayerName")
    private String changeAfterPlayerName;

    public int getHalfType() {
        return halfType;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public boolean isMine() {
        return mine;
    }

    public String getChangeBeforePlayerName() {
        return changeBeforePlayerName;
    }

    public String getChangeAfterPlayerName() {
        return changeAfterPlayerName;
    }
}
