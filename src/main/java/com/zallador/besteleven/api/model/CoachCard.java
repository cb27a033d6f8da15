/*
 * Holds one coach card read from JSON. Gson fills each field from the key in its SerializedName
 * annotation, or the public constructor sets all but the rights flag and the detail message. The
 * class has getters only, so nothing in it changes a card after it is built. equals and hashCode
 * cover the same twelve fields, so cards that match field by field act as one key in hash-based
 * collections. toString prints every field for logging.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachCard implements Serializable {

    /**
     * A fixed version number keeps serialized cards readable after field-compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("CoachCardId")
    private int coachCardId;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("CardLargeImage")
    private Image cardLargeImage;

    @SerializedName("CardImageRear")
    private Image cardRearImage;

    @SerializedName("CoachId")
    private int coachId;

    @SerializedName("CoachName")
    private String coachName;

    @SerializedName("Rank")
    private String rank;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("EffectMessage")
    private String effectMessage;

    @SerializedName("BonusMessage")
    private String bonusMessage;

    /**
     * The JSON key IsRights maps to a field named without the Is prefix, and its getter is
     * isRights. The constructor never sets it, so a card built by hand holds false.
     */
    @SerializedName("IsRights")
    private boolean rights;

    /**
     * This is not a constructor parameter either, so a card built by hand holds null here, and
     * equals, hashCode and toString all see that null.
     */
    @SerializedName("EffectDetailMessage")
    private String effectDetailMessage;

    /**
     * Sets ten of the twelve fields: rights stays false and effectDetailMessage stays null. No
     * argument is checked, so null images or strings are stored as given.
     */
    public CoachCard(int coachCardId, Image cardImage, Image cardLargeImage, Image cardRearImage, int coachId, String coachName, String rank, int costPoint, String effectMessage, String bonusMessage) {
        this.coachCardId = coachCardId;
        this.cardImage = cardImage;
        this.cardLargeImage = cardLargeImage;
        this.cardRearImage = cardRearImage;
        this.coachId = coachId;
        this.coachName = coachName;
        this.rank = rank;
        this.costPoint = costPoint;
        this.effectMessage = effectMessage;
        this.bonusMessage = bonusMessage;
    }

    public int getCoachCardId() {
        return coachCardId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    public Image getCardRearImage() {
        return cardRearImage;
    }

    public int getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getRank() {
        return rank;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public String getEffectMessage() {
        return effectMessage;
    }

    public String getBonusMessage() {
        return bonusMessage;
    }

    public boolean isRights() {
        return rights;
    }

    public String getEffectDetailMessage() {
        return effectDetailMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a CoachCard, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        CoachCard coachCard = (CoachCard) o;

        // The primitive fields are compared first because they are cheapest. Each reference field
        // then uses the null-safe test, in which two nulls count as equal.
        if (coachCardId != coachCard.coachCardId) return false;
        if (coachId != coachCard.coachId) return false;
        if (costPoint != coachCard.costPoint) return false;
        if (bonusMessage != null ? !bonusMessage.equals(coachCard.bonusMessage) : coachCard.bonusMessage != null)
            return false;
        if (cardImage != null ? !cardImage.equals(coachCard.cardImage) : coachCard.cardImage != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(coachCard.cardLargeImage) : coachCard.cardLargeImage != null)
            return false;
        if (cardRearImage != null ? !cardRearImage.equals(coachCard.cardRearImage) : coachCard.cardRearImage != null)
            return false;
        if (coachName != null ? !coachName.equals(coachCard.coachName) : coachCard.coachName != null)
            return false;
        if (effectMessage != null ? !effectMessage.equals(coachCard.effectMessage) : coachCard.effectMessage != null)
            return false;
        if (rank != null ? !rank.equals(coachCard.rank) : coachCard.rank != null)
            return false;
        if (rights != coachCard.rights) return false;
        // The last comparison is returned directly, and the double negation turns the mismatch
        // test into the equality result.
        return !(effectDetailMessage != null ? !effectDetailMessage.equals(coachCard.effectDetailMessage) : coachCard.effectDetailMessage != null);

    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order. Null references add 0 and
        // rights adds 1 or 0. For example, id 1 with every other field zero, null or false gives
        // 31 to the eleventh power, which overflows int and wraps. That is acceptable, because
        // only agreement with equals matters.
        int result = coachCardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (cardRearImage != null ? cardRearImage.hashCode() : 0);
        result = 31 * result + coachId;
        result = 31 * result + (coachName != null ? coachName.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + costPoint;
        result = 31 * result + (effectMessage != null ? effectMessage.hashCode() : 0);
        result = 31 * result + (bonusMessage != null ? bonusMessage.hashCode() : 0);
        result = 31 * result + (rights ? 1 : 0);
        result = 31 * result + (effectDetailMessage != null ? effectDetailMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and the image fields use Image's own toString. The
        // flag is printed under the label isRights.
        return "CoachCard{" +
                "coachCardId=" + coachCardId +
                ", cardImage=" + cardImage +
                ", cardLargeImage=" + cardLargeImage +
                ", cardRearImage=" + cardRearImage +
                ", coachId=" + coachId +
                ", coachName='" + coachName + '\'' +
                ", rank='" + rank + '\'' +
                ", costPoint=" + costPoint +
                ", effectMessage='" + effectMessage + '\'' +
                ", bonusMessage='" + bonusMessage + '\'' +
                ", isRights=" + rights +
                ", effectDetailMessage='" + effectDetailMessage + '\'' +
                '}';
    }
}
