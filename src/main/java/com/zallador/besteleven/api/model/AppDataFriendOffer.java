/*
 * Wraps one string that Gson reads from the JSON key result, with a getter and with equality,
 * hashing and a debug string based on that string alone.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataFriendOffer implements Serializable {

    private static final long serialVersionUID = -1121257284677859424L;

    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataFriendOffer that = (AppDataFriendOffer) o;

        if (result != null ? !result.equals(that.result) : that.result != null)
            return false;

        return true;
    }

    /**
     * The local is named result1 because result already names the field; a null result hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        int result1 = (result != null ? result.hashCode() : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "AppDataFriendOffer{" +
                "result='" + result + '\'' +
                '}';
    }

}
