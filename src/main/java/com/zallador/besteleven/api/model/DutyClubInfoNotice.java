/*
 * Holds notice data read from JSON, namely a presence flag, a description text and a
 * release-notice flag, and compares and hashes on all three.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyClubInfoNotice implements Serializable {

    private static final long serialVersionUID = 7987382789423743733L;

    /**
     * Read through isThere; Gson sets it from the IsThere key and leaves it false when the key is
     * absent.
     */
    @SerializedName("IsThere")
    private boolean there;

    @SerializedName("Description")
    private String description;

    @SerializedName("IsThereReleaseNotice")
    private boolean thereReleaseNotice;

    public boolean isThereReleaseNotice() {
        return thereReleaseNotice;
    }

    public boolean isThere() {
        return there;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The two booleans are compared before the description, and a null description matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyClubInfoNotice that = (DutyClubInfoNotice) o;

        if (there != that.there) return false;
        if (thereReleaseNotice != that.thereReleaseNotice) return false;
        return description != null ? description.equals(that.description) : that.description == null;

    }

    /**
     * Starts from the presence flag as 1 or 0; e.g. true, a null description and false give 1,
     * then 31, then 961.
     */
    @Override
    public int hashCode() {
        int result = (there ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (thereReleaseNotice ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DutyClubInfoNotice{" +
                "isThere=" + there +
                ", description='" + description + '\'' +
                ", isThereReleaseNotice=" + thereReleaseNotice +
                '}';
    }
}
