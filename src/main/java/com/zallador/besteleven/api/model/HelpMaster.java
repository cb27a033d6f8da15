/*
 * Holds one help entry, an id and a title, filled by Gson from the HelpId and Title keys and
 * compared on both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HelpMaster implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("HelpId")
    private int helpId;
    @SerializedName("Title")
    private String title;

    public int getHelpId() {
        return helpId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HelpMaster that = (HelpMaster) o;

        if (helpId != that.helpId) return false;
        // Two null titles count as equal, so entries with the same id and no title match.
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For helpId 4 and a null title the hash is 31 * 4 + 0 = 124.
        int result = helpId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpMaster{" +
                "helpId=" + helpId +
                ", title='" + title + '\'' +
                '}';
    }
}
