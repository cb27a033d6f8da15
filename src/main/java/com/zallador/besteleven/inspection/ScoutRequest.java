/*
 * Request body carrying an event id, scout id, item type and use value; Gson maps each field to
 * the JSON key given in its @SerializedName.
 */
package com.zallador.besteleven.inspection;

import com.google.gson.annotations.SerializedName;

public class ScoutRequest {

    @SerializedName("EventId")
    private int eventId;

    @SerializedName("ScoutId")
    private long scoutId;

    @SerializedName("ItemType")
    private int itemType;

    @SerializedName("UseValue")
    private int useValue;

    /**
     * The no-argument constructor leaves every field at zero and lets Gson create instances
     * reflectively.
     */
    public ScoutRequest() {

    }

    public ScoutRequest(int eventId, long scoutId, int itemType, int useValue) {
        super();
        this.eventId = eventId;
        this.scoutId = scoutId;
        this.itemType = itemType;
        this.useValue = useValue;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public long getScoutId() {
        return scoutId;
    }

    public void setScoutId(long scoutId) {
        this.scoutId = scoutId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getUseValue() {
        return useValue;
    }

    public void setUseValue(int useValue) {
        this.useValue = useValue;
    }

}
