/*
 * Describes one card placed in a match formation, as delivered in JSON. It holds X and Y
 * coordinates, the user card and card ids, club data, card images at several sizes, player names
 * and profile, position codes, formation ids, level and experience, five stat values, and captain,
 * lock, rental and breakthrough flags. Gson fills each field from its @SerializedName key, and the
 * class exposes only getters. It defines no equals or hashCode, so two instances compare by
 * identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchDetailFormation implements Serializable{
	
	/**
	 * Part of the Java serialization contract: a stream written under a different value fails to
	 * load with InvalidClassException.
	 */
	private static final long serialVersionUID = -1444144414411441144L;

	@SerializedName("X")
	private int x;
	
	@SerializedName("Y")
	private int y;
	
	/**
	 * Raw integer from the server; nothing in this class applies it to the coordinates or stats.
	 */
	@SerializedName("CorrectionValue")
	private int correctionValue;
	
	@SerializedName("UserCardId")
	private int userCardId;
	
	/**
	 * Rank is kept as text, and a separate integer rankOrder sits alongside it. This class does
	 * not relate the two.
	 */
	@SerializedName("Rank")
	private String rank;
	
	@SerializedName("RankOrder")
	private int rankOrder;
	
	@SerializedName("ClubId")
	private int clubId;
	
	@SerializedName("ClubName")
	private String clubName;
	
	/**
	 * Each Image field is a nested object parsed by Gson and stays null when its key is missing
	 * from the JSON.
	 */
	@SerializedName("ClubImage")
	private Image clubImage;
	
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
	
	@SerializedName("PositionId")
	private int positionId;
	
	@SerializedName("PositionName")
	private String positionName;
	
	/**
	 * basePosition is a single integer code, while bestPosition and betterPosition are arrays of
	 * codes. The arrays stay null when their keys are absent, so callers must check before
	 * iterating.
	 */
	@SerializedName("BasePosition")
	private int basePosition;
	
	@SerializedName("BestPosition")
	private int[] bestPosition;
	
	@SerializedName("BetterPosition")
	private int[] betterPosition;
	
	@SerializedName("FormationId")
	private int formationId;
	
	@SerializedName("FormationDetailId")
	private int formationDetailId;
	
	/**
	 * Level, experience and ExpRatio values are stored as sent. Nothing here derives ExpRatio from
	 * exp and nextExp, so the server's value is the only source.
	 */
	@SerializedName("Level")
	private int level;
	
	@SerializedName("MaxLevel")
	private int maxLevel;
	
	@SerializedName("BeforeLevel")
	private int beforeLevel;
	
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
	
	/**
	 * Integer display code kept as sent; its values are not defined in this class.
	 */
	@SerializedName("ViewType")
	private int viewType;
	
	/**
	 * The JSON keys carry an Is prefix that the fields drop. The getters restore it as isCaptain,
	 * isLock and isRental.
	 */
	@SerializedName("IsCaptain")
	private boolean captain;
	
	@SerializedName("IsLock")
	private boolean lock;
	
	@SerializedName("IsRental")
	private boolean rental;
	
	/**
	 * Stored independently of IsRental; nothing here ties a count of zero to the flag.
	 */
	@SerializedName("RentalRestNum")
	private int rentalRestNum;
	
	@SerializedName("GamePoint")
	private int gamePoint;
	
	@SerializedName("CanBreakthrough")
	private boolean canBreakthrough;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getCorrectionValue() {
        return correctionValue;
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

    /**
     * Returns the internal array itself, not a copy, so writes through the result change this
     * object. getBetterPosition behaves the same way.
     */
    public int[] getBestPosition() {
        return bestPosition;
    }

    public int[] getBetterPosition() {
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

    public int getBeforeLevel() {
        return beforeLevel;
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

    /**
     * The boolean is-prefix is applied to the field name canBreakthrough, which gives this getter
     * name.
     */
    public boolean isCanBreakthrough() {
        return canBreakthrough;
    }
}
