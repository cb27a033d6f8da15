/*
 * Holds a duty id, an event id and an action count, and turns them into JSON with Gson under the
 * keys DutyId, EventId and ActionCount, as the SerializedName annotations set them. Equality and
 * hashing use all three ints, so two instances with the same values act as the same map key.
 */
package com.zallador.besteleven.inspection;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CommitActionJson {
    @SerializedName("DutyId")
    private int dutyId;
    @SerializedName("EventId")
    private int eventId;
    @SerializedName("ActionCount")
    private int actionCount;

    public int getDutyId() {
        return dutyId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getActionCount() {
        return actionCount;
    }

    public CommitActionJson(int dutyId, int eventId, int actionCount) {
        this.dutyId = dutyId;
        this.eventId = eventId;
        this.actionCount = actionCount;
    }

    public String getJsonData() {
        return new Gson().toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommitActionJson that = (CommitActionJson) o;

        if (dutyId != that.dutyId) return false;
        if (eventId != that.eventId) return false;
        return actionCount == that.actionCount;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash; for example, dutyId 1, eventId 2 and actionCount 3
        // give (1*31+2)*31+3 = 1026.
        int result = dutyId;
        result = 31 * result + eventId;
        result = 31 * result + actionCount;
        return result;
    }

    @Override
    public String toString() {
        return "CommitActionJson{" +
                "dutyId=" + dutyId +
                ", eventId=" + eventId +
                ", actionCount=" + actionCount +
                '}';
    }
}
