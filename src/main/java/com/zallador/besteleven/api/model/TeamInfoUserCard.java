/*
 * Holds the full detail of one user-owned player card as read from JSON. It covers position data,
 * card and player identity, four card images, a rank, five stat values from offence to speed,
 * level and experience, rental state, and preferred positions as int arrays. It also holds point
 * totals, skill counts and lists, and club, country and season text. Gson fills every field by its
 * @SerializedName key after the no-argument constructor runs, and the class exposes getters only.
 * equals and hashCode take in every field, comparing the position arrays by content and the double
 * ratios by bit pattern, so the two methods stay consistent.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class TeamInfoUserCard implements Serializable {

    /**
     * Version stamp for Java serialization; changing it breaks reading instances stored under the
     * old value.
     */
    private static final long serialVersionUID = 2222333988485756463L;

    /**
     * Arrays do not compare by content on their own, so equals, hashCode and toString route both
     * position arrays through java.util.Arrays; e.g. [1, 2] equals a separate [1, 2] array but not
     * [2, 1].
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;

    @SerializedName("BetterPosition")
    private int[] betterPosition;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("GamePoint")
    private int gamePoint;

    @SerializedName("FamePoint")
    private int famePoint;

    @SerializedName("Profile")
    private String profile;

    @SerializedName("CanBreakthrough")
    private boolean canBreakthrough;

    /**
     * For boolean keys such as IsOverSRRank, IsBonus and IsRental the field name drops the Is
     * prefix and the getter restores it as isX; canBreakthrough keeps its key's wording, which
     * gives isCanBreakthrough.
     */
    @SerializedName("IsOverSRRank")
    private boolean overSRRank;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("AcquiredSkillCount")
    private int acquiredSkillCount;

    /**
     * The three skill counts are separate values from the JSON; this class never checks them
     * against each other or against the size of acquiredSkillList.
     */
    @SerializedName("MaxAcquirableSkillCount")
    private int maxAcquirableSkillCount;

    @SerializedName("AcquirableSkillCount")
    private int acquirableSkillCount;

    /**
     * Both skill lists are compared with List.equals, so equality depends on element order and on
     * the Skill and SkillSet types' own equals.
     */
    @SerializedName("AcquiredSkillList")
    private List<Skill> acquiredSkillList;

    /**
     * A double ratio: equals uses Double.compare and hashCode uses Double.doubleToLongBits, so NaN
     * equals NaN and 0.0 differs from -0.0 in both methods alike.
     */
    @SerializedName("SkillPointRatio")
    private double skillPointRatio;

    @SerializedName("IsBonus")
    private boolean bonus;

    @SerializedName("SkillSetList")
    private List<SkillSet> skillSetList;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("Country")
    private String country;

    @SerializedName("Season")
    private String season;

    @SerializedName("PositionId")
    private int positionId;

    @SerializedName("BasePosition")
    private int basePosition;

    @SerializedName("PositionName")
    private String positionName;

    /**
     * A long id, so hashCode folds its halves by XOR; any non-negative value below 2^31
     * contributes itself unchanged.
     */
    @SerializedName("UserCardId")
    private long userCardId;

    @SerializedName("CardId")
    private int cardId;

    /**
     * Image references; equality and hash delegate to Image's own equals and hashCode, and any of
     * the four may be null.
     */
    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("CardMediumImage")
    private Image cardMediumImage;

    @SerializedName("CardLargeImage")
    private Image cardLargeImage;

    @SerializedName("CardImageRear")
    private Image cardImageRear;

    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;

    @SerializedName("RankOrder")
    private int rankOrder;

    @SerializedName("Rank")
    private String rank;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("Technique")
    private int technique;

    @SerializedName("Power")
    private int power;

    @SerializedName("Speed")
    private int speed;

    @SerializedName("Level")
    private int level;

    @SerializedName("MaxLevel")
    private int maxLevel;

    @SerializedName("Exp")
    private int exp;

    @SerializedName("NextExp")
    private int nextExp;

    /**
     * Read from the JSON as its own value; nothing in this class derives it from exp and nextExp.
     */
    @SerializedName("ExpRatio")
    private double expRatio;

    @SerializedName("IsRental")
    private boolean rental;

    @SerializedName("RentalRestNum")
    private int rentalRestNum;

    /**
     * Gson calls this constructor, so keys missing from the JSON leave 0, false or null in the
     * matching fields.
     */
    public TeamInfoUserCard() {
    }

    public int getPositionId() {
        return this.positionId;
    }

    public int getBasePosition() {
        return this.basePosition;
    }

    public String getPositionName() {
        return this.positionName;
    }

    public long getUserCardId() {
        return this.userCardId;
    }

    public int getCardId() {
        return this.cardId;
    }

    public Image getCardImage() {
        return this.cardImage;
    }

    public Image getCardMediumImage() {
        return this.cardMediumImage;
    }

    public Image getCardLargeImage() {
        return this.cardLargeImage;
    }

    public Image getCardImageRear() {
        return this.cardImageRear;
    }

    public int getPlayerId() {
        return this.playerId;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public String getPlayerNameShorten() {
        return this.playerNameShorten;
    }

    public int getRankOrder() {
        return this.rankOrder;
    }

    public String getRank() {
        return this.rank;
    }

    public int getOffence() {
        return this.offence;
    }

    public int getDefence() {
        return this.defence;
    }

    public int getTechnique() {
        return this.technique;
    }

    public int getPower() {
        return this.power;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getLevel() {
        return this.level;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public int getExp() {
        return this.exp;
    }

    public int getNextExp() {
        return this.nextExp;
    }

    public double getExpRatio() {
        return this.expRatio;
    }

    public boolean isRental() {
        return this.rental;
    }

    public int getRentalRestNum() {
        return this.rentalRestNum;
    }

    /**
     * Returns the array itself, so writes by the caller change this card's equality and hash; the
     * list getters below follow the same rule.
     */
    public int[] getBestPosition() {
        return this.bestPosition;
    }

    public int[] getBetterPosition() {
        return this.betterPosition;
    }

    public int getCostPoint() {
        return this.costPoint;
    }

    public int getGamePoint() {
        return this.gamePoint;
    }

    public int getFamePoint() {
        return this.famePoint;
    }

    public String getProfile() {
        return this.profile;
    }

    public boolean isCanBreakthrough() {
        return this.canBreakthrough;
    }

    public boolean isOverSRRank() {
        return this.overSRRank;
    }

    public int getClubId() {
        return this.clubId;
    }

    public int getAcquiredSkillCount() {
        return this.acquiredSkillCount;
    }

    public int getMaxAcquirableSkillCount() {
        return this.maxAcquirableSkillCount;
    }

    public int getAcquirableSkillCount() {
        return this.acquirableSkillCount;
    }

    public double getSkillPointRatio() {
        return this.skillPointRatio;
    }

    public boolean isBonus() {
        return this.bonus;
    }

    public List<Skill> getAcquiredSkillList() {
        return this.acquiredSkillList;
    }

    public List<SkillSet> getSkillSetList() {
        return this.skillSetList;
    }

    public String getClubName() {
        return this.clubName;
    }

    public String getCountry() {
        return this.country;
    }

    public String getSeason() {
        return this.season;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a TeamInfoUserCard.
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoUserCard that = (TeamInfoUserCard) o;

        // The primitive fields are checked first because they are cheap; the reference fields
        // follow with null-safe comparisons.
        if (positionId != that.positionId) return false;
        if (basePosition != that.basePosition) return false;
        if (userCardId != that.userCardId) return false;
        if (cardId != that.cardId) return false;
        if (playerId != that.playerId) return false;
        if (rankOrder != that.rankOrder) return false;
        if (offence != that.offence) return false;
        if (defence != that.defence) return false;
        if (technique != that.technique) return false;
        if (power != that.power) return false;
        if (speed != that.speed) return false;
        if (level != that.level) return false;
        if (maxLevel != that.maxLevel) return false;
        if (exp != that.exp) return false;
        if (nextExp != that.nextExp) return false;
        // Uses Double.compare rather than != so that two NaN ratios count as equal and 0.0 and
        // -0.0 do not, which matches the bit-based hash.
        if (Double.compare(that.expRatio, expRatio) != 0) return false;
        if (rental != that.rental) return false;
        if (rentalRestNum != that.rentalRestNum) return false;
        if (costPoint != that.costPoint) return false;
        if (gamePoint != that.gamePoint) return false;
        if (famePoint != that.famePoint) return false;
        if (canBreakthrough != that.canBreakthrough) return false;
        if (overSRRank != that.overSRRank) return false;
        if (clubId != that.clubId) return false;
        if (acquiredSkillCount != that.acquiredSkillCount) return false;
        if (maxAcquirableSkillCount != that.maxAcquirableSkillCount) return false;
        if (acquirableSkillCount != that.acquirableSkillCount) return false;
        if (Double.compare(that.skillPointRatio, skillPointRatio) != 0) return false;
        if (bonus != that.bonus) return false;
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null)
            return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (cardMediumImage != null ? !cardMediumImage.equals(that.cardMediumImage) : that.cardMediumImage != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(that.cardLargeImage) : that.cardLargeImage != null)
            return false;
        if (cardImageRear != null ? !cardImageRear.equals(that.cardImageRear) : that.cardImageRear != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(that.playerNameShorten) : that.playerNameShorten != null)
            return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null)
            return false;
        // Arrays.equals compares length and then each element, and treats two null arrays as
        // equal.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition)) return false;
        if (profile != null ? !profile.equals(that.profile) : that.profile != null) return false;
        if (acquiredSkillList != null ? !acquiredSkillList.equals(that.acquiredSkillList) : that.acquiredSkillList != null)
            return false;
        if (skillSetList != null ? !skillSetList.equals(that.skillSetList) : that.skillSetList != null)
            return false;
        if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
            return false;
        if (country != null ? !country.equals(that.country) : that.country != null)
            return false;
        // The last check returns its result directly: true when both seasons are null or are equal
        // strings.
        return season != null ? season.equals(that.season) : that.season == null;

    }

    @Override
    public int hashCode() {
        // temp is reused for both double fields and holds each one's raw 64-bit pattern before it
        // is folded to an int.
        int result;
        long temp;
        // Fields enter the hash one by one starting from positionId, each as 31 * result +
        // fieldHash, and int overflow wraps silently.
        result = positionId;
        result = 31 * result + basePosition;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (int) (userCardId ^ (userCardId >>> 32));
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardMediumImage != null ? cardMediumImage.hashCode() : 0);
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (cardImageRear != null ? cardImageRear.hashCode() : 0);
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + rankOrder;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + technique;
        result = 31 * result + power;
        result = 31 * result + speed;
        result = 31 * result + level;
        result = 31 * result + maxLevel;
        result = 31 * result + exp;
        result = 31 * result + nextExp;
        // Example: expRatio 1.0 has the bits 0x3FF0000000000000, and its upper half 0x3FF00000 XOR
        // the lower half 0 gives 1072693248 as this field's contribution.
        temp = Double.doubleToLongBits(expRatio);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (rental ? 1 : 0);
        result = 31 * result + rentalRestNum;
        // Arrays.hashCode uses the same 31-based mixing over the elements; e.g. [1, 2] gives
        // 31*(31*1+1)+2 = 994, an empty array gives 1, and null gives 0 through the ternary.
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
        result = 31 * result + costPoint;
        result = 31 * result + gamePoint;
        result = 31 * result + famePoint;
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + (canBreakthrough ? 1 : 0);
        result = 31 * result + (overSRRank ? 1 : 0);
        result = 31 * result + clubId;
        result = 31 * result + acquiredSkillCount;
        result = 31 * result + maxAcquirableSkillCount;
        result = 31 * result + acquirableSkillCount;
        result = 31 * result + (acquiredSkillList != null ? acquiredSkillList.hashCode() : 0);
        temp = Double.doubleToLongBits(skillPointRatio);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (bonus ? 1 : 0);
        result = 31 * result + (skillSetList != null ? skillSetList.hashCode() : 0);
        result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (season != null ? season.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The arrays are printed through Arrays.toString so their elements appear rather than an
        // identity string; the images and lists print through their own toString.
        return "TeamInfoUserCard{" +
                "positionId=" + positionId +
                ", basePosition=" + basePosition +
                ", positionName='" + positionName + '\'' +
                ", userCardId=" + userCardId +
                ", cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", cardMediumImage=" + cardMediumImage +
                ", cardLargeImage=" + cardLargeImage +
                ", cardImageRear=" + cardImageRear +
                ", playerId=" + playerId +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", rankOrder=" + rankOrder +
                ", rank='" + rank + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", technique=" + technique +
                ", power=" + power +
                ", speed=" + speed +
                ", level=" + level +
                ", maxLevel=" + maxLevel +
                ", exp=" + exp +
                ", nextExp=" + nextExp +
                ", expRatio=" + expRatio +
                ", isRental=" + rental +
                ", rentalRestNum=" + rentalRestNum +
                ", bestPosition=" + Arrays.toString(bestPosition) +
                ", betterPosition=" + Arrays.toString(betterPosition) +
                ", costPoint=" + costPoint +
                ", gamePoint=" + gamePoint +
                ", famePoint=" + famePoint +
                ", profile='" + profile + '\'' +
                ", canBreakthrough=" + canBreakthrough +
                ", isOverSRRank=" + overSRRank +
                ", clubId=" + clubId +
                ", acquiredSkillCount=" + acquiredSkillCount +
                ", maxAcquirableSkillCount=" + maxAcquirableSkillCount +
                ", acquirableSkillCount=" + acquirableSkillCount +
                ", acquiredSkillList=" + acquiredSkillList +
                ", skillPointRatio=" + skillPointRatio +
                ", isBonus=" + bonus +
                ", skillSetList=" + skillSetList +
                ", clubName='" + clubName + '\'' +
                ", country='" + country + '\'' +
                ", season='" + season + '\'' +
                '}';
    }
}
