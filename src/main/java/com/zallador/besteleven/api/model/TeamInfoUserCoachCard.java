/*
 * Holds one coach card read from a JSON response, with each field bound to its key through Gson's
 * @SerializedName, and offers its values only through getters. A constructor can also build a card
 * from 15 of the 27 fields, leaving the other 12 at Java defaults. equals and hashCode both use
 * all 27 fields, so two cards match only when every value matches. The class implements
 * Serializable, so an instance can be written and read with Java object serialization as long as
 * the version constant stays the same.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No setter is declared, so code outside the class cannot change a field through its public
 * methods once an instance exists.
 */
public class TeamInfoUserCoachCard implements Serializable {
    /**
     * Fixed serialization version: if it changes, reading a stream written under the old value
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 9074893748326743267L;
    /**
     * User Coach CardId
     */
    @SerializedName("UserCoachCardId")
    private long userCoachCardId;
    /**
     * CoachCardId
     */
    @SerializedName("CoachCardId")
    private int coachCardId;
    /**
     * ClubId
     */
    @SerializedName("ClubId")
    private int clubId;
    /**
     * ClubLogo Image
     */
    @SerializedName("ClubLogoImage")
    private Image clubLogoImage;
    /**
     * CardImage
     */
    @SerializedName("CardImage")
    private Image cardImage;
    /**
     * CardImage
     */
    @SerializedName("CardMediumImage")
    private Image cardMediumImage;
    /**
     * CardImage
     */
    @SerializedName("CardLargeImage")
    private Image cardLargeImage;
    /**
     * CardImage
     */
    @SerializedName("CardImageRear")
    private Image cardImageRear;
    /**
     * CoachId
     */
    @SerializedName("CoachId")
    private int coachId;
    /**
     * CoachName
     */
    @SerializedName("CoachName")
    private String coachName;
    /**
     * CoachNameShorten
     */
    @SerializedName("CoachNameShorten")
    private String coachNameShorten;
    /**
     * RankOrder
     */
    @SerializedName("RankOrder")
    private int rankOrder;
    /**
     * Rank
     */
    @SerializedName("Rank")
    private String rank;
    /**
     * Cost Point
     */
    @SerializedName("CostPoint")
    private int costPoint;
    /**
     * Fame Point
     */
    @SerializedName("FamePoint")
    private int famePoint;
    /**
     * profile
     */
    @SerializedName("Profile")
    private String profile;
    /**
     * Is Bonus
     */
    @SerializedName("IsBonus")
    private boolean bonus;
    /**
     * End Date of Bonus
     */
    @SerializedName("BonusEndDate")
    private String bonusEndDate;
    /**
     * Message of Bonus
     */
    @SerializedName("BonusMessage")
    private String bonusMessage;
    /**
     * Short Message of Bonus
     */
    @SerializedName("BonusShortMessage")
    private String bonusShortMessage;
    /**
     * Effect message of Bonus
     */
    @SerializedName("EffectMessage")
    private String effectMessage;
    /**
     * SRランクを超えている
     */
    @SerializedName("IsOverSRRank")
    private boolean overSRRank;
    /**
     * 権利者カードかどうかを判定する
     */
    @SerializedName("IsRights")
    private boolean rights;

    /**
     * 選手カード紹介のMessage
     */
    @SerializedName("EffectDetailMessage")
    private String effectDetailMessage;

    /**
     * 限界突破可能かどうかを判定する
     */
    @SerializedName("CanUseBreakthrough")
    private boolean canUseBreakthrough;

    /**
     * 強化＆売却に確認が必要かどうかを判定する
     */
    @SerializedName("NeedConfirmBreakthroughAndSell")
    private boolean needConfirmBreakthroughAndSell;

    /**
     * クラブ経験値を隠すかどうかを判定する
     */
    @SerializedName("IsHiddenClubExp")
    private boolean hiddenClubExp;

    /**
     * Sets 15 fields from the arguments. The other fields keep Java defaults: userCoachCardId,
     * clubId, rankOrder and famePoint stay 0; bonus and overSRRank stay false; clubLogoImage,
     * cardMediumImage, coachNameShorten, profile, bonusEndDate and bonusShortMessage stay null.
     * Because equals compares all fields, a card built here equals a parsed card only if that card
     * also holds those defaults.
     */
    public TeamInfoUserCoachCard(int coachCardId, Image cardImage, Image cardLargeImage, Image cardImageRear
            , int coachId, String coachName, String rank, int costPoint, String effectMessage, String bonusMessage
            , boolean rights, String effectDetailMessage, boolean canUseBreakthrough, boolean needConfirmBreakthroughAndSell, boolean hiddenClubExp) {
        // Arguments are stored as given, with no null check, so a null Image or String passes
        // straight through to the getters and to equals, hashCode and toString.
        this.coachCardId = coachCardId;
        this.cardImage = cardImage;
        this.cardLargeImage = cardLargeImage;
        this.cardImageRear = cardImageRear;
        this.coachId = coachId;
        this.coachName = coachName;
        this.rank = rank;
        this.costPoint = costPoint;
        this.effectMessage = effectMessage;
        this.bonusMessage = bonusMessage;
        this.rights = rights;
        this.effectDetailMessage = effectDetailMessage;
        this.canUseBreakthrough = canUseBreakthrough;
        this.needConfirmBreakthroughAndSell = needConfirmBreakthroughAndSell;
        this.hiddenClubExp = hiddenClubExp;
    }


