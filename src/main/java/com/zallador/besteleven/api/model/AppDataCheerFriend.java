/*
 * Holds three cheer point integers and a list of FriendCheer entries, which Gson fills from the
 * HasCheerPoint, BeforeCheerPoint, CheerPoint and FriendList keys. equals and hashCode cover all
 * four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataCheerFriend implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("HasCheerPoint")
    private int hasCheerPoint;

    @SerializedName("BeforeCheerPoint")
    private int beforeCheerPoint;

    @SerializedName("CheerPoint")
    private int cheerPoint;

    @SerializedName("FriendList")
    private List<FriendCheer> friendList;

    public int getHasCheerPoint() {
        return hasCheerPoint;
    }

    public int getBeforeCheerPoint() {
        return beforeCheerPoint;
    }

    public int getCheerPoint() {
        return cheerPoint;
    }

    public List<FriendCheer> getFriendList() {
        return friendList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCheerFriend that = (AppDataCheerFriend) o;

        if (beforeCheerPoint != that.beforeCheerPoint) return false;
        if (cheerPoint != that.cheerPoint) return false;
        if (hasCheerPoint != that.hasCheerPoint) return false;
        // List equality follows the List contract: same size and pairwise equal elements in the
        // same order. The same friends in a different order are therefore not equal.
        return !(friendList != null ? !friendList.equals(that.friendList) : that.friendList != null);

    }

    @Override
    public int hashCode() {
        // For example, hasCheerPoint 10, beforeCheerPoint 4, cheerPoint 6 and a null list give the
        // steps 10, 314, 9740, then 301940. The ints are added raw and wrap on overflow.
        int result = hasCheerPoint;
        result = 31 * result + beforeCheerPoint;
        result = 31 * result + cheerPoint;
        result = 31 * result + (friendList != null ? friendList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataCheerFriend{" +
                "hasCheerPoint=" + hasCheerPoint +
                ", beforeCheerPoint=" + beforeCheerPoint +
                ", cheerPoint=" + cheerPoint +
                ", friendList=" + friendList +
                '}';
    }
}
