/*
 * Holds the target user id and a start index for user-history paging and renders them as a GET
 * query string. startIndex is the only field that can change after construction.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class UserHistoryRequest {

    @SerializedName("TargetUserId")
    private long targetUserId;

    @SerializedName("StartIndex")
    private int startIndex;

    public UserHistoryRequest(long targetUserId, int startIndex) {
        this.targetUserId = targetUserId;
        this.startIndex = startIndex;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Changing startIndex changes both equals and hashCode, so an instance must not be mutated
     * while it is a key in a hash-based collection.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }


    /**
     * generate api request string
     */
    public String generateHttpRequest(String url) {
        // For example, url "/history" with target 12 and start 20 yields
        // "/history?TargetUserId=12&StartIndex=20"; the url must not already contain '?'.
        StringBuilder requestString = new StringBuilder();
        requestString.append(url)
                .append("?TargetUserId=").append(getTargetUserId())
                .append("&StartIndex=").append(getStartIndex());

        return requestString.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserHistoryRequest that = (UserHistoryRequest) o;

        if (startIndex != that.startIndex) return false;
        return targetUserId == that.targetUserId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its upper half onto its lower half, the same
        // result as Long.hashCode; for id 5 the result is 5.
        int result = (int) (targetUserId ^ (targetUserId >>> 32));
        result = 31 * result + startIndex;
        return result;
    }

    @Override
    public String toString() {
        return "UserHistoryRequest{" +
                "targetUserId=" + targetUserId +
                ", startIndex=" + startIndex +
                '}';
    }
}
