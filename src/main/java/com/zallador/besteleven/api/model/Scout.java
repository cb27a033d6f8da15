/*
 * Holds one scout result as Gson reads it from a JSON object. Each private field is bound by
 * @SerializedName to a capitalised key, such as "ScoutId" to scoutId or "IsNewCard" to newCard. No
 * code here assigns a field, so values come only from Gson or Java deserialization, and a key
 * missing from the JSON leaves its field at 0, false or null. Callers read everything through
 * getters. equals, hashCode and toString each walk all 53 instance fields, so two instances parsed
 * from identical JSON compare equal, hash alike and print the same.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java serialization of an instance also writes every non-null Image field and the famePointList
 * array, so Image has to be serializable for writeObject to succeed. There are no setters or
 * explicit constructors, so Gson starts from the implicit no-argument constructor before it fills
 * the fields.
 */
public class Scout implements Serializable {

    // Serial Version UID
    private static final long serialVersionUID = -1118172772902827235L;

    //Attributes
    @SerializedName("ScoutId")
    private int scoutId;

    /**
     * May be null when the key is absent or JSON null. equals and hashCode treat null as a value
     * of its own, and toString prints it as 'null'.
     */
    @SerializedName("ScoutMessage")
    private String scoutMessage;

    /**
     * The JSON key carries an "Is" prefix that the field drops. The getter isNewCard and the
     * toString label isNewCard put the prefix back, and captain, lock and rental below follow the
     * same pattern.
     */
    @SerializedName("IsNewCard")
    private boolean newCard;

    /**
     * Read as an int, not a boolean, so the "HasCoin" value must be a JSON number; equals compares
     * it numerically.
     */
    @SerializedName("HasCoin")
    private int hasCoin;

    @SerializedName("ShortageCoin")
    private int shortageCoin;

    /**
     * Compared and hashed through Image's own equals and hashCode, as are clubImage and the five
     * card image fields below, so equality of two Scouts rests on how Image defines equality.
     */
    @SerializedName("CoinImage")
    private Image coinImage;

    @SerializedName("HasFamePoint")
    private int hasFamePoint;

    /**
     * Stays null when "FamePointList" is absent, which is not the same as an empty array. equals,
     * hashCode and toString go through java.util.Arrays, so the contents decide equality and an
     * empty array is told apart from null.
     */
    @SerializedName("FamePointList")
    private int[] famePointList;

    @SerializedName("UserCardId")
    private int userCardId;

    @SerializedName("Rank")
    private String rank;

    @SerializedName("RankOrder")
    private int rankOrder;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("ClubImage")
    private Image clubImage;

    /**
     * cardId and userCardId come from separate keys and equals compares both, so two results for
     * the same cardId but a different userCardId are unequal.
     */
    @SerializedName("CardId")
    private int cardId;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("CardMediumImage")
    private Image cardMediumImage;

    @SerializedName("CardLargeImage")
    private Image cardLargeImage;

    @SerializedName("CardImageBackground")
    private Image cardImageBackground;

    @SerializedName("CardImageRear")
    private Image cardImageRear;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("NeedCoin")
    private int needCoin;

    @SerializedName("FamePoint")
    private int famePoint;

    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;

    @SerializedName("PlayerEnglishName")
    private String playerEnglishName;

    @SerializedName("Profile")
    private String profile;

    /**
     * Nothing ties positionId to positionName. Each is read from its own key, and equals checks
     * them independently.
     */
    @SerializedName("PositionId")
    private int positionId;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("BasePosition")
    private int basePosition;

    @SerializedName("BestPosition")
    private int bestPosition;

    @SerializedName("BetterPosition")
    private int betterPosition;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("FormationDetailId")
    private int formationDetailId;

    @SerializedName("Level")
    private int level;

    @SerializedName("MaxLevel")
    private int maxLevel;

    @SerializedName("BeforeExp")
    private int beforeExp;

    @SerializedName("Exp")
    private int exp;

    @SerializedName("NextExp")
    private int nextExp;

    @SerializedName("ExpRatio")
    private int expRatio;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("Technique")
    private int technique;

