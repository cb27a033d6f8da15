/*
 * Wraps the Games list from a reply decoded by Gson. The getter returns that same list, so changes
 * a caller makes to it also change this object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleGame implements Serializable {

    private static final long serialVersionUID = -6620299384902828282L;

    @SerializedName("Games")
    private List<Games> games;

    public List<Games> getGamesList() {
        return games;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleGame that = (ScheduleGame) o;

        if (games != null ? !games.equals(that.games) : that.games != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise List.hashCode is used, which matches the list
        // comparison in equals.
        return games != null ? games.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Labels the field gamesList, after the getter name rather than the games field.
        return "ScheduleGame{" +
                "gamesList=" + games +
                '}';
    }
}
