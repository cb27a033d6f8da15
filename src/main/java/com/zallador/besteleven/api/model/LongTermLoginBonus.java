/*
 * Holds one parsed long-term login bonus snapshot. Gson fills each field from the JSON key named
 * in its @SerializedName, and the getters return the values as stored. There are no setters, so
 * other code can only read an instance. The fields cover the latest, next, medium-term and
 * long-term completion items (their images, names and remaining days), today's item, the current
 * and maximum completion counts, elapsed days and a list of integer bonus type codes. equals and
 * hashCode both cover all thirteen fields, so two snapshots with identical content compare equal
 * and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LongTermLoginBonus implements Serializable {
	/**
	 * Integer bonus type codes. Nothing in this class checks bonusTypeList entries against them,
	 * so callers that compare entries must use these same values.
	 */
	public static final int BONUS_TYPE_NORMAL = 1;
	public static final int BONUS_TYPE_GOLD = 2;

	/**
	 * Part of the Java serialization contract: a stream written under a different value fails to
	 * load with InvalidClassException.
	 */
	private static final long serialVersionUID = -4096023017176528721L;
	
	@SerializedName("LatestCompItemImage")
	private Image latestCompItemImage;

	@SerializedName("LatestCompItemRemainDays")
	private int latestCompItemRemainDays;

	@SerializedName("NextCompItemImage")
	private Image nextCompItemImage;

	@SerializedName("NextCompItemRemainDays")
	private int nextCompItemRemainDays;

	@SerializedName("CurrentCompleteNum")
	private int currentCompleteNum;

	@SerializedName("MaxCompleteNum")
	private int maxCompleteNum;

	@SerializedName("ElapsedDays")
	private int elapsedDays;

	/**
	 * Boxed Integer codes kept in the order received. The field stays null when the key is absent,
	 * and equals and hashCode treat that null as its own value.
	 */
	@SerializedName("BonusTypeList")
	private List<Integer> bonusTypeList;

	@SerializedName("TodaysItemName")
	private String todaysItemName;

	@SerializedName("TodaysItemImage")
	private Image todaysItemImage;
	
	@SerializedName("MediumTermCompItemName")
	private String mediumTermCompItemName;

	/**
	 * Gson matches this key exactly as written, so the spelling here must match the payload for
	 * the image to be filled.
	 */
	@SerializedName("MediumTarmCompItemImage")
	private Image mediumTermCompItemImage;

	@SerializedName("LongTermCompItemImage")
	private Image longTermCompItemImage;

    public Image getLatestCompItemImage() {
        return latestCompItemImage;
    }

    public int getLatestCompItemRemainDays() {
        return latestCompItemRemainDays;
    }

    public Image getNextCompItemImage() {
        return nextCompItemImage;
    }

    public int getNextCompItemRemainDays() {
        return nextCompItemRemainDays;
    }

    public int getCurrentCompleteNum() {
        return currentCompleteNum;
    }

    public int getMaxCompleteNum() {
        return maxCompleteNum;
    }

    public int getElapsedDays() {
        return elapsedDays;
    }

    public String getTodaysItemName() {
        return todaysItemName;
    }

    public Image getTodaysItemImage() {
        return todaysItemImage;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object's
     * equality and hash code.
     */
    public List<Integer> getBonusTypeList() {
        return bonusTypeList;
    }

    public String getMediumTermCompItemName() {
        return mediumTermCompItemName;
    }

    public Image getMediumTermCompItemImage() {
        return mediumTermCompItemImage;
    }

    public Image getLongTermCompItemImage() {
        return longTermCompItemImage;
    }

    /**
     * Starts at 1 and folds in every field in alphabetical order as 31 * result + value, with null
     * references counting as 0. An instance whose fields are all null or zero hashes to 31 to the
     * 13th power, wrapped to int.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((bonusTypeList == null) ? 0 : bonusTypeList.hashCode());
        result = prime * result + currentCompleteNum;
        result = prime * result + elapsedDays;
        result = prime
                * result
                + ((latestCompItemImage == null) ? 0 : latestCompItemImage
                .hashCode());
        result = prime * result + latestCompItemRemainDays;
        result = prime
                * result
                + ((longTermCompItemImage == null) ? 0 : longTermCompItemImage
                .hashCode());
        result = prime * result + maxCompleteNum;
        result = prime
                * result
                + ((mediumTermCompItemImage == null) ? 0
                : mediumTermCompItemImage.hashCode());
        result = prime
                * result
                + ((mediumTermCompItemName == null) ? 0
                : mediumTermCompItemName.hashCode());
        result = prime
                * result
                + ((nextCompItemImage == null) ? 0 : nextCompItemImage
                .hashCode());
        result = prime * result + nextCompItemRemainDays;
        result = prime
                * result
                + ((todaysItemImage == null) ? 0 : todaysItemImage.hashCode());
        result = prime * result
                + ((todaysItemName == null) ? 0 : todaysItemName.hashCode());
        return result;
    }

    /**
     * Checks the same thirteen fields as hashCode, so equal objects always get equal hashes. Each
     * reference field uses the null-safe pattern: two nulls match, and null against non-null does
     * not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // LongTermLoginBonus, and equals stays symmetric.
        if (getClass() != obj.getClass())
            return false;
        LongTermLoginBonus other = (LongTermLoginBonus) obj;
        // List.equals compares element by element in order, so [1, 2] and [2, 1] make two
        // snapshots unequal.
        if (bonusTypeList == null) {
            if (other.bonusTypeList != null)
                return false;
        } else if (!bonusTypeList.equals(other.bonusTypeList))
            return false;
        if (currentCompleteNum != other.currentCompleteNum)
            return false;
        if (elapsedDays != other.elapsedDays)
            return false;
        if (latestCompItemImage == null) {
            if (other.latestCompItemImage != null)
                return false;
        } else if (!latestCompItemImage.equals(other.latestCompItemImage))
            return false;
        if (latestCompItemRemainDays != other.latestCompItemRemainDays)
            return false;
        if (longTermCompItemImage == null) {
            if (other.longTermCompItemImage != null)
                return false;
        } else if (!longTermCompItemImage.equals(other.longTermCompItemImage))
            return false;
        if (maxCompleteNum != other.maxCompleteNum)
            return false;
        if (mediumTermCompItemImage == null) {
            if (other.mediumTermCompItemImage != null)
                return false;
        } else if (!mediumTermCompItemImage
                .equals(other.mediumTermCompItemImage))
            return false;
        if (mediumTermCompItemName == null) {
            if (other.mediumTermCompItemName != null)
                return false;
        } else if (!mediumTermCompItemName.equals(other.mediumTermCompItemName))
            return false;
        if (nextCompItemImage == null) {
            if (other.nextCompItemImage != null)
                return false;
        } else if (!nextCompItemImage.equals(other.nextCompItemImage))
            return false;
        if (nextCompItemRemainDays != other.nextCompItemRemainDays)
            return false;
        if (todaysItemImage == null) {
            if (other.todaysItemImage != null)
                return false;
        } else if (!todaysItemImage.equals(other.todaysItemImage))
            return false;
        if (todaysItemName == null) {
            if (other.todaysItemName != null)
                return false;
        } else if (!todaysItemName.equals(other.todaysItemName))
            return false;
        return true;
    }

    /**
     * String concatenation calls each Image's toString, and a null field prints as "null" instead
     * of throwing.
     */
    @Override
    public String toString() {
        return "LongTermLoginBonus [latestCompItemImage="
                + latestCompItemImage + ", latestCompItemRemainDays="
                + latestCompItemRemainDays + ", nextCompItemImage="
                + nextCompItemImage + ", nextCompItemRemainDays="
                + nextCompItemRemainDays + ", currentCompleteNum="
                + currentCompleteNum + ", maxCompleteNum=" + maxCompleteNum
                + ", lapsedDays=" + elapsedDays + ", bonusTypeList="
                + bonusTypeList + ", todaysItemName=" + todaysItemName
                + ", todaysItemImage=" + todaysItemImage
                + ", mediumTermCompItemName=" + mediumTermCompItemName
                + ", mediumTermCompItemImage=" + mediumTermCompItemImage
                + ", longTermCompItemImage=" + longTermCompItemImage + "]";
    }
}
