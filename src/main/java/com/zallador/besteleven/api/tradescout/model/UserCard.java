package com.zallador.besteleven.api.tradescout.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One selectable card in the card-info reply, mapped from JSON by Gson. It carries the card's
 * position code and name, its user card id, a shortened player name, its image, level and rank.
 * Equality and hashing cover all seven fields, so two instances count as equal only when every
 * value matches. This lets the cards act as set members or map keys.
 */
public class UserCard implements Serializable {

    @SerializedName("BasePosition")
    private int basePosition;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("UserCardId")
    private long userCardId;

    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("Level")
    private int level;

    @SerializedName("Rank")
    private String rank;

    public int getBasePosition() {
        return basePosition;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * This id is the value sent back through ExecuteClient's UserCardIdList.
     */
    public long getUserCardId() {
        return userCardId;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public int getLevel() {
        return level;
    }

    public String getRank() {
        return rank;
    }

    /**
     * Primitives are compared first, then each nullable field with a null-safe check, so two nulls
     * count as equal. The image comparison relies on Image's own equals.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // The exact-class test means a subclass instance is never equal to a plain UserCard, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserCard userCard = (UserCard) o;

        if (basePosition != userCard.basePosition) {
            return false;
        }

        if (userCardId != userCard.userCardId) {
            return false;
        }

        if (level != userCard.level) {
            return false;
        }

        if (positionName != null ? !positionName.equals(userCard.positionName) : userCard.positionName != null) {
            return false;
        }

        if (playerNameShorten != null ? !playerNameShorten.equals(userCard.playerNameShorten) : userCard.playerNameShorten != null) {
            return false;
        }

        if (cardImage != null ? !cardImage.equals(userCard.cardImage) : userCard.cardImage != null) {
            return false;
        }

        return rank != null ? rank.equals(userCard.rank) : userCard.rank == null;

    }

    @Override
    public int hashCode() {

        int result = basePosition;

        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half; an id of 5
        // stays 5.
        result = 31 * result + (int) (userCardId ^ (userCardId >>> 32));
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        // Worked example: basePosition 2, id 5, level 10 and the rest null gives 2, 62, 1927,
        // 59737, 1851847, 57407267, then 1779625277. A larger input would wrap around silently as
        // int overflow.
        result = 31 * result + level;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);

        return result;

    }
}
