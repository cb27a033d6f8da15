/*
 * Carries one player card as decoded from JSON, with each @SerializedName naming the key Gson
 * reads. Only cardImage can also be set from code, through the constructor; no field has a setter,
 * so every other field keeps its default of 0, false or null unless deserialization fills it. The
 * getters hand back the stored values. equals and hashCode walk all 45 instance fields in the same
 * order with matching rules, so two cards are equal only when every decoded value matches, and
 * toString prints the same fields for logging.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class PlayerCard implements Serializable{
	/**
	 * Kept fixed so Java serialization keeps accepting stored cards while the field layout stays
	 * compatible; changing it makes previously serialized cards fail to load.
	 */
	private static final long serialVersionUID = 5502566570272901867L;

	/**
	 * The annotation, not the Java name, decides the JSON key, so fields can be renamed freely
	 * without affecting decoding; for example the key IsCaptain fills the field captain.
	 */
	@SerializedName("PlayerEnglishName")
	private String playerEnglishName;

	/**
	 * A double, so equals and hashCode work on its raw bit pattern rather than on numeric value.
	 */
	@SerializedName("ExpRatio")
	private double expRatio;

	@SerializedName("BasePosition")
	private int basePosition;

	@SerializedName("CanBreakthrough")
	private boolean canBreakThrough;


	@SerializedName("PositionName")
	private String positionName;

	@SerializedName("PlayerId")
	private int playerId;

	@SerializedName("UserCardId")
	private long userCardId;

	@SerializedName("PlayerNameShorten")
	private String playerNameShorten;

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

	@SerializedName("CardId")
	private int cardId;


	@SerializedName("CardMediumImage")
	private Image cardMediumImage;


	@SerializedName("CardLargeImage")
	private Image cardLargeImage;


	@SerializedName("CardImageBackground")
	private Image cardImageBackground;


	@SerializedName("CardImageRear")
	private Image cardImageRear;

	/**
	 * Stored as text, so equals compares characters: "5" and "05" count as different values. The
	 * same holds for level, maxLevel and the five stat fields offence, defence, technique, speed
	 * and power.
	 */
	@SerializedName("CostPoint")
	private String costPoint;

	@SerializedName("NeedCoin")
	private int needCoin;

	@SerializedName("FamePoint")
	private int famePoint;

	@SerializedName("Profile")
	private String profile;

	@SerializedName("PositionId")
	private int positionId;

	/**
	 * Array fields are compared element by element with Arrays.equals and hashed with
	 * Arrays.hashCode, so a null array matches only another null array, not an empty one, and
	 * hashes to 0.
	 */
	@SerializedName("BestPosition")
	private int[] bestPosition;

	@SerializedName("BetterPosition")
	private int[] betterPosition;

	/**
	 * Apart from deserialization, the constructor is the only place this field is written.
	 */
	@SerializedName("CardImage")
	private Image cardImage;


	@SerializedName("FormationId")
	private int formationId;

	@SerializedName("FormationDetailId")
	private int formationDetailId;

	@SerializedName("Level")
	private String level;

	@SerializedName("MaxLevel")
	private String maxLevel;

	@SerializedName("BeforeExp")
	private int beforeExp;

	@SerializedName("Exp")
	private int exp;

	@SerializedName("NextExp")
	private int nextExp;

	@SerializedName("Offence")
	private String offence;

	@SerializedName("Defence")
	private String defence;

	@SerializedName("Technique")
	private String technique;

	@SerializedName("Speed")
	private String speed;

	@SerializedName("Power")
	private String power;

	@SerializedName("ViewType")
	private int viewType;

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

	@SerializedName("PlayerName")
	private String playerName;

	/**
	 * Sets only cardImage; every other field stays at its default, so two cards built this way are
	 * equal exactly when their images are equal.
	 */
	public PlayerCard(Image cardImage) {
		this.cardImage = cardImage;
	}

	public String getPlayerEnglishName() {
		return playerEnglishName;
	}

	public double getExpRatio() {
		return expRatio;
	}

	public int getBasePosition() {
		return basePosition;
	}

	public boolean isCanBreakThrough() {
		return canBreakThrough;
	}

	public String getPositionName() {
		return positionName;
	}

	public int getPlayerId() {
		return playerId;
	}

	public long getUserCardId() {
		return userCardId;
	}

	public String getPlayerNameShorten() {
		return playerNameShorten;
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

	public String getCostPoint() {
		return costPoint;
	}

	public int getNeedCoin() {
		return needCoin;
	}

	public int getFamePoint() {
		return famePoint;
	}

	public String getProfile() {
		return profile;
	}

	public int getPositionId() {
		return positionId;
	}

	/**
	 * Returns the array held by this card, not a copy, so writing into it changes what equals,
	 * hashCode and toString see; getBetterPosition behaves the same way.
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

	public String getLevel() {
		return level;
	}

	public String getMaxLevel() {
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

	public String getOffence() {
		return offence;
	}

	public String getDefence() {
		return defence;
	}

	public String getTechnique() {
		return technique;
	}

	public String getSpeed() {
		return speed;
	}

	public String getPower() {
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

	public String getPlayerName() {
		return playerName;
	}

	@Override
	public int hashCode() {
		// Starts from 1 and folds in each field as result = prime * result + fieldHash, with null
		// references adding 0; a field added to the class must be folded in here and compared in
		// equals to keep equal cards hashing alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + basePosition;
		result = prime * result + beforeExp;
		result = prime * result + Arrays.hashCode(bestPosition);
		result = prime * result + Arrays.hashCode(betterPosition);
		// Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
		result = prime * result + (canBreakThrough ? 1231 : 1237);
		result = prime * result + cardId;
		result = prime * result + ((cardImage == null) ? 0 : cardImage.hashCode());
		result = prime * result + ((cardImageBackground == null) ? 0 : cardImageBackground.hashCode());
		result = prime * result + ((cardImageRear == null) ? 0 : cardImageRear.hashCode());
		result = prime * result + ((cardLargeImage == null) ? 0 : cardLargeImage.hashCode());
		result = prime * result + ((cardMediumImage == null) ? 0 : cardMediumImage.hashCode());
		result = prime * result + clubId;
		result = prime * result + ((clubImage == null) ? 0 : clubImage.hashCode());
		result = prime * result + ((clubName == null) ? 0 : clubName.hashCode());
		result = prime * result + ((costPoint == null) ? 0 : costPoint.hashCode());
		result = prime * result + ((defence == null) ? 0 : defence.hashCode());
		result = prime * result + exp;
		long temp;
		// The double is hashed like Double.hashCode: its 64 bits are XORed with themselves shifted
		// right by 32 and truncated to int, so 0.0 yields 0 while -0.0, whose only set bit is the
		// sign bit, yields 0x80000000.
		temp = Double.doubleToLongBits(expRatio);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + famePoint;
		result = prime * result + formationDetailId;
		result = prime * result + formationId;
		result = prime * result + gamePoint;
		result = prime * result + (captain ? 1231 : 1237);
		result = prime * result + (lock ? 1231 : 1237);
		result = prime * result + (rental ? 1231 : 1237);
		result = prime * result + ((level == null) ? 0 : level.hashCode());
		result = prime * result + ((maxLevel == null) ? 0 : maxLevel.hashCode());
		result = prime * result + needCoin;
		result = prime * result + nextExp;
		result = prime * result + ((offence == null) ? 0 : offence.hashCode());
		result = prime * result + ((playerEnglishName == null) ? 0 : playerEnglishName.hashCode());
		result = prime * result + playerId;
		result = prime * result + ((playerName == null) ? 0 : playerName.hashCode());
		result = prime * result + ((playerNameShorten == null) ? 0 : playerNameShorten.hashCode());
		result = prime * result + positionId;
		result = prime * result + ((positionName == null) ? 0 : positionName.hashCode());
		result = prime * result + ((power == null) ? 0 : power.hashCode());
		result = prime * result + ((profile == null) ? 0 : profile.hashCode());
		result = prime * result + ((rank == null) ? 0 : rank.hashCode());
		result = prime * result + rankOrder;
		result = prime * result + rentalRestNum;
		result = prime * result + ((speed == null) ? 0 : speed.hashCode());
		result = prime * result + ((technique == null) ? 0 : technique.hashCode());
		// The long id is folded the same way, so ids whose high and low 32-bit halves are swapped
		// collide; for example 1 and 4294967296 (1L << 32) both contribute 1.
		result = prime * result + (int) (userCardId ^ (userCardId >>> 32));
		result = prime * result + viewType;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity, null and exact class are checked first; comparing getClass rather than using
		// instanceof means an instance of a subclass never equals a plain PlayerCard, which keeps
		// the relation symmetric.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlayerCard other = (PlayerCard) obj;
		// From here the fields are checked in the same order hashCode folds them, returning false
		// at the first mismatch.
		if (basePosition != other.basePosition)
			return false;
		if (beforeExp != other.beforeExp)
			return false;
		if (!Arrays.equals(bestPosition, other.bestPosition))
			return false;
		if (!Arrays.equals(betterPosition, other.betterPosition))
			return false;
		if (canBreakThrough != other.canBreakThrough)
			return false;
		if (cardId != other.cardId)
			return false;
		// Each nullable reference uses the same pattern: null equals only null, otherwise the
		// field's own equals decides, which for Image fields is whatever Image defines.
		if (cardImage == null) {
			if (other.cardImage != null)
				return false;
		} else if (!cardImage.equals(other.cardImage))
			return false;
		if (cardImageBackground == null) {
			if (other.cardImageBackground != null)
				return false;
		} else if (!cardImageBackground.equals(other.cardImageBackground))
			return false;
		if (cardImageRear == null) {
			if (other.cardImageRear != null)
				return false;
		} else if (!cardImageRear.equals(other.cardImageRear))
			return false;
		if (cardLargeImage == null) {
			if (other.cardLargeImage != null)
				return false;
		} else if (!cardLargeImage.equals(other.cardLargeImage))
			return false;
		if (cardMediumImage == null) {
			if (other.cardMediumImage != null)
				return false;
		} else if (!cardMediumImage.equals(other.cardMediumImage))
			return false;
		if (clubId != other.clubId)
			return false;
		if (clubImage == null) {
			if (other.clubImage != null)
				return false;
		} else if (!clubImage.equals(other.clubImage))
			return false;
		if (clubName == null) {
			if (other.clubName != null)
				return false;
		} else if (!clubName.equals(other.clubName))
			return false;
		if (costPoint == null) {
			if (other.costPoint != null)
				return false;
		} else if (!costPoint.equals(other.costPoint))
			return false;
		if (defence == null) {
			if (other.defence != null)
				return false;
		} else if (!defence.equals(other.defence))
			return false;
		if (exp != other.exp)
			return false;
		// Comparing bit patterns instead of using == matches the hash: NaN equals NaN here, and
		// 0.0 does not equal -0.0.
		if (Double.doubleToLongBits(expRatio) != Double.doubleToLongBits(other.expRatio))
			return false;
		if (famePoint != other.famePoint)
			return false;
		if (formationDetailId != other.formationDetailId)
			return false;
		if (formationId != other.formationId)
			return false;
		if (gamePoint != other.gamePoint)
			return false;
		if (captain != other.captain)
			return false;
		if (lock != other.lock)
			return false;
		if (rental != other.rental)
			return false;
		if (level == null) {
			if (other.level != null)
				return false;
		} else if (!level.equals(other.level))
			return false;
		if (maxLevel == null) {
			if (other.maxLevel != null)
				return false;
		} else if (!maxLevel.equals(other.maxLevel))
			return false;
		if (needCoin != other.needCoin)
			return false;
		if (nextExp != other.nextExp)
			return false;
		if (offence == null) {
			if (other.offence != null)
				return false;
		} else if (!offence.equals(other.offence))
			return false;
		if (playerEnglishName == null) {
			if (other.playerEnglishName != null)
				return false;
		} else if (!playerEnglishName.equals(other.playerEnglishName))
			return false;
		if (playerId != other.playerId)
			return false;
		if (playerName == null) {
			if (other.playerName != null)
				return false;
		} else if (!playerName.equals(other.playerName))
			return false;
		if (playerNameShorten == null) {
			if (other.playerNameShorten != null)
				return false;
		} else if (!playerNameShorten.equals(other.playerNameShorten))
			return false;
		if (positionId != other.positionId)
			return false;
		if (positionName == null) {
			if (other.positionName != null)
				return false;
		} else if (!positionName.equals(other.positionName))
			return false;
		if (power == null) {
			if (other.power != null)
				return false;
		} else if (!power.equals(other.power))
			return false;
		if (profile == null) {
			if (other.profile != null)
				return false;
		} else if (!profile.equals(other.profile))
			return false;
		if (rank == null) {
			if (other.rank != null)
				return false;
		} else if (!rank.equals(other.rank))
			return false;
		if (rankOrder != other.rankOrder)
			return false;
		if (rentalRestNum != other.rentalRestNum)
			return false;
		if (speed == null) {
			if (other.speed != null)
				return false;
		} else if (!speed.equals(other.speed))
			return false;
		if (technique == null) {
			if (other.technique != null)
				return false;
		} else if (!technique.equals(other.technique))
			return false;
		if (userCardId != other.userCardId)
			return false;
		if (viewType != other.viewType)
			return false;
		// Reached only when all 45 fields have matched.
		return true;
	}

	@Override
	public String toString() {
		// The arrays go through Arrays.toString so their contents print, for example [3, 7], and
		// any null field prints as the word null.
		return "PlayerCard{" +
				"playerEnglishName='" + playerEnglishName + '\'' +
				", expRatio=" + expRatio +
				", basePosition=" + basePosition +
				", canBreakThrough=" + canBreakThrough +
				", positionName='" + positionName + '\'' +
				", playerId=" + playerId +
				", userCardId=" + userCardId +
				", playerNameShorten='" + playerNameShorten + '\'' +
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
				", profile='" + profile + '\'' +
				", positionId=" + positionId +
				", bestPosition=" + Arrays.toString(bestPosition) +
				", betterPosition=" + Arrays.toString(betterPosition) +
				", formationId=" + formationId +
				", formationDetailId=" + formationDetailId +
				", level=" + level +
				", maxLevel=" + maxLevel +
				", beforeExp=" + beforeExp +
				", exp=" + exp +
				", nextExp=" + nextExp +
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
				", playerName='" + playerName + '\'' +
				'}';
	}
}
