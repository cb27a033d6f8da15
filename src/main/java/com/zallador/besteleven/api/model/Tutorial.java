/*
 * Wraps a single status code that Gson reads from the JSON key Status. equals compares only that
 * code and hashCode returns it unchanged, so a status of 3 hashes to 3.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class Tutorial {

    @SerializedName("Status")
    private int status;

    public int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tutorial tutorial = (Tutorial) o;

        return status == tutorial.status;

    }

    @Override
    public int hashCode() {
        return status;
    }

    @Override
    public String toString() {
        return "Tutorial{" +
                "status=" + status +
                '}';
    }
}
