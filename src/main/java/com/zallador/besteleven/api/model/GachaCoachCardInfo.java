/*
 * Holds one coach card as the gacha API returns it, filled by Gson from the JSON keys named in
 * each @SerializedName. There is no constructor or setter, so every field is set only by
 * deserialization. A field whose key is absent stays at the Java default of 0, false or null.
 * equals and hashCode cover all thirteen fields, and toString lists them all.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gacha API coach card information
 */

public class GachaCoachCardInfo implements Serializable {

    /**
     * Any change to this value makes instances serialized before the change fail to load.
     */
    private static final long serialVersionUID = 4376755393429370142L;

    /**
     * Part of equals and hashCode, so the same coach card recorded under two history ids gives two
     * unequal objects.
     */
    @SerializedName("HistoryId")
    private int historyId;

    @SerializedName("CoachCardId")
    private int coachCardId;

    /**
     * Compared with Image.equals and hashed with Image.hashCode, so this class's equality is only
     * as consistent as those two methods.
     */
    @SerializedName("CardLargeImage")
    private Image cardLargeImage;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("CoachName")
    private String coachName;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("Profile")
    private String profile;

    @SerializedName("BonusMessage")
    private String bonusMessage;

    @SerializedName("EffectMessage")
    private String effectMessage;

    @SerializedName("Rank")
    private String rank;

    /**
     * Gson maps the key IsNew here through the annotation, not the field name. Renaming the field
     * leaves the JSON mapping intact but changes the Java serialized form.
     */
    @SerializedName("IsNew")
    private boolean newFlag;

    /**
     * Mapped from IsRights the same way, and read through isRights.
     */
    @SerializedName("IsRights")
    private boolean rightsFlag;

    @SerializedName("EffectDetailMessage")
    private String effectDetailMessage;

    public int getHistoryId() {
        return historyId;
    }

    public int getCoachCardId() {
        return coachCardId;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCoachName() {
        return coachName;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public String getProfile() {
        return profile;
    }

    public String getBonusMessage() {
        return bonusMessage;
    }

    public String getEffectMessage() {
        return effectMessage;
    }

    public String getRank() {
        return rank;
    }

    public boolean isNew() {
        return newFlag;
    }

    public boolean isRights() {
        return rightsFlag;
    }

    public String getEffectDetailMessage() {
        return effectDetailMessage;
    }

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "GachaCoachCardInfo{" +
                "historyId=" + historyId +
                ", coachCardId=" + coachCardId +
                ", cardLargeImage=" + cardLargeImage +
                ", clubName='" + clubName + '\'' +
                ", coachName='" + coachName + '\'' +
                ", costPoint=" + costPoint +
                ", profile='" + profile + '\'' +
                ", bonusMessage='" + bonusMessage + '\'' +
                ", effectMessage='" + effectMessage + '\'' +
                ", rank='" + rank + '\'' +
                ", isNew=" + newFlag +
                ", isRights=" + rightsFlag +
                ", effectDetailMessage='" + effectDetailMessage + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // A reference to itself returns at once, before any field is read.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals this type,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        GachaCoachCardInfo that = (GachaCoachCardInfo) o;

        // Primitive fields are checked first as cheap early exits. The order does not change the
        // result.
        if (coachCardId != that.coachCardId) return false;
        if (costPoint != that.costPoint) return false;
        if (historyId != that.historyId) return false;
        if (newFlag != that.newFlag) return false;
        // Null-safe check: two nulls count as equal, and exactly one null as unequal.
        if (bonusMessage != null ? !bonusMessage.equals(that.bonusMessage) : that.bonusMessage != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(that.cardLargeImage) : that.cardLargeImage != null)
            return false;
        if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
            return false;
        if (coachName != null ? !coachName.equals(that.coachName) : that.coachName != null)
            return false;
        if (effectMessage != null ? !effectMessage.equals(that.effectMessage) : that.effectMessage != null)
            return false;
        if (profile != null ? !profile.equals(that.profile) : that.profile != null)
            return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null)
            return false;
        if (rightsFlag != that.rightsFlag) return false;
        return effectDetailMessage != null ? effectDetailMessage.equals(that.effectDetailMessage) : that.effectDetailMessage == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. A null reference
        // or false adds 0 and true adds 1. With historyId 1 and coachCardId 2, the first two steps
        // give 1, then 31 * 1 + 2 = 33. Every field hashed here is also checked in equals, so
        // equal objects hash alike, and int overflow simply wraps.
        int result = historyId;
        result = 31 * result + coachCardId;
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
        result = 31 * result + (coachName != null ? coachName.hashCode() : 0);
        result = 31 * result + costPoint;
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + (bonusMessage != null ? bonusMessage.hashCode() : 0);
        result = 31 * result + (effectMessage != null ? effectMessage.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (newFlag ? 1 : 0);
        result = 31 * result + (rightsFlag ? 1 : 0);
        result = 31 * result + (effectDetailMessage != null ? effectDetailMessage.hashCode() : 0);
        return result;
    }
}
