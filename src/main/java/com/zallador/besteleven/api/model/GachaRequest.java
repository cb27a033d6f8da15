/*
 * Request body for running a gacha: Gson writes the three ints under the keys given by
 * @SerializedName. The values are fixed when the object is built, since there are no setters. None
 * is checked, so a zero or negative count is sent unchanged.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Data model for API REST
 */

public class GachaRequest {

    @SerializedName("GachaType")
    private int gachaType;

    @SerializedName("ExecuteNum")
    private int executeNum;

    @SerializedName("GachaId")
    private int gachaId;

    public GachaRequest(int gachaType, int executeNum, int gachaId) {
        this.gachaType = gachaType;
        this.executeNum = executeNum;
        this.gachaId = gachaId;
    }

    public int getGachaType() {
        return gachaType;
    }

    public int getExecuteNum() {
        return executeNum;
    }

    public int getGachaId() {
        return gachaId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GachaRequest that = (GachaRequest) o;

        if (executeNum != that.executeNum) return false;
        if (gachaId != that.gachaId) return false;
        return gachaType == that.gachaType;

    }

    @Override
    public int hashCode() {
        // For gachaType 1, executeNum 10 and gachaId 3, the steps give 31 * 1 + 10 = 41, then 31 *
        // 41 + 3 = 1274.
        int result = gachaType;
        result = 31 * result + executeNum;
        result = 31 * result + gachaId;
        return result;
    }

    @Override
    public String toString() {
        return "GachaRequest{" +
                "gachaType=" + gachaType +
                ", executeNum=" + executeNum +
                ", gachaId=" + gachaId +
                '}';
    }
}
