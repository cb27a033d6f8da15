/*
 * Holds three counters that Gson parses from UnReadCount, NoReceiveMissionRewardCount and
 * FriendlyMatchRequestCount, with a missing key leaving its counter at 0. The object is read-only
 * after deserialization. equals, hashCode and toString are built over exactly these three ints.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable{

    private static final long serialVersionUID = -2749280320404730362L;

    @SerializedName("UnReadCount")
    private int unReadCount;

    @SerializedName("NoReceiveMissionRewardCount")
    private int noReceiveMissionRewardCount;

    @SerializedName("FriendlyMatchRequestCount")
    private int friendlyMatchRequestCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public int getNoReceiveMissionRewardCount() {
        return noReceiveMissionRewardCount;
    }

    public int getFriendlyMatchRequestCount() {
        return friendlyMatchRequestCount;
    }

    /**
     * Compares plain ints, so no null handling is needed; the field order only decides which
     * mismatch ends the check first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        News news = (News) o;

        if (friendlyMatchRequestCount != news.friendlyMatchRequestCount) return false;
        if (noReceiveMissionRewardCount != news.noReceiveMissionRewardCount) return false;
        return unReadCount == news.unReadCount;

    }

    /**
     * Combines the counters with multiplier 31, starting from unReadCount; counts 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = unReadCount;
        result = 31 * result + noReceiveMissionRewardCount;
        result = 31 * result + friendlyMatchRequestCount;
        return result;
    }

    @Override
    public String toString() {
        return "News{" +
                "unReadCount=" + unReadCount +
                ", noReceiveMissionRewardCount=" + noReceiveMissionRewardCount +
                ", friendlyMatchRequestCount=" + friendlyMatchRequestCount +
                '}';
    }
}
