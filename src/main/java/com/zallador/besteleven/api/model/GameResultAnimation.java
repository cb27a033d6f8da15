/*
 * Describes one animated event of a game result as read from JSON through Gson @SerializedName
 * keys. It holds an animation id and type, three card-id slots each paired with an Image, a half
 * and a time, a highlight time kept as text, and three flags. Only getters are provided, so values
 * arrive through deserialization. equals, hashCode and toString all cover the same fourteen
 * fields, which keeps equal objects hashing alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameResultAnimation implements Serializable {

	/**
	 * Serializing an instance with non-null images also requires Image to be Serializable.
	 */
	private static final long serialVersionUID = 4576755393429370142L;

	@SerializedName("AnimationId")
	private int animationId;

	@SerializedName("CardId1")
	private int cardId1;

	@SerializedName("CardId2")
	private int cardId2;

	@SerializedName("CardId3")
	private int cardId3;

	@SerializedName("CardId1Image")
	private Image cardId1Image;

	@SerializedName("CardId2Image")
	private Image cardId2Image;

	@SerializedName("CardId3Image")
	private Image cardId3Image;

	@SerializedName("HalfType")
	private int halfType;

	@SerializedName("Time")
	private int time;

	/**
	 * Stored and compared as raw text; nothing in this class parses it.
	 */
	@SerializedName("HighLightTime")
	private String highLightTime;

	@SerializedName("IsHome")
	private boolean isHome;

	@SerializedName("IsMine")
	private boolean isMine;

	@SerializedName("IsAnimation")
	private boolean isAnimation;

	@SerializedName("AnimationType")
	private int animationType;

	public int getAnimationId() {
		return animationId;
	}

	public int getCardId1() {
		return cardId1;
	}

	public int getCardId2() {
		return cardId2;
	}

	public int getCardId3() {
		return cardId3;
	}

	public Image getCardId1Image() {
		return cardId1Image;
	}

	public Image getCardId2Image() {
		return cardId2Image;
	}

	public Image getCardId3Image() {
		return cardId3Image;
	}

	public int getHalfType() {
		return halfType;
	}

	public int getTime() {
		return time;
	}

	public String getHighLightTime() {
		return highLightTime;
	}

	public boolean isHome() {
		return isHome;
	}

	public boolean isMine() {
		return isMine;
	}

	public boolean isAnimation() {
		return isAnimation;
	}

	public int getAnimationType() {
		return animationType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		GameResultAnimation that = (GameResultAnimation) o;

		// Compares the ten primitive fields first, so cheap mismatches return early before the
		// object comparisons below.
		if (animationId != that.animationId) return false;
		if (animationType != that.animationType) return false;
		if (cardId1 != that.cardId1) return false;
		if (cardId2 != that.cardId2) return false;
		if (cardId3 != that.cardId3) return false;
		if (halfType != that.halfType) return false;
		if (isAnimation != that.isAnimation) return false;
		if (isHome != that.isHome) return false;
		if (isMine != that.isMine) return false;
		if (time != that.time) return false;
		// Image comparison relies on Image.equals; two null images count as equal, and a null on
		// one side only counts as unequal.
		if (cardId1Image != null ? !cardId1Image.equals(that.cardId1Image) : that.cardId1Image != null)
			return false;
		if (cardId2Image != null ? !cardId2Image.equals(that.cardId2Image) : that.cardId2Image != null)
			return false;
		if (cardId3Image != null ? !cardId3Image.equals(that.cardId3Image) : that.cardId3Image != null)
			return false;
		return !(highLightTime != null ? !highLightTime.equals(that.highLightTime) : that.highLightTime != null);
	}

	@Override
	public int hashCode() {
		// Seeds with animationId and folds the other thirteen fields in declaration order with
		// multiplier 31; for example, animationId 2 and cardId1 5 give 31*2+5 = 67 before cardId2
		// is added.
		int result = animationId;
		result = 31 * result + cardId1;
		result = 31 * result + cardId2;
		result = 31 * result + cardId3;
		result = 31 * result + (cardId1Image != null ? cardId1Image.hashCode() : 0);
		result = 31 * result + (cardId2Image != null ? cardId2Image.hashCode() : 0);
		result = 31 * result + (cardId3Image != null ? cardId3Image.hashCode() : 0);
		result = 31 * result + halfType;
		result = 31 * result + time;
		result = 31 * result + (highLightTime != null ? highLightTime.hashCode() : 0);
		// Booleans add 1 for true and 0 for false, which is enough because equal objects still
		// produce identical sums.
		result = 31 * result + (isHome ? 1 : 0);
		result = 31 * result + (isMine ? 1 : 0);
		result = 31 * result + (isAnimation ? 1 : 0);
		result = 31 * result + animationType;
		return result;
	}

	@Override
	public String toString() {
		// Prints every field, quoting highLightTime so that an empty string and a null can be told
		// apart, while images print through Image.toString.
		return "GameResultAnimation{" +
				"animationId=" + animationId +
				", cardId1=" + cardId1 +
				", cardId2=" + cardId2 +
				", cardId3=" + cardId3 +
				", cardId1Image=" + cardId1Image +
				", cardId2Image=" + cardId2Image +
				", cardId3Image=" + cardId3Image +
				", halfType=" + halfType +
				", time=" + time +
				", highLightTime='" + highLightTime + '\'' +
				", isHome=" + isHome +
				", isMine=" + isMine +
				", isAnimation=" + isAnimation +
				", animationType=" + animationType +
				'}';
	}
}