    @SerializedName("Speed")
    private int speed;

    @SerializedName("Power")
    private int power;

    @SerializedName("ViewType")
    private int viewType;

    /**
     * An absent "IsCaptain" key leaves false, so a missing key reads the same as an explicit
     * false; the same holds for lock and rental.
     */
    @SerializedName("IsCaptain")
    private boolean captain;

    @SerializedName("IsLock")
    private boolean lock;

    @SerializedName("IsRental")
    private boolean rental;

    @SerializedName("RentalRestNum")
    private int rentalRestNum;

    @SerializedName("GamePoint")
    private int gamePoint;

    /**
     * Unlike the four Is-keys above, the getter keeps the full field name, giving
     * isCanBreakthrough.
     */
    @SerializedName("CanBreakthrough")
    private boolean canBreakthrough;

    // Getter

    public int getScoutId() {
        return scoutId;
    }

    public String getScoutMessage() {
        return scoutMessage;
    }

    public boolean isNewCard() {
        return newCard;
    }

    public int getHasCoin() {
        return hasCoin;
    }

    public int getShortageCoin() {
        return shortageCoin;
    }

    public Image getCoinImage() {
        return coinImage;
    }

    public int getHasFamePoint() {
        return hasFamePoint;
    }

    /**
     * Returns the field itself, not a copy, so a caller writing into the array changes this
     * Scout's equals and hashCode results. A Scout held in a HashSet or as a HashMap key would
     * then sit in the wrong bucket.
     */
    public int[] getFamePointList() {
        return famePointList;
    }

    public int getUserCardId() {
        return userCardId;
    }

    public String getRank() {
        return rank;
    }

