/*
 * Import reply data: Gson fills the user id, secret and game id from their keys; the ids are long,
 * so values beyond int range stay whole.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataImport implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("UserId")
    private long userId;
    @SerializedName("Secret")
    private String secret;
    @SerializedName("GameId")
    private long gameId;

    public long getUserId() {
        return userId;
    }

    public String getSecret() {
        return secret;
    }

    public long getGameId() {
        return gameId;
    }
}
