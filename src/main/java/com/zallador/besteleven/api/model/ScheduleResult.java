/*
 * Wraps the Results list from a reply decoded by Gson. The getter returns that same list, and
 * equals and hashCode delegate to it. Two wrappers therefore match when their lists hold equal
 * Results in the same order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleResult implements Serializable {

    private static final long serialVersionUID = -999952666662222063L;

    @SerializedName("Results")
    private List<Results> results;

    public List<Results> getResultsList() {
        return results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleResult that = (ScheduleResult) o;

        // Each element is compared by Results.equals, so entries that differ only in their game
        // icon still count as equal.
        if (results != null ? !results.equals(that.results) : that.results != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return results != null ? results.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ScheduleResult{" +
                "resultsList=" + results +
                '}';
    }
}
