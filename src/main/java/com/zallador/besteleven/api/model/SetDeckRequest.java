/*
 * Carries the four integer ids sent to the server to set a deck, written by Gson under the
 * ScheduleId, ScheduleDetailId, GameType and DeckId keys. Values are fixed at construction because
 * only getters follow, and equals, hashCode and toString all use the same four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class SetDeckRequest {
    @SerializedName("ScheduleId")
    private int scheduleId;
    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;
    @SerializedName("GameType")
    private int gameType;
    @SerializedName("DeckId")
    private int deckId;

    /**
     * No range check is made, so zero or negative ids go into the JSON unchanged.
     */
    public SetDeckRequest(int scheduleId, int scheduleDetailId, int gameType, int deckId) {
        this.scheduleId = scheduleId;
        this.scheduleDetailId = scheduleDetailId;
        this.gameType = gameType;
        this.deckId = deckId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getDeckId() {
        return deckId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        SetDeckRequest that = (SetDeckRequest) o;

        if (deckId != that.deckId) return false;
        if (gameType != that.gameType) return false;
        if (scheduleDetailId != that.scheduleDetailId) return false;
        if (scheduleId != that.scheduleId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: ids 1, 2, 3, 4 give 1, then 31*1+2 = 33, then 31*33+3 = 1026, then 31*1026+4 =
        // 31810. Large ids overflow int silently, which hashing tolerates.
        int result = scheduleId;
        result = 31 * result + scheduleDetailId;
        result = 31 * result + gameType;
        result = 31 * result + deckId;
        return result;
    }

    @Override
    public String toString() {
        return "SetDeckRequest{" +
                "scheduleId=" + scheduleId +
                ", scheduleDetailId=" + scheduleDetailId +
                ", gameType=" + gameType +
                ", deckId=" + deckId +
                '}';
    }
}
