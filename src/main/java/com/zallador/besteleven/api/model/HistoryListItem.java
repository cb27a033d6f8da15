/*
 * Holds one history list row, a team name and a date, filled by Gson from its annotated keys and
 * compared on both strings.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryListItem implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("TeamName")
    private String teamName;
    /**
     * Left as the raw string with no parsing, so equality is textual: the same date written in two
     * formats makes unequal items.
     */
    @SerializedName("HistoryDate")
    private String historyDate;

    public String getTeamName() {
        return teamName;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryListItem that = (HistoryListItem) o;

        if (historyDate != null ? !historyDate.equals(that.historyDate) : that.historyDate != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With a null team name the hash starts at 0, so the result is just the date string's
        // hash.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (historyDate != null ? historyDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HistoryListItem{" +
                "teamName='" + teamName + '\'' +
                ", historyDate='" + historyDate + '\'' +
                '}';
    }
}
