/*
 * Wraps a list of integer user ids under the JSON key UserIdList, with equality based on the list.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIdList {

    @SerializedName("UserIdList")
    private List<Integer> userIdList;

    /**
     * There is no getter, so besides equals, hashCode and toString, the list is read only by
     * reflection-based serialization such as Gson's.
     */
    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserIdList that = (UserIdList) o;

        // List.equals compares elements in order, so the same ids in a different order are not
        // equal.
        return userIdList != null ? userIdList.equals(that.userIdList) : that.userIdList == null;

    }

    @Override
    public int hashCode() {
        return userIdList != null ? userIdList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UserIdList{" +
                "userIdList=" + userIdList +
                '}';
    }
}
