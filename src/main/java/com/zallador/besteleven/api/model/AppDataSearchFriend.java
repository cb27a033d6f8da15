package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Equality and hash delegate wholly to Friend, so Friend's equals and hashCode must agree
 * for this class to work in sets or maps.
 */
public class AppDataSearchFriend implements Serializable {

    private static final long serialVersionUID = -7498927674813751006L;

    @SerializedName("FriendList")
    private Friend friendList;

    public Friend getFriendList() {
        return friendList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataSearchFriend that = (AppDataSearchFriend) o;

        // True when both are null or Friend.equals holds.
        return !(friendList != null ? !friendList.equals(that.friendList) : that.friendList != null);

    }

    @Override
    public int hashCode() {
        return friendList != null ? friendList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppDataSearchFriend{" +
                "friendList=" + friendList +
                '}';
    }
}
