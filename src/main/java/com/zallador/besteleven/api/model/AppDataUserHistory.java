/*
 * Holds one page of a user's history as decoded by Gson: the friend type, two flags that say
 * whether a next or previous page can be fetched, and the list of history entries. Only getters
 * exist, and equals and hashCode cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataUserHistory implements Serializable {

    private static final long serialVersionUID = 18374096717818317L;

    @SerializedName("FriendType")
    private int friendType;

    /**
     * The fetch flags are taken from the JSON as given and default to false when the key is
     * absent; nothing here checks them against the list size.
     */
    @SerializedName("CanFetchNext")
    private boolean canFetchNext;

    @SerializedName("CanFetchPrevious")
    private boolean canFetchPrevious;

    @SerializedName("TargetHistoryList")
    private List<TargetHistory> targetHistoryList;

    public int getFriendType() {
        return friendType;
    }

    public boolean isCanFetchNext() {
        return canFetchNext;
    }

    public boolean isCanFetchPrevious() {
        return canFetchPrevious;
    }

    public List<TargetHistory> getTargetHistoryList() {
        return targetHistoryList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUserHistory that = (AppDataUserHistory) o;

        if (canFetchNext != that.canFetchNext) return false;
        if (canFetchPrevious != that.canFetchPrevious) return false;
        if (friendType != that.friendType) return false;
        // An empty list and a null list are not equal here.
        if (targetHistoryList != null ? !targetHistoryList.equals(that.targetHistoryList) : that.targetHistoryList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: friendType 2, canFetchNext true, canFetchPrevious false and a null list give 2,
        // 63, 1953, then 60543.
        int result = friendType;
        result = 31 * result + (canFetchNext ? 1 : 0);
        result = 31 * result + (canFetchPrevious ? 1 : 0);
        result = 31 * result + (targetHistoryList != null ? targetHistoryList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataUserHistory{" +
                "friendType=" + friendType +
                ", canFetchNext=" + canFetchNext +
                ", canFetchPrevious=" + canFetchPrevious +
                ", targetHistoryList=" + targetHistoryList +
                '}';
    }
}
