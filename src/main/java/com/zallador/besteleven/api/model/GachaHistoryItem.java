/*
 * Pairs a card type code with a history id, as Gson reads them from the gacha history data. With
 * no setters, both ints stay 0 when their keys are missing. Equality compares both values.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gacha API item of card history information
 */

public class GachaHistoryItem implements Serializable {

    private static final long serialVersionUID = 8593292338786098165L;

    @SerializedName("CardType")
    private int cardType;

    @SerializedName("HistoryId")
    private int historyId;

    public int getCardType() {
        return cardType;
    }

    public int getHistoryId() {
        return historyId;
    }

    @Override
    public String toString() {
        return "GachaHistoryItem{" +
                "cardType=" + cardType +
                ", historyId=" + historyId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GachaHistoryItem that = (GachaHistoryItem) o;

        if (cardType != that.cardType) return false;
        return historyId == that.historyId;
    }

    @Override
    public int hashCode() {
        // For cardType 2 and historyId 5 the hash is 31 * 2 + 5 = 67. Swapped values give 31 * 5 +
        // 2 = 157, so the order of the fields matters.
        int result = cardType;
        result = 31 * result + historyId;
        return result;
    }
}
