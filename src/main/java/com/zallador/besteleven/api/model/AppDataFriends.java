/*
 * Holds three int counts and a Friend list that Gson reads from FriendNum, ApproachedNum,
 * MaxFriendNum and FriendList, with getters and with value-based equals, hashCode and toString
 * over all four. friendNum is stored as given and is not derived from the list size, so the two
 * can differ.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataFriends implements Serializable {

    private static final long serialVersionUID = -6256877212149348573L;

    @SerializedName("FriendNum")
    private int friendNum;

    @SerializedName("ApproachedNum")
    private int approachedNum;

    @SerializedName("MaxFriendNum")
    private int maxFriendNum;

    @SerializedName("FriendList")
    private List<Friend> friendList;

    public int getFriendNum() {
        return friendNum;
    }

    public int getApproachedNum() {
        return approachedNum;
    }

    public int getMaxFriendNum() {
        return maxFriendNum;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<Friend> getFriendList() {
        return friendList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataFriends that = (AppDataFriends) o;

        // The counts are checked before the list, so a count mismatch returns without walking the
        // list.
        if (approachedNum != that.approachedNum) return false;
        if (friendNum != that.friendNum) return false;
        if (maxFriendNum != that.maxFriendNum) return false;
        if (friendList != null ? !friendList.equals(that.friendList) : that.friendList != null)
            return false;

        return true;
    }

    /**
     * Begins with friendNum itself; with friendNum 2, approachedNum 1, maxFriendNum 0 and a null
     * list, the steps give 2, 63, 1953 and 60543.
     */
    @Override
    public int hashCode() {
        int result = friendNum;
        result = 31 * result + approachedNum;
        result = 31 * result + maxFriendNum;
        result = 31 * result + (friendList != null ? friendList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataFriends{" +
                "friendNum=" + friendNum +
                ", approachedNum=" + approachedNum +
                ", maxFriendNum=" + maxFriendNum +
                ", friendList=" + friendList +
                '}';
    }

}
