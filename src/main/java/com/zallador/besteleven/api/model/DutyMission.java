/*
 * Holds one mission entry read from the JSON keys MissionId, Description and RewardText into
 * private fields that have getters only. equals and hashCode use all three fields the same way, so
 * equal missions always get equal hashes.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyMission implements Serializable{

	@SerializedName("MissionId")
	private int missionId;
	
	@SerializedName("Description")
	private String description;
	
	@SerializedName("RewardText")
	private String rewardText;

	public int getMissionId() {
		return missionId;
	}

	public String getDescription() {
		return description;
	}

	public String getRewardText() {
		return rewardText;
	}

	// @formatter:off

	private static final long serialVersionUID = 90498765863229368L;

	/**
	 * Seeded with 1 and folded with 31 for each field. With a null description, missionId 7 and a
	 * null rewardText, the steps give 31*1+0 = 31, then 31*31+7 = 968, then 31*968+0 = 30008.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + missionId;
		result = prime * result + ((rewardText == null) ? 0 : rewardText.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a
		// DutyMission.
		if (getClass() != obj.getClass())
			return false;
		DutyMission other = (DutyMission) obj;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (missionId != other.missionId)
			return false;
		if (rewardText == null) {
			if (other.rewardText != null)
				return false;
		} else if (!rewardText.equals(other.rewardText))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DutyMission [missionId=" + missionId + ", description="
				+ description + ", rewardText=" + rewardText + "]";
	}

	// @formatter:on

}
