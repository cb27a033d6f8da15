/*
 * Holds the body of an area match request, and Gson maps its fields to the JSON keys EventId,
 * TargetUserId and DeckId. For example, new AreaMatchRequest(3, 10, 2) serializes as
 * {"EventId":3,"TargetUserId":10,"DeckId":2}.
 */
package com.zallador.besteleven.areacup;

import com.google.gson.annotations.SerializedName;

public class AreaMatchRequest {

    @SerializedName("EventId")
    private int eventId;
    @SerializedName("TargetUserId")
    private int targetUserId;
    @SerializedName("DeckId")
    private int deckId;

    /**
     * A no-argument constructor lets Gson create an instance when reading JSON, and leaves all
     * three ids at 0.
     */
    public AreaMatchRequest() {

    }

    public AreaMatchRequest(int eventId, int targetUserId, int deckId) {
        this.eventId = eventId;
        this.targetUserId = targetUserId;
        this.deckId = deckId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getDeckId() {
        return deckId;
    }

    public void setDeckId(int deckId) {
        this.deckId = deckId;
    }

}
