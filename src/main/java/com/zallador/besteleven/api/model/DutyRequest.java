/*
 * Carries three int values that Gson writes under the keys StartIndex, Count and EventId. They are
 * set once through the constructor and only read afterwards. Unlike the response models, this
 * class is not Serializable and declares no serialVersionUID.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class DutyRequest {

    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("Count")
    private int count;
    @SerializedName("EventId")
    private int eventId;

    /**
     * Values are stored exactly as given; zero or negative numbers are not checked here.
     */
    public DutyRequest(int startIndex, int count, int eventId) {
        this.startIndex = startIndex;
        this.count = count;
        this.eventId = eventId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCount() {
        return count;
    }

    public int getEventId() {
        return eventId;
    }

    // @formatter:off
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyRequest that = (DutyRequest) o;

        if (count != that.count) return false;
        if (eventId != that.eventId) return false;
        return startIndex == that.startIndex;

    }

    @Override
    public int hashCode() {
        // For startIndex 0, count 20 and eventId 5, this gives 0, then 31*0+20 = 20, then 31*20+5
        // = 625.
        int result = startIndex;
        result = 31 * result + count;
        result = 31 * result + eventId;
        return result;
    }

    @Override
    public String toString() {
        return "DutyRequest{" +
                "startIndex=" + startIndex +
                ", count=" + count +
                ", eventId=" + eventId +
                '}';
    }

    // @formatter:on
}