    /**
     * Stays 0 on a constructor-built card, because the constructor never sets it; the value is a
     * long, unlike the int ids beside it.
     */
    public long getUserCoachCardId() {
        return userCoachCardId;
    }

    public int getCoachCardId() {
        return coachCardId;
    }

    /**
     * 0 on a constructor-built card.
     */
    public int getClubId() {
        return clubId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    /**
     * null on a constructor-built card, since only the plain, large and rear images are passed in.
     */
    public Image getCardMediumImage() {
        return cardMediumImage;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    public Image getCardImageRear() {
        return cardImageRear;
    }

    public int getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    /**
     * null on a constructor-built card, even when coachName is set.
     */
    public String getCoachNameShorten() {
        return coachNameShorten;
    }

    /**
     * Numeric companion to the rank string; it stays 0 on a constructor-built card, so any
     * ordering by it puts such cards together at 0.
     */
    public int getRankOrder() {
        return rankOrder;
    }

    public String getRank() {
        return rank;
    }

    public int getCostPoint() {
        return costPoint;
    }

    /**
     * 0 on a constructor-built card.
     */
    public int getFamePoint() {
        return famePoint;
    }

    public String getProfile() {
        return profile;
    }

    /**
     * The field is named bonus, but the JSON key is IsBonus and toString prints it as isBonus.
     */
    public boolean isBonus() {
        return bonus;
    }

    /**
     * Kept as the raw string from the response; no date parsing or validation happens here.
     */
    public String getBonusEndDate() {
        return bonusEndDate;
    }

    public String getBonusMessage() {
        return bonusMessage;
    }

    public String getBonusShortMessage() {
        return bonusShortMessage;
    }

    public String getEffectMessage() {
        return effectMessage;
    }

    /**
     * Read from the IsOverSRRank key; false on a constructor-built card.
     */
    public boolean isOverSRRank() {
        return overSRRank;
    }

    /**
     * null on a constructor-built card.
     */
    public Image getClubLogoImage() {
        return clubLogoImage;
    }

    public boolean isRights() {
        return rights;
    }

    public String getEffectDetailMessage() {
        return effectDetailMessage;
    }

    /**
     * The getter keeps the is prefix in front of the field name, which gives isCanUseBreakthrough.
     */
    public boolean isCanUseBreakthrough() {
        return canUseBreakthrough;
    }

    public boolean isNeedConfirmBreakthroughAndSell() {
        return needConfirmBreakthroughAndSell;
    }

    public boolean isHiddenClubExp() {
        return hiddenClubExp;
    }

    /**
     * Uses a getClass test rather than instanceof, so an instance of a subclass never equals a
     * TeamInfoUserCoachCard, even with the same values. This keeps the result the same in both
     * directions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or a different runtime class returns false before the cast below could
        // throw.
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoUserCoachCard that = (TeamInfoUserCoachCard) o;

        // Primitive fields are compared first with ==, so most mismatches return before any
        // object's equals method is called.
        if (clubId != that.clubId) return false;
        if (coachCardId != that.coachCardId) return false;
        if (coachId != that.coachId) return false;
        if (costPoint != that.costPoint) return false;
        if (famePoint != that.famePoint) return false;
        if (bonus != that.bonus) return false;
        if (overSRRank != that.overSRRank) return false;
        if (rankOrder != that.rankOrder) return false;
        if (userCoachCardId != that.userCoachCardId) return false;
        // Null-safe pattern used for each reference field: if this side is non-null it calls
        // equals, otherwise the other side must also be null. Two nulls count as equal; a null
        // against a value does not.
        if (bonusEndDate != null ? !bonusEndDate.equals(that.bonusEndDate) : that.bonusEndDate != null)
            return false;
        if (bonusMessage != null ? !bonusMessage.equals(that.bonusMessage) : that.bonusMessage != null)
            return false;
        if (bonusShortMessage != null ? !bonusShortMessage.equals(that.bonusShortMessage) : that.bonusShortMessage != null)
            return false;
        // Images are compared with Image's own equals, so card equality follows however that class
        // defines it.
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (cardImageRear != null ? !cardImageRear.equals(that.cardImageRear) : that.cardImageRear != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(that.cardLargeImage) : that.cardLargeImage != null)
            return false;
        if (cardMediumImage != null ? !cardMediumImage.equals(that.cardMediumImage) : that.cardMediumImage != null)
            return false;
        if (clubLogoImage != null ? !clubLogoImage.equals(that.clubLogoImage) : that.clubLogoImage != null)
            return false;
        if (coachName != null ? !coachName.equals(that.coachName) : that.coachName != null)
            return false;
        if (coachNameShorten != null ? !coachNameShorten.equals(that.coachNameShorten) : that.coachNameShorten != null)
            return false;
        if (effectMessage != null ? !effectMessage.equals(that.effectMessage) : that.effectMessage != null)
            return false;
        if (profile != null ? !profile.equals(that.profile) : that.profile != null) return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;
        // rights and the flags after it are checked after the string and image fields; the order
        // changes only speed, not the result.
        if (rights != that.rights) return false;
        if (effectDetailMessage != null ? !effectDetailMessage.equals(that.effectDetailMessage) : that.effectDetailMessage != null)
            return false;
        if (canUseBreakthrough != that.canUseBreakthrough) return false;
        if (needConfirmBreakthroughAndSell != that.needConfirmBreakthroughAndSell) return false;
        // Reaching this line means the first 26 fields matched, so the result depends on the last
        // flag alone.
        return hiddenClubExp == that.hiddenClubExp;

    }

    /**
     * Mixes the same 27 fields that equals compares, so equal cards always produce the same hash,
     * as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For 4294967299
        // (high half 1, low half 3) the seed is 3 ^ 1 = 2; an id below 2^32 keeps its own value.
        int result = (int) (userCoachCardId ^ (userCoachCardId >>> 32));
        // Each step is result * 31 + value, and int overflow wraps silently. For example, seed 2
        // with coachCardId 10 gives 2 * 31 + 10 = 72.
        result = 31 * result + coachCardId;
        result = 31 * result + clubId;
        // A null reference adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (clubLogoImage != null ? clubLogoImage.hashCode() : 0);
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardMediumImage != null ? cardMediumImage.hashCode() : 0);
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (cardImageRear != null ? cardImageRear.hashCode() : 0);
        result = 31 * result + coachId;
        result = 31 * result + (coachName != null ? coachName.hashCode() : 0);
        result = 31 * result + (coachNameShorten != null ? coachNameShorten.hashCode() : 0);
        result = 31 * result + rankOrder;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + costPoint;
        result = 31 * result + famePoint;
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (bonus ? 1 : 0);
        result = 31 * result + (bonusEndDate != null ? bonusEndDate.hashCode() : 0);
        result = 31 * result + (bonusMessage != null ? bonusMessage.hashCode() : 0);
        result = 31 * result + (bonusShortMessage != null ? bonusShortMessage.hashCode() : 0);
        result = 31 * result + (effectMessage != null ? effectMessage.hashCode() : 0);
        result = 31 * result + (overSRRank ? 1 : 0);
        result = 31 * result + (rights ? 1 : 0);
        result = 31 * result + (effectDetailMessage != null ? effectDetailMessage.hashCode() : 0);
        result = 31 * result + (canUseBreakthrough ? 1 : 0);
        result = 31 * result + (needConfirmBreakthroughAndSell ? 1 : 0);
        return 31 * result + (hiddenClubExp ? 1 : 0);
    }

    /**
     * Prints all 27 fields; images appear through Image's toString.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null prints as 'null' and looks the
        // same as the text "null". Boolean labels carry an is prefix (isBonus, isOverSRRank,
        // isRights, isHiddenClubExp) that the field names lack.
        return "TeamInfoUserCoachCard{" +
                "userCoachCardId=" + userCoachCardId +
                ", coachCardId=" + coachCardId +
                ", clubId=" + clubId +
                ", clubLogoImage=" + clubLogoImage +
                ", cardImage=" + cardImage +
                ", cardMediumImage=" + cardMediumImage +
                ", cardLargeImage=" + cardLargeImage +
                ", cardImageRear=" + cardImageRear +
                ", coachId=" + coachId +
                ", coachName='" + coachName + '\'' +
                ", coachNameShorten='" + coachNameShorten + '\'' +
                ", rankOrder=" + rankOrder +
                ", rank='" + rank + '\'' +
                ", costPoint=" + costPoint +
                ", famePoint=" + famePoint +
                ", profile='" + profile + '\'' +
                ", isBonus=" + bonus +
                ", bonusEndDate='" + bonusEndDate + '\'' +
                ", bonusMessage='" + bonusMessage + '\'' +
                ", bonusShortMessage='" + bonusShortMessage + '\'' +
                ", effectMessage='" + effectMessage + '\'' +
                ", isOverSRRank=" + overSRRank +
                ", isRights=" + rights +
                ", effectDetailMessage='" + effectDetailMessage + '\'' +
                ", canUseBreakthrough=" + canUseBreakthrough +
                ", needConfirmBreakthroughAndSell=" + needConfirmBreakthroughAndSell +
                ", isHiddenClubExp=" + hiddenClubExp +
                '}';
    }
}
