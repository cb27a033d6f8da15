/*
 * Request body that pairs a game id with a password, written to JSON as GameId and PassWord. It is
 * built once through its constructor and read through getters, and unlike the reply models it does
 * not implement Serializable.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class ExportRequest {

    // region Fields

    @SerializedName("GameId")
    private long gameId;

    /**
     * The JSON key is spelled PassWord with a capital W, so the server receives that exact
     * spelling.
     */
    @SerializedName("PassWord")
    private String password;

    // endregion


    // region Constructors

    public ExportRequest(long gameId, String password) {
        this.gameId = gameId;
        this.password = password;
    }

    // endregion


    // region Getters

    public long getGameId() {
        return gameId;
    }

    public String getPassword() {
        return password;
    }

    // endregion


    // region Override Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExportRequest that = (ExportRequest) o;

        //noinspection SimplifiableIfStatement
        if (gameId != that.gameId) return false;
        // Once gameId matches, the result depends on password alone, and two null passwords count
        // as equal.
        return password != null ? password.equals(that.password) : that.password == null;

    }

    @Override
    public int hashCode() {
        // Folds the long gameId into an int by XOR of its halves before mixing in the password
        // hash.
        int result = (int) (gameId ^ (gameId >>> 32));
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExportRequest{" +
                "gameId=" + gameId +
                ", password='" + password + '\'' +
                '}';
    }

    // endregion

}
