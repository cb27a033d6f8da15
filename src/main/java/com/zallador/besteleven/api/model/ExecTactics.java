/*
 * Wraps a single tactics name, read or written under the TacticsName key, with equality and
 * hashing that depend on that name alone.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ExecTactics implements Serializable {

    // region Getters and Setters

    public String getTacticsName() {
        return tacticsName;
    }

    public void setTacticsName(String tacticsName) {
        // Changing the name also changes hashCode, so an instance must not be renamed while it
        // sits in a hash-based collection.
        this.tacticsName = tacticsName;
    }

    public ExecTactics(String tacticsName) {
        this.tacticsName = tacticsName;
    }

    // endregion


    // region Fields

    private static final long serialVersionUID = -5666075455056329385L;

    @SerializedName("TacticsName")
    private String tacticsName;

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExecTactics that = (ExecTactics) o;

        if (tacticsName != null ? !tacticsName.equals(that.tacticsName) : that.tacticsName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return tacticsName != null ? tacticsName.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints the bare name with no class label, and returns null when the name is null.
        return tacticsName;
    }

    // endregion

}
