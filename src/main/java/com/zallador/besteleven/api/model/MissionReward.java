/*
 * Holds a mission id and its reward name as parsed from JSON, readable only through getters.
 * equals and hashCode both use the id and the name, so they agree.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MissionReward implements Serializable {

	private static final long serialVersionUID = 1112810002823847212L;
	
	@SerializedName("MissionId")
	private int missionId;
	
	@SerializedName("RewardName")
	private String rewardName;

    public int getMissionId() {
        return missionId;
    }

    public String getRewardName() {
        return rewardName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MissionReward that = (MissionReward) o;

        if (missionId != that.missionId) return false;
        // rewardName on this object is dereferenced directly, so it must be non-null here.
        return rewardName.equals(that.rewardName);

    }

    @Override
    public int hashCode() {
        // For id 3 the hash is 3 * 31 + rewardName.hashCode(), wrapped to int.
        int result = missionId;
        result = 31 * result + rewardName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MissionReward{" +
                "missionId=" + missionId +
                ", rewardName='" + rewardName + '\'' +
                '}';
    }
}
