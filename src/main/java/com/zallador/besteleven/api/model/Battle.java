/*
 * Holds one battle outcome parsed from JSON: an integer result, an integer animation type, a
 * message, and a UserPlayer for each side. Fields are read through getters only, and with no
 * equals or hashCode two parsed battles compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Battle implements Serializable {
    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("BattleResult")
    private int battleResult;

    @SerializedName("AnimationType")
    private int animationType;

    @SerializedName("Message")
    private String message;

    @SerializedName("UserPlayer")
    private UserPlayer userPlayer;

    @SerializedName("TargetPlayer")
    private UserPlayer targetPlayer;

    public int getBattleResult() {
        return battleResult;
    }

    public int getAnimationType() {
        return animationType;
    }

    public UserPlayer getUserPlayer() {
        return userPlayer;
    }

    public UserPlayer getTargetPlayer() {
        return targetPlayer;
    }

    public String getMessage() {
        return message;
    }
}
