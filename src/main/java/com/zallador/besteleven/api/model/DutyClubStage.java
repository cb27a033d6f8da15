/*
 * Describes one stage of a duty club as Gson reads it: the duty id, the stage name, progress,
 * action-point cost, experience, a new-stage flag and two lists of mission ids. equals and
 * hashCode cover all eight fields and compare the lists element by element, in order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DutyClubStage implements Serializable {

	private static final long serialVersionUID = -8226820716504993325L;

	@SerializedName("DutyId")
	private int dutyId;

	@SerializedName("StageName")
	private String stageName;

	@SerializedName("Progress")
	private int progress;

	/**
	 * A list of boxed Integer ids; Gson leaves it null when the key is absent.
	 */
	@SerializedName("MissionIdList")
	private List<Integer> missionIdList;

	/**
	 * Kept as a separate list; nothing in this class checks that its ids also appear in
	 * missionIdList.
	 */
	@SerializedName("MissionClearedIdList")
	private List<Integer> missionClearedIdList;

	@SerializedName("NeedActionPoint")
	private int needActionPoint;

	@SerializedName("GetExp")
	private int getExp;

	@SerializedName("IsNewStage")
	private boolean newStage;

	public int getDutyId() {
		return dutyId;
	}

	public String getStageName() {
		return stageName;
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Returns the stored list itself, so changing it changes this stage's equality and hash.
	 */
	public List<Integer> getMissionIdList() {
		return missionIdList;
	}

	public List<Integer> getMissionClearedIdList() {
		return missionClearedIdList;
	}

	public int getNeedActionPoint() {
		return needActionPoint;
	}

	public boolean isNewStage() {
		return newStage;
	}

	public int getGetExp() {
		return getExp;
	}
	/**
	 * Folds the fields with 31 from a start of 1, in an order that differs from declaration order;
	 * e.g. changing the cleared list from [1] to [1, 2] changes the result, because List.hashCode
	 * covers every element.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((stageName == null) ? 0 : stageName.hashCode());
		result = prime * result + dutyId;
		result = prime * result + (newStage ? 1231 : 1237);
		result = prime * result + ((missionClearedIdList == null) ? 0 : missionClearedIdList.hashCode());
		result = prime * result + ((missionIdList == null) ? 0 : missionIdList.hashCode());
		result = prime * result + needActionPoint;
		result = prime * result + progress;
		result = prime * result + getExp;
		return result;
	}
	/**
	 * The list fields are compared through List.equals, so [1, 2] and [2, 1] are unequal, and a
	 * null list matches only null.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DutyClubStage other = (DutyClubStage) obj;
		if (stageName == null) {
			if (other.stageName != null)
				return false;
		} else if (!stageName.equals(other.stageName))
			return false;
		if (dutyId != other.dutyId)
			return false;
		if (newStage != other.newStage)
			return false;
		if (missionClearedIdList == null) {
			if (other.missionClearedIdList != null)
				return false;
		} else if (!missionClearedIdList.equals(other.missionClearedIdList))
			return false;
		if (missionIdList == null) {
			if (other.missionIdList != null)
				return false;
		} else if (!missionIdList.equals(other.missionIdList))
			return false;
		if (needActionPoint != other.needActionPoint)
			return false;
		if (progress != other.progress)
			return false;
		if (getExp != other.getExp)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DutyClubStage [dutyId=" + dutyId + ", StageName=" + stageName
				+ ", progress=" + progress + ", missionIdList=" + missionIdList
				+ ", missionClearedIdList=" + missionClearedIdList
				+ ", needActionPoint=" + needActionPoint + ", isNewStage="
				+ newStage + ", getExp=" + getExp + "]";
	}
}
