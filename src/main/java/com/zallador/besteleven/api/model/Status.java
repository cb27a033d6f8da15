/*
 * Holds six integer status values, a total plus supporter, FW, MF, DF and GK figures, read from
 * JSON by their SerializedName keys and exposed through getters only. equals compares all six,
 * hashCode folds them with multiplier 31, and toString prints them.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Status implements Serializable {
    private static final long serialVersionUID = -4110295528166282711L;

    @SerializedName("TotalStatus")
    private int totalStatus;

    @SerializedName("SupporterStatus")
    private int supporterStatus;

    @SerializedName("FWStatus")
    private int fwStatus;

    @SerializedName("MFStatus")
    private int mfStatus;

    @SerializedName("DFStatus")
    private int dfStatus;

    @SerializedName("GKStatus")
    private int gkStatus;

    public int getTotalStatus() {
        return totalStatus;
    }

    /**
     * Reads supporterStatus, which is filled from the JSON key SupporterStatus; toString labels
     * the same value suppotersStatus.
     */
    public int getSuppotersStatus() {
        return supporterStatus;
    }

    public int getFwStatus() {
        return fwStatus;
    }

    public int getMfStatus() {
        return mfStatus;
    }

    public int getDfStatus() {
        return dfStatus;
    }

    public int getGkStatus() {
        return gkStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Status status = (Status) o;

        // The field order here differs from the order in hashCode, which does not matter, since
        // every field must match for true.
        if (dfStatus != status.dfStatus) return false;
        if (fwStatus != status.fwStatus) return false;
        if (gkStatus != status.gkStatus) return false;
        if (mfStatus != status.mfStatus) return false;
        if (supporterStatus != status.supporterStatus) return false;
        //noinspection RedundantIfStatement
        if (totalStatus != status.totalStatus) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // E.g. total 1 and supporter 2 with the rest zero give 1, then 33, then 1023, 31713,
        // 983103 and 30476193.
        int result = totalStatus;
        result = 31 * result + supporterStatus;
        result = 31 * result + fwStatus;
        result = 31 * result + mfStatus;
        result = 31 * result + dfStatus;
        result = 31 * result + gkStatus;
        return result;
    }

    @Override
    public String toString() {
        return "Status{" +
                "totalStatus=" + totalStatus +
                ", suppotersStatus=" + supporterStatus +
                ", fwStatus=" + fwStatus +
                ", mfStatus=" + mfStatus +
                ", dfStatus=" + dfStatus +
                ", gkStatus=" + gkStatus +
                '}';
    }
}
