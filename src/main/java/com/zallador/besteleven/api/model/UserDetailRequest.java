/*
 * Builds the GET query for fetching one user's detail from a target user id, appending event and
 * duty ids as further parameters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class UserDetailRequest {

    @SerializedName("EventId")
    private int eventId;

    @SerializedName("DutyId")
    private int dutyId;

    @SerializedName("TargetUserId")
    private int targetUserId;

    /**
     * Only the target is set here, and no setter exists, so eventId and dutyId keep their default
     * of 0.
     */
    public UserDetailRequest(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getDutyId() {
        return dutyId;
    }

    /**
     * generate api request string
     */
    public String generateHttpRequest(String url) {
        // The url is taken as-is and a '?' is always appended, so it must be a base path without a
        // query of its own; for example, "/user" with target 7 yields
        // "/user?TargetUserId=7&EventId=0&DutyId=0".
        StringBuilder requestString = new StringBuilder();
        requestString.append(url)
                .append("?TargetUserId=").append(getTargetUserId())
                .append("&EventId=").append(getEventId())
                .append("&DutyId=").append(getDutyId());

        return requestString.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserDetailRequest that = (UserDetailRequest) o;

        if (dutyId != that.dutyId) return false;
        if (eventId != that.eventId) return false;
        return targetUserId == that.targetUserId;

    }

    @Override
    public int hashCode() {
        // Hashes targetUserId, then eventId, then dutyId with factor 31; these are the same three
        // fields that equals compares.
        int result = targetUserId;
        result = 31 * result + eventId;
        result = 31 * result + dutyId;
        return result;
    }

    @Override
    public String toString() {
        return "UserDetailRequest{" +
                "targetUserId=" + targetUserId +
                ", eventId=" + eventId +
                ", dutyId=" + dutyId +
                '}';
    }
}
