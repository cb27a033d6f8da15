/*
 * Outgoing request body that Gson writes as a JSON object with the keys EventId and DutyId. Both
 * IDs are set once by the constructor and no setter changes them.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CancelEncountRequest {
    @SerializedName("EventId")
    private int eventId;

    @SerializedName("DutyId")
    private int dutyId;


    /**
     * Both IDs are required at creation; there is no no-argument constructor.
     */
    public CancelEncountRequest(int eventId, int dutyId) {
        this.eventId = eventId;
        this.dutyId = dutyId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getDutyId() {
        return dutyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CancelEncountRequest that = (CancelEncountRequest) o;

        if (dutyId != that.dutyId) return false;
        return eventId == that.eventId;

    }

    @Override
    public int hashCode() {
        // Example: eventId 3 and dutyId 7 hash to 3*31+7 = 100, so equal requests land in the same
        // hash bucket.
        int result = eventId;
        result = 31 * result + dutyId;
        return result;
    }

    @Override
    public String toString() {
        return "CancelEncountRequest{" +
                "eventId=" + eventId +
                ", dutyId=" + dutyId +
                '}';
    }
}
