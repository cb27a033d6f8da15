/*
 * Holds a game's kick-off time and name as raw strings plus its type as an int, all read by Gson.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ゲームの情報。<br>
 */
public class GameInfo implements Serializable {

    private static final long serialVersionUID = -1097384773836282920L;

    @SerializedName("KickOffDate")
    private String kickOffDate;

    @SerializedName("GameName")
    private String gameName;

    @SerializedName("GameType")
    private int gameType;

    public String getKickOffDate() {
        return kickOffDate;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Converts the stored int through GameType.valueOf on each call; the raw int itself is not
     * exposed.
     */
    public GameType getGameType() {
        return GameType.valueOf(gameType);
    }
}
