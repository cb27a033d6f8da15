/*
 * Carries a reward card as decoded by Gson: its image, a player name and a card id. These are
 * exposed through getters, and equals and hashCode compare all three.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardCard implements Serializable {

    private static final long serialVersionUID = -8887155528918266111L;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("CardId")
    private int cardId;

    public Image getCardImage() {
        return cardImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getCardId() {
        return cardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RewardCard that = (RewardCard) o;

        // The id is compared first, but a card with the same id and a different image or name is
        // still unequal.
        if (cardId != that.cardId) return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashing starts from the image and ends with the id, the reverse of equals. Both cover
        // the same three fields, which is what keeps them consistent.
        int result = cardImage != null ? cardImage.hashCode() : 0;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + cardId;
        return result;
    }

    @Override
    public String toString() {
        return "RewardCard{" +
                "cardImage=" + cardImage +
                ", playerName='" + playerName + '\'' +
                ", cardId=" + cardId +
                '}';
    }
}
