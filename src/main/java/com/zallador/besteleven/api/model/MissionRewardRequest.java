/*
 * Carries one mission id that Gson writes under the key MissionId. The id is fixed at construction
 * because no setter exists, and equality and hashing depend on it alone.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MissionRewardRequest implements Serializable {

    /**
     * Explicit serialization id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1111111111111112111L;

    @SerializedName("MissionId")
    private int missionId;

    public MissionRewardRequest(int missionId) {
        this.missionId = missionId;
    }

    public int getMissionId() {
        return missionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MissionRewardRequest that = (MissionRewardRequest) o;

        return missionId == that.missionId;

    }

    /**
     * The id itself is the hash, so new MissionRewardRequest(7).hashCode() is 7 and equal requests
     * always hash alike.
     */
    @Override
    public int hashCode() {
        return missionId;
    }

    @Override
    public String toString() {
        return "MissionRewardRequest{" +
                "missionId=" + missionId +
                '}';
    }
}
