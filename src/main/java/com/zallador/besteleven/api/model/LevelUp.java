/*
 * Records a level change as pairs of values: each current figure (level, max action point, max
 * game point, max friend number) sits next to its Before counterpart, mapped from JSON keys of the
 * same names. There are no setters or constructor, so the values are written only by
 * reflection-based mapping and stay 0 for any missing key. Equality and hashing use all eight
 * ints.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LevelUp implements Serializable {

	private static final long serialVersionUID = -1118172772902827235L;

	@SerializedName("Level")
	private int level;

	@SerializedName("BeforeLevel")
	private int beforeLevel;

	@SerializedName("MaxActionPoint")
	private int maxActionPoint;

	@SerializedName("BeforeMaxActionPoint")
	private int beforeMaxActionPoint;

	@SerializedName("MaxGamePoint")
	private int maxGamePoint;

	@SerializedName("BeforeMaxGamePoint")
	private int beforeMaxGamePoint;

	@SerializedName("MaxFriendNum")
	private int maxFriendNum;

	@SerializedName("BeforeMaxFriendNum")
	private int beforeMaxFriendNum;

	public int getLevel() {
		return level;
	}

	public int getBeforeLevel() {
		return beforeLevel;
	}

	public int getMaxActionPoint() {
		return maxActionPoint;
	}

	public int getBeforeMaxActionPoint() {
		return beforeMaxActionPoint;
	}

	public int getMaxGamePoint() {
		return maxGamePoint;
	}

	public int getBeforeMaxGamePoint() {
		return beforeMaxGamePoint;
	}

	public int getMaxFriendNum() {
		return maxFriendNum;
	}

	public int getBeforeMaxFriendNum() {
		return beforeMaxFriendNum;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LevelUp levelUp = (LevelUp) o;

		if (beforeLevel != levelUp.beforeLevel) return false;
		if (beforeMaxActionPoint != levelUp.beforeMaxActionPoint)
			return false;
		if (beforeMaxFriendNum != levelUp.beforeMaxFriendNum) return false;
		if (beforeMaxGamePoint != levelUp.beforeMaxGamePoint) return false;
		if (level != levelUp.level) return false;
		if (maxActionPoint != levelUp.maxActionPoint) return false;
		if (maxFriendNum != levelUp.maxFriendNum) return false;
		return maxGamePoint == levelUp.maxGamePoint;
	}

	@Override
	public int hashCode() {
		int result = level;
		result = 31 * result + beforeLevel;
		result = 31 * result + maxActionPoint;
		result = 31 * result + beforeMaxActionPoint;
		result = 31 * result + maxGamePoint;
		result = 31 * result + beforeMaxGamePoint;
		result = 31 * result + maxFriendNum;
		result = 31 * result + beforeMaxFriendNum;
		return result;
	}

	@Override
	public String toString() {
		// Prints each field as name=value in declaration order.
		return "LevelUp{" +
				"level=" + level +
				", beforeLevel=" + beforeLevel +
				", maxActionPoint=" + maxActionPoint +
				", beforeMaxActionPoint=" + beforeMaxActionPoint +
				", maxGamePoint=" + maxGamePoint +
				", beforeMaxGamePoint=" + beforeMaxGamePoint +
				", maxFriendNum=" + maxFriendNum +
				", beforeMaxFriendNum=" + beforeMaxFriendNum +
				'}';
	}
}
