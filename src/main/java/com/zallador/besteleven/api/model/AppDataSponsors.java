/*
 * Holds sponsor data from JSON: the current and maximum cost points, the sponsor entries, and two
 * flags exposed as canFetchNext and canFetchPrevious. Gson fills the fields through their
 * @SerializedName keys, and nothing sets them afterwards.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataSponsors implements Serializable {

    private static final long serialVersionUID = -1485692101303825622L;

    @SerializedName("CostPoint")
    private int costPoint;
    @SerializedName("MaxCostPoint")
    private int maxCostPoint;
    @SerializedName("SponsorMasterList")
    private List<Sponsor> sponsorMasterList;
    @SerializedName("CanFetchNext")
    private boolean canFetchNext;
    @SerializedName("CanFetchPrevious")
    private boolean canFetchPrevious;

    public int getCostPoint() {
        return costPoint;
    }

    public int getMaxCostPoint() {
        return maxCostPoint;
    }

    public List<Sponsor> getSponsorMasterList() {
        return sponsorMasterList;
    }

    /**
     * Named without an is or get prefix, so bean-style tools that look for isCanFetchNext will not
     * see this as a property.
     */
    public boolean canFetchNext() {
        return canFetchNext;
    }

    public boolean canFetchPrevious() {
        return canFetchPrevious;
    }

    /**
     * Compares both flags and both points first, then the sponsor list. For the list, two nulls
     * count as equal; otherwise the lists must match element by element in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataSponsors that = (AppDataSponsors) o;

        if (canFetchNext != that.canFetchNext) return false;
        if (canFetchPrevious != that.canFetchPrevious) return false;
        if (costPoint != that.costPoint) return false;
        if (maxCostPoint != that.maxCostPoint) return false;
        return !(sponsorMasterList != null ? !sponsorMasterList.equals(that.sponsorMasterList) : that.sponsorMasterList != null);

    }

    /**
     * Mixes costPoint, maxCostPoint, the list and then the two flags with multiplier 31. With
     * costPoint 2, maxCostPoint 3 and everything else empty, the steps give 65, 2015, 62465 and
     * finally 1936415.
     */
    @Override
    public int hashCode() {
        int result = costPoint;
        result = 31 * result + maxCostPoint;
        result = 31 * result + (sponsorMasterList != null ? sponsorMasterList.hashCode() : 0);
        result = 31 * result + (canFetchNext ? 1 : 0);
        result = 31 * result + (canFetchPrevious ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataSponsors{" +
                "costPoint=" + costPoint +
                ", maxCostPoint=" + maxCostPoint +
                ", sponsorMasterList=" + sponsorMasterList +
                ", canFetchNext=" + canFetchNext +
                ", canFetchPrevious=" + canFetchPrevious +
                '}';
    }
}
