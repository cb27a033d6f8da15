/*
 * Describes one mission as parsed from JSON: an id, a title, clear terms, a reward name, and flags
 * for cleared and new. It can only be read through getters. toString, equals and hashCode all
 * cover the same six fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mission implements Serializable {

	private static final long serialVersionUID = 4424341667288264335L;

	@SerializedName("MissionId")
    private int missionId;

	@SerializedName("MissionTitle")
    private String missionTitle;

	@SerializedName("ClearTerms")
    private String clearTerms;

	@SerializedName("RewardName")
    private String rewardName;

	/**
	 * The IsClear and IsNew keys land in cleared and newFlag, and isClear() and isNew() read them
	 * back.
	 */
	@SerializedName("IsClear")
    private boolean cleared;

	@SerializedName("IsNew")
    private boolean newFlag;


    public int getMissionId() {
        return missionId;
    }

    public String getMissionTitle() {
        return missionTitle;
    }

    public String getClearTerms() {
        return clearTerms;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isClear() {
        return cleared;
    }

    public boolean isNew() {
        return newFlag;
    }

    /**
     * Labels the flags isClear and isNew to match the getters rather than the field names.
     */
    @Override
    public String toString() {
        return "Mission{" +
                "missionId=" + missionId +
                ", missionTitle='" + missionTitle + '\'' +
                ", clearTerms='" + clearTerms + '\'' +
                ", rewardName='" + rewardName + '\'' +
                ", isClear=" + cleared +
                ", isNew=" + newFlag +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Mission mission = (Mission) o;

        // The primitive fields are compared first, so a mismatch on them exits before any string
        // comparison.
        if (cleared != mission.cleared) return false;
        if (newFlag != mission.newFlag) return false;
        if (missionId != mission.missionId) return false;
        // The three strings on this object are dereferenced directly, so equals expects them to be
        // non-null. A null on the other object simply compares unequal.
        if (!clearTerms.equals(mission.clearTerms)) return false;
        if (!missionTitle.equals(mission.missionTitle)) return false;
        if (!rewardName.equals(mission.rewardName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = missionId;
        result = 31 * result + missionTitle.hashCode();
        result = 31 * result + clearTerms.hashCode();
        result = 31 * result + rewardName.hashCode();
        // Booleans fold in as 1 for true and 0 for false. A cleared mission that is not new ends
        // with 31 * (31 * r + 1), where r is the hash after the strings.
        result = 31 * result + (cleared ? 1 : 0);
        result = 31 * result + (newFlag ? 1 : 0);
        return result;
    }
}