    public int getRankOrder() {
        return rankOrder;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public Image getClubImage() {
        return clubImage;
    }

    public int getCardId() {
        return cardId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public Image getCardMediumImage() {
        return cardMediumImage;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    public Image getCardImageBackground() {
        return cardImageBackground;
    }

    public Image getCardImageRear() {
        return cardImageRear;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public int getNeedCoin() {
        return needCoin;
    }

    public int getFamePoint() {
        return famePoint;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public String getPlayerEnglishName() {
        return playerEnglishName;
    }

    public String getProfile() {
        return profile;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getBasePosition() {
        return basePosition;
    }

    public int getBestPosition() {
        return bestPosition;
    }

    public int getBetterPosition() {
        return betterPosition;
    }

    public int getFormationId() {
        return formationId;
    }

    public int getFormationDetailId() {
        return formationDetailId;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getBeforeExp() {
        return beforeExp;
    }

    public int getExp() {
        return exp;
    }

    public int getNextExp() {
        return nextExp;
    }

    public int getExpRatio() {
        return expRatio;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    public int getTechnique() {
        return technique;
    }

    public int getSpeed() {
        return speed;
    }

    public int getPower() {
        return power;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isCaptain() {
        return captain;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isRental() {
        return rental;
    }

    public int getRentalRestNum() {
        return rentalRestNum;
    }

    public int getGamePoint() {
        return gamePoint;
    }

    public boolean isCanBreakthrough() {
        return canBreakthrough;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference: equal without comparing any field.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Scout, which keeps the relation symmetric. The null check here makes equals(null) return
        // false rather than throw.
        if (o == null || getClass() != o.getClass()) return false;

        Scout scout = (Scout) o;

        // The 37 primitive fields are checked first with plain !=. Their order only changes how
        // soon a mismatch returns false, never the result.
        if (basePosition != scout.basePosition) return false;
        if (beforeExp != scout.beforeExp) return false;
        if (bestPosition != scout.bestPosition) return false;
        if (betterPosition != scout.betterPosition) return false;
        if (canBreakthrough != scout.canBreakthrough) return false;
        if (cardId != scout.cardId) return false;
        if (clubId != scout.clubId) return false;
        if (costPoint != scout.costPoint) return false;
        if (defence != scout.defence) return false;
        if (exp != scout.exp) return false;
        if (expRatio != scout.expRatio) return false;
        if (famePoint != scout.famePoint) return false;
        if (formationDetailId != scout.formationDetailId) return false;
        if (formationId != scout.formationId) return false;
        if (gamePoint != scout.gamePoint) return false;
        if (hasCoin != scout.hasCoin) return false;
        if (hasFamePoint != scout.hasFamePoint) return false;
        if (captain != scout.captain) return false;
        if (lock != scout.lock) return false;
        if (newCard != scout.newCard) return false;
        if (rental != scout.rental) return false;
        if (level != scout.level) return false;
        if (maxLevel != scout.maxLevel) return false;
        if (needCoin != scout.needCoin) return false;
        if (nextExp != scout.nextExp) return false;
        if (offence != scout.offence) return false;
        if (playerId != scout.playerId) return false;
        if (positionId != scout.positionId) return false;
        if (power != scout.power) return false;
        if (rankOrder != scout.rankOrder) return false;
        if (rentalRestNum != scout.rentalRestNum) return false;
        if (scoutId != scout.scoutId) return false;
        if (shortageCoin != scout.shortageCoin) return false;
        if (speed != scout.speed) return false;
        if (technique != scout.technique) return false;
        if (userCardId != scout.userCardId) return false;
        if (viewType != scout.viewType) return false;
        // The null-safe pattern used for each reference field works like this: if this side is
        // non-null, its equals decides; otherwise the other side must be null too. So two nulls
        // match, and null against a value does not.
        if (cardImage != null ? !cardImage.equals(scout.cardImage) : scout.cardImage != null)
            return false;
        if (cardImageBackground != null ? !cardImageBackground.equals(scout.cardImageBackground) : scout.cardImageBackground != null)
            return false;
        if (cardImageRear != null ? !cardImageRear.equals(scout.cardImageRear) : scout.cardImageRear != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(scout.cardLargeImage) : scout.cardLargeImage != null)
            return false;
        if (cardMediumImage != null ? !cardMediumImage.equals(scout.cardMediumImage) : scout.cardMediumImage != null)
            return false;
        if (clubImage != null ? !clubImage.equals(scout.clubImage) : scout.clubImage != null)
            return false;
        if (clubName != null ? !clubName.equals(scout.clubName) : scout.clubName != null)
            return false;
        if (coinImage != null ? !coinImage.equals(scout.coinImage) : scout.coinImage != null)
            return false;
        // Arrays.equals compares element by element and accepts two null arrays. For example {3,
        // 5} equals a separate {3, 5} but not {5, 3}, and null does not equal an empty array.
        if (!Arrays.equals(famePointList, scout.famePointList)) return false;
        if (playerEnglishName != null ? !playerEnglishName.equals(scout.playerEnglishName) : scout.playerEnglishName != null)
            return false;
        if (playerName != null ? !playerName.equals(scout.playerName) : scout.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(scout.playerNameShorten) : scout.playerNameShorten != null)
            return false;
        if (positionName != null ? !positionName.equals(scout.positionName) : scout.positionName != null)
            return false;
        if (profile != null ? !profile.equals(scout.profile) : scout.profile != null) return false;
        if (rank != null ? !rank.equals(scout.rank) : scout.rank != null) return false;
        // The last reference check is folded into the return. The double negation yields true only
        // when scoutMessage matches, and it is reached only after every earlier check has passed.
        return !(scoutMessage != null ? !scoutMessage.equals(scout.scoutMessage) : scout.scoutMessage != null);

    }

    @Override
    public int hashCode() {
        // Starts from scoutId and folds in all 53 fields as result = 31 * result + fieldHash, with
        // booleans as 1 or 0 and null references as 0. It covers the same fields as equals, so
        // equal Scouts hash alike. With scoutId 2, scoutMessage null and newCard true, the first
        // three steps give 2, 62 and 31 * 62 + 1 = 1923. Later steps overflow int and wrap without
        // error.
        int result = scoutId;
        result = 31 * result + (scoutMessage != null ? scoutMessage.hashCode() : 0);
        result = 31 * result + (newCard ? 1 : 0);
        result = 31 * result + hasCoin;
        result = 31 * result + shortageCoin;
        result = 31 * result + (coinImage != null ? coinImage.hashCode() : 0);
        result = 31 * result + hasFamePoint;
        // Arrays.hashCode hashes the contents, matching Arrays.equals above. An empty array hashes
        // to 1 while null gives 0 here, in step with equals telling them apart.
        result = 31 * result + (famePointList != null ? Arrays.hashCode(famePointList) : 0);
        result = 31 * result + userCardId;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + rankOrder;
        result = 31 * result + clubId;
        result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
        result = 31 * result + (clubImage != null ? clubImage.hashCode() : 0);
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardMediumImage != null ? cardMediumImage.hashCode() : 0);
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (cardImageBackground != null ? cardImageBackground.hashCode() : 0);
        result = 31 * result + (cardImageRear != null ? cardImageRear.hashCode() : 0);
        result = 31 * result + costPoint;
        result = 31 * result + needCoin;
        result = 31 * result + famePoint;
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (playerEnglishName != null ? playerEnglishName.hashCode() : 0);
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + positionId;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + basePosition;
        result = 31 * result + bestPosition;
        result = 31 * result + betterPosition;
        result = 31 * result + formationId;
        result = 31 * result + formationDetailId;
        result = 31 * result + level;
        result = 31 * result + maxLevel;
        result = 31 * result + beforeExp;
        result = 31 * result + exp;
        result = 31 * result + nextExp;
        result = 31 * result + expRatio;
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + technique;
        result = 31 * result + speed;
        result = 31 * result + power;
        result = 31 * result + viewType;
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (lock ? 1 : 0);
        result = 31 * result + (rental ? 1 : 0);
        result = 31 * result + rentalRestNum;
        result = 31 * result + gamePoint;
        result = 31 * result + (canBreakthrough ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field. Strings are wrapped in single quotes, so a null
        // name prints as 'null'. famePointList goes through Arrays.toString and prints like [3, 5]
        // or null, and each Image prints through its own toString. The four Is-key booleans are
        // labelled isNewCard, isCaptain, isLock and isRental.
        return "Scout{" +
                "scoutId=" + scoutId +
                ", scoutMessage='" + scoutMessage + '\'' +
                ", isNewCard=" + newCard +
                ", hasCoin=" + hasCoin +
                ", shortageCoin=" + shortageCoin +
                ", coinImage=" + coinImage +
                ", hasFamePoint=" + hasFamePoint +
                ", famePointList=" + Arrays.toString(famePointList) +
                ", userCardId=" + userCardId +
                ", rank='" + rank + '\'' +
                ", rankOrder=" + rankOrder +
                ", clubId=" + clubId +
                ", clubName='" + clubName + '\'' +
                ", clubImage=" + clubImage +
                ", cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", cardMediumImage=" + cardMediumImage +
                ", cardLargeImage=" + cardLargeImage +
                ", cardImageBackground=" + cardImageBackground +
                ", cardImageRear=" + cardImageRear +
                ", costPoint=" + costPoint +
                ", needCoin=" + needCoin +
                ", famePoint=" + famePoint +
                ", playerId=" + playerId +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", playerEnglishName='" + playerEnglishName + '\'' +
                ", profile='" + profile + '\'' +
                ", positionId=" + positionId +
                ", positionName='" + positionName + '\'' +
                ", basePosition=" + basePosition +
                ", bestPosition=" + bestPosition +
                ", betterPosition=" + betterPosition +
                ", formationId=" + formationId +
                ", formationDetailId=" + formationDetailId +
                ", level=" + level +
                ", maxLevel=" + maxLevel +
                ", beforeExp=" + beforeExp +
                ", exp=" + exp +
                ", nextExp=" + nextExp +
                ", expRatio=" + expRatio +
                ", offence=" + offence +
                ", defence=" + defence +
                ", technique=" + technique +
                ", speed=" + speed +
                ", power=" + power +
                ", viewType=" + viewType +
                ", isCaptain=" + captain +
                ", isLock=" + lock +
                ", isRental=" + rental +
                ", rentalRestNum=" + rentalRestNum +
                ", gamePoint=" + gamePoint +
                ", canBreakthrough=" + canBreakthrough +
                '}';
    }
}
